package es.zenritec.favorite.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.CreateSubscriber
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBookmarksUseCase(val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) :
	BaseUseCase(dispatcher) {
	/**
	 * Returns nothing; the bookmarks reach the caller only through the subscriber passed to
	 * subscribe.
	 */
	suspend fun getBookmarks(subscriber: CreateSubscriber) {
		val flow: Flow<Any> = bookMarksRepositoryContract.getBookmarks()
		subscribe(flow, subscriber)
	}
}
