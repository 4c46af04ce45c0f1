/*
 * Offers two reads of bookmarks: one passed through the inherited subscribe to a caller's
 * Subscriber, and one that only runs the repository's list flow to completion.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class GetBookmarksUseCase(private val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher) {

    suspend fun getBookmarks(callback: Subscriber<Any?>) {
        subscribe(bookMarksRepositoryContract.getBookMarks(), callback)
    }

    // Collects the stored bookmarks without a subscriber
    suspend fun getDBBookmarks() {
        // flowOn moves the upstream work onto the base class dispatcher, and the collect with no
        // arguments discards every emitted value and suspends until the flow completes.
        bookMarksRepositoryContract.getBookMarkList().flowOn(dispatcher).collect()
    }
}
