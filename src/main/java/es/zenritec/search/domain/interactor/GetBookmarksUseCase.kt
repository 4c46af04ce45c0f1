/*
 * Use case forwarding either of two repository bookmark Flows to the inherited subscribe, so
 * results reach callers only through the Subscriber.
 */
package es.zenritec.search.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.search.domain.contract.BookMarksRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

class GetBookmarksUseCase(
    val bookMarksRepositoryContract: BookMarksRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getBookmarks(subscriber: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.getBookmarks(), subscriber)
    }

    /**
     * Same path as getBookmarks, but reads the repository's getDBBookmarks Flow instead.
     */
    suspend fun getDBBookmarks(subscriber: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.getDBBookmarks(), subscriber)
    }

}
