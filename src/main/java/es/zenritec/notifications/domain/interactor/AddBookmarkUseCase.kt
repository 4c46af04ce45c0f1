/*
 * Adds a bookmark by asking the repository contract for the add operation and passing it, along
 * with the caller's Subscriber, to the inherited subscribe.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.BookMarksRepositoryContract
import es.zenritec.notifications.domain.model.AddBookMark
import kotlinx.coroutines.CoroutineDispatcher

class AddBookmarkUseCase(private val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher) {

    suspend fun addBookmark(mark: AddBookMark, authToken: String, active: Boolean, callback: Subscriber<Any?>) {
        // The active flag and token go to the repository unchanged, and the outcome reaches the
        // caller only through callback, since the method returns nothing.
        subscribe(bookMarksRepositoryContract.addBookMark(mark, authToken, active), callback)
    }

}
