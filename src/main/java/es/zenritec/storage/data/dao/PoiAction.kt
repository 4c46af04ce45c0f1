/*
 * Runs one ELTPointOfInterestDao_Impl call for a single PoiDB on a supplied SQLiteConnection. Code
 * 0 inserts and returns the id, code 1 updates and returns Unit, and others defer to the static
 * callSuperInsert.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.PoiDB

class PoiAction(
    private val dao: ELTPointOfInterestDao_Impl,
    private val entity: PoiDB,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            0 -> dao.insertAdapter.insertAndReturnId(conn, entity)
            1 -> {
                dao.updateAdapter.handle(conn, entity)
                Unit
            }
            else -> {
                ELTPointOfInterestDao_Impl.callSuperInsert(dao, entity, conn)
            }
        }
    }
}
