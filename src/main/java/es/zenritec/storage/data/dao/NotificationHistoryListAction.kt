/*
 * Runs a NotificationHistoryDao_Impl list call on a supplied SQLiteConnection. Code 0 returns
 * insertAndReturnIdsList's result for the whole list; all other codes pass it to
 * deleteOrUpdateAdapter.handleMultiple and return Unit.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.NotificationHistoryDB

class NotificationHistoryListAction(
    private val dao: NotificationHistoryDao_Impl,
    private val ids: ArrayList<NotificationHistoryDB>,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            0 -> dao.insertAdapter.insertAndReturnIdsList(conn, ids)
            else -> {
                dao.deleteOrUpdateAdapter.handleMultiple(conn, ids)
                Unit
            }
        }
    }
}
