/*
 * Turns one BookmarkDB and an operation code into a function of a SQLiteConnection that runs the
 * matching BookmarkDao_Impl call on that connection.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.BookmarkDB

class BookmarkAction(
    private val dao: BookmarkDao_Impl,
    private val entity: BookmarkDB,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            // Code 0 defers to the DAO's static insertWithConnection and returns whatever it
            // returns.
            0 -> {
                BookmarkDao_Impl.insertWithConnection(dao, entity, conn)
            }
            1 -> { // Insert
                dao.insertAdapter.insertAndReturnId(conn, entity)
            }
            else -> { // Update
                dao.updateAdapter.handle(conn, entity)
                Unit
            }
        }
    }
}
