/*
 * Runs an ELTPointOfInterestDao_Impl list call on a supplied SQLiteConnection. Code 0 inserts
 * every PoiDB and returns the id list; any other code updates them and returns Unit.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.PoiDB

class PoiListAction(
    private val dao: ELTPointOfInterestDao_Impl,
    private val ids: ArrayList<PoiDB>,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            0 -> dao.insertAdapter.insertAndReturnIdsList(conn, ids)
            else -> {
                dao.updateAdapter.handleMultiple(conn, ids)
                Unit
            }
        }
    }
}
