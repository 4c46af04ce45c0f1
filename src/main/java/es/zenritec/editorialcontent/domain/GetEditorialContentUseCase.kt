/*
 * Domain use case that asks the repository for editorial content by timestamp and source and hands
 * the resulting Flow, with a view-model subscriber, to the inherited subscribe.
 */
package es.zenritec.editorialcontent.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelSubscriber

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetEditorialContentUseCase @Inject constructor(
    private val editorialContentRepository: EditorialContentRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getEditorialContent(
        timestamp: ZonedDateTime?,
        source: String?,
        subscriber: BaseViewModelSubscriber
    ) {
        // Both timestamp and source are forwarded as given, nulls included; what a null means is
        // left to the repository.
        subscribe(editorialContentRepository.getEditorialContent(timestamp, source), subscriber)
    }
}
