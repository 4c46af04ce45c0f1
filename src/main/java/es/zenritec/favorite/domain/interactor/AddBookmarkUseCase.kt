/*
 * Adds a bookmark by asking the repository contract for a Flow and passing it with the subscriber
 * to the inherited subscribe. The injected dispatcher goes to BaseUseCase.
 */
package es.zenritec.favorite.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import es.zenritec.favorite.domain.model.AddBookMark
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddBookmarkUseCase @Inject constructor(val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher) {
	/**
	 * Arguments are matched by position. The AddBookMark named tag becomes the contract's mark,
	 * and title becomes its tag. Results reach the caller only through the subscriber.
	 */
	suspend fun addBookmark(tag: AddBookMark, title: String, refresh: Boolean, subscriber: Subscriber<Any?>) {
		val flow: Flow<Any> = bookMarksRepositoryContract.addBookmark(tag, title, refresh)
		subscribe(flow, subscriber)
	}
}
