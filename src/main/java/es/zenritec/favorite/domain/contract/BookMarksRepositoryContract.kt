/*
 * Declares the bookmark operations the use cases call; each suspends and returns a Flow of untyped
 * values, so callers must cast what is emitted.
 */
package es.zenritec.favorite.domain.contract

import es.zenritec.favorite.domain.model.AddBookMark
import kotlinx.coroutines.flow.Flow

interface BookMarksRepositoryContract {

	suspend fun getBookmarks(): Flow<Any>

	suspend fun addBookmark(mark: AddBookMark, tag: String, refresh: Boolean): Flow<Any>

	suspend fun deleteBookmark(mark: AddBookMark, tag: String): Flow<Any>

	/**
	 * The star-projected list accepts an ArrayList of any element type.
	 */
	suspend fun updateBookmarks(bookmarks: ArrayList<*>): Flow<Any>
}
