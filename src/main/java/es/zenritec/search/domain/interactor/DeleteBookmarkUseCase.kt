package es.zenritec.search.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.search.domain.contract.BookMarksRepositoryContract
import es.zenritec.search.domain.model.AddBookMark

import kotlinx.coroutines.CoroutineDispatcher

class DeleteBookmarkUseCase(
    val bookMarksRepositoryContract: BookMarksRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Returns Unit; the deletion outcome arrives only through subscriber after subscribe handles the
     * repository Flow.
     */
    suspend fun deleteBookmark(bookmark: AddBookMark, poiID: String, subscriber: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.deleteBookmark(bookmark, poiID), subscriber)
    }
}
