/*
 * Declares bookmark listing, sorting, adding and removing. Every operation returns Flow<Any>, so
 * consumers must cast emitted values to the type they expect.
 */
package es.zenritec.notifications.domain.contract

import es.zenritec.notifications.domain.model.AddBookMark
import kotlinx.coroutines.flow.Flow

interface BookMarksRepositoryContract {

    fun getBookMarks(): Flow<Any>

    fun sortBookMarks(bookMarks: ArrayList<@JvmSuppressWildcards Any>): Flow<Any>

    fun getBookMarkList(): Flow<Any>

    fun addBookMark(
        bookMark: AddBookMark,
        localSettings: String,
        notification: Boolean
    ): Flow<Any>

    fun removeBookMark(bookMark: AddBookMark, target: String): Flow<Any>

}
