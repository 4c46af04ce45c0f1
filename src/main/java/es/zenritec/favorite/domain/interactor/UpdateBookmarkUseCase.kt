package es.zenritec.favorite.domain.interactor

import javax.inject.Inject
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher goes straight to BaseUseCase; only the repository is kept.
 */
class UpdateBookmarkUseCase @Inject constructor(val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) :
	BaseUseCase(dispatcher) {
	/**
	 * Stores the bookmarks in the given order; the result reaches the caller only through the
	 * subscriber.
	 */
	suspend fun updateBookmark(bookmarks: ArrayList<*>, subscriber: Subscriber<Any?>) {
		val flow: Flow<Any> = bookMarksRepositoryContract.updateBookmarks(bookmarks)
		subscribe(flow, subscriber)
	}
}
