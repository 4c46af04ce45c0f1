/*
 * Use case holding a bookmark repository contract and passing its dispatcher to BaseUseCase; it
 * adds no methods of its own.
 */
package es.zenritec.search.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.search.domain.contract.BookMarksRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

class UpdateBookmarkUseCase(
    val bookMarksRepositoryContract: BookMarksRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher)
