/*
 * Applies a BookmarkDao_Impl list call to a supplied SQLiteConnection, chosen by an operation
 * code.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.BookmarkDB

class BookmarkListAction(
    private val dao: BookmarkDao_Impl,
    private val ids: ArrayList<BookmarkDB>,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            // Codes 0 and 1 both pass the list to the update adapter's handleMultiple and return
            // Unit. Only other codes insert and return the id list.
            0 -> {
                dao.updateAdapter.handleMultiple(conn, ids)
                Unit
            }
            1 -> {
                dao.updateAdapter.handleMultiple(conn, ids)
                Unit
            }
            else -> dao.insertAdapter.insertAndReturnIdsList(conn, ids)
        }
    }
}
