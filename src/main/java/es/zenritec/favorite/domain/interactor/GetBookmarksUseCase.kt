/*
 * Fetches bookmarks by asking the repository contract for a Flow and passing it with the
 * subscriber to the inherited subscribe. The dispatcher goes to BaseUseCase.
 */
package es.zenritec.favorite.domain.interactor

import javax.inject.Inject
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBookmarksUseCase @Inject constructor(val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) :
	BaseUseCase(dispatcher) {
	/**
	 * Returns nothing itself. Any values or failures of the flow are delivered only through the
	 * subscriber.
	 */
	suspend fun getBookmarks(subscriber: Subscriber<Any?>) {
		val flow: Flow<Any> = bookMarksRepositoryContract.getBookmarks()
		subscribe(flow, subscriber)
	}
}
