package es.zenritec.search.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.search.domain.contract.BookMarksRepositoryContract
import es.zenritec.search.domain.model.AddBookMark

import kotlinx.coroutines.CoroutineDispatcher

class AddBookmarkUseCase(
    val bookMarksRepositoryContract: BookMarksRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Nothing is returned; the outcome reaches the caller only through subscriber once subscribe
     * handles the repository Flow.
     */
    suspend fun addBookmark(bookmark: AddBookMark, deviceID: String, userID: String, subscriber: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.addBookmark(bookmark, userID, deviceID), subscriber)
    }
}
