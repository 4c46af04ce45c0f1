/*
 * Repository contract for bookmark operations, each returning a star-projected Flow whose element
 * type callers must check themselves.
 */
package es.zenritec.search.domain.contract

import es.zenritec.search.domain.model.AddBookMark

import kotlinx.coroutines.flow.Flow

interface BookMarksRepositoryContract {

    fun getBookmarks(): Flow<*>

    fun deleteBookmark(bookmark: AddBookMark, userID: String): Flow<*>

    fun updateBookmarks(bookmarks: java.util.ArrayList<*>): Flow<*>

    fun addBookmark(bookmark: AddBookMark, userID: String, deviceID: String): Flow<*>

    fun getDBBookmarks(): Flow<*>
}
