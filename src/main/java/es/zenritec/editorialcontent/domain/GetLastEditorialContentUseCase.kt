/*
 * Domain use case that takes the repository's latest-content Flow and hands it, with a view-model
 * subscriber, to the inherited subscribe.
 */
package es.zenritec.editorialcontent.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelSubscriber

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetLastEditorialContentUseCase @Inject constructor(
    private val editorialContentRepository: EditorialContentRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getLastEditorialContent(subscriber: BaseViewModelSubscriber) {
        // No timestamp or source is passed, unlike GetEditorialContentUseCase; the repository
        // alone decides which items count as last.
        subscribe(editorialContentRepository.getLastEditorialContent(), subscriber)
    }
}
