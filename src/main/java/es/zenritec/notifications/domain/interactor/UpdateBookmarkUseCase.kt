/*
 * Binds the bookmark repository and a dispatcher to a use case that defines no operations of its
 * own.
 */
package es.zenritec.notifications.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.notifications.domain.contract.BookMarksRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBookmarkUseCase(private val bookMarksRepositoryContract: BookMarksRepositoryContract, dispatcher: CoroutineDispatcher) : BaseUseCase(dispatcher)
