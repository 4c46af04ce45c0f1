/*
 * Packs one BeachMapDB and an integer operation code into a function of a SQLiteConnection.
 * Invoking it picks a BeachMapDao_Impl call, and any code other than 0 or 1 runs the update.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.BeachMapDB

class BeachMapDaoAction(
    private val dao: BeachMapDao_Impl,
    private val entity: BeachMapDB,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            0 -> BeachMapDao_Impl.insertWithConnection(dao, entity, conn)
            1 -> dao.insertAdapter.insertAndReturnId(conn, entity)
            else -> {
                dao.updateAdapter.handle(conn, entity)
                Unit
            }
        }
    }
}
