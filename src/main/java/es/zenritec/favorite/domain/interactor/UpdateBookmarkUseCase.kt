package es.zenritec.favorite.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher goes straight to BaseUseCase; only the repository is kept.
 */
class UpdateBookmarkUseCase(val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) :
	BaseUseCase(dispatcher) {
}
