/*
 * Domain use case that takes the repository's category Flow and hands it, with a view-model
 * subscriber, to the inherited subscribe.
 */
package es.zenritec.editorialcontent.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelSubscriber

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetEditorialContentCategoriesUseCase @Inject constructor(
    private val editorialContentRepository: EditorialContentRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getCategories(subscriber: BaseViewModelSubscriber) {
        // The Flow is passed on as the repository returns it; no mapping or filtering happens
        // here.
        subscribe(editorialContentRepository.getCategories(), subscriber)
    }
}
