/*
 * Removes a bookmark the same way, handing the repository's remove operation and the caller's
 * Subscriber to the inherited subscribe.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.BookMarksRepositoryContract
import es.zenritec.notifications.domain.model.AddBookMark
import kotlinx.coroutines.CoroutineDispatcher

class DeleteBookmarkUseCase(private val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher) {

    /**
     * Takes the same AddBookMark model that adding uses, but has no active flag, and results
     * arrive only through callback.
     */
    suspend fun deleteBookmark(mark: AddBookMark, authToken: String, callback: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.removeBookMark(mark, authToken), callback)
    }

}
