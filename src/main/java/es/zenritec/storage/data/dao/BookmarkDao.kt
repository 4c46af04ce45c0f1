/*
 * Declares the Room DAO for BookmarkDB rows: a lookup by id, several list reads, a count, a delete
 * and a notification toggle on top of BaseDao.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.BookmarkDB

@StabilityInferred(parameters = 0)
@Dao
abstract class BookmarkDao : BaseDao<BookmarkDB>() {
    abstract suspend fun getBookmark(id: String): BookmarkDB?

    abstract suspend fun getAllBookmarks(): List<BookmarkDB>

    abstract suspend fun getNotificationBookmarks(): List<BookmarkDB>

    abstract suspend fun getBookmarks(): List<BookmarkDB>

    abstract suspend fun getAllOrdered(): List<BookmarkDB>

    /**
     * Not suspending, so it blocks its caller; setNotifications does the same and returns the
     * number of changed rows.
     */
    abstract fun count(): Int

    abstract suspend fun deleteBookmark(poiId: String)

    abstract fun setNotifications(poiId: String, state: Boolean): Int

    abstract suspend fun insertBookmarks(bookmarks: ArrayList<BookmarkDB>)
}
