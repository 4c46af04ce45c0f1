/*
 * Runs one NotificationHistoryDao_Impl call for a single NotificationHistoryDB on a given
 * SQLiteConnection, chosen by an operation code.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.NotificationHistoryDB

class NotificationHistoryAction2(
    private val dao: NotificationHistoryDao_Impl,
    private val entity: NotificationHistoryDB,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            // Code 0 passes the entity to deleteOrUpdateAdapter.handle and returns Unit. Code 1
            // uses the static insertOnConnection, and other codes return insertAndReturnId's
            // result.
            0 -> {
                dao.deleteOrUpdateAdapter.handle(conn, entity)
                Unit
            }
            1 -> NotificationHistoryDao_Impl.insertOnConnection(dao, entity, conn)
            else -> dao.insertAdapter.insertAndReturnId(conn, entity)
        }
    }
}
