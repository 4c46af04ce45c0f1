/*
 * Runs a list-wide BeachMapDao_Impl call on a supplied SQLiteConnection. Code 0 inserts the whole
 * list and returns the insertAndReturnIdsList result; every other code updates it and returns
 * Unit.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.BeachMapDB

class BeachMapListAction(
    private val dao: BeachMapDao_Impl,
    private val ids: ArrayList<BeachMapDB>,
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
