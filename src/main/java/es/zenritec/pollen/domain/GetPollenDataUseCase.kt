/*
 * Fetches pollen data from the repository contract inside a suspend call, then passes that result
 * and the subscriber to the inherited execute, which delivers it.
 */
package es.zenritec.pollen.domain

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModelCreateSubscriber
import es.zenritec.pollen.domain.model.PollenData

import kotlinx.coroutines.CoroutineDispatcher

class GetPollenDataUseCase(private val pollenRepositoryContract: PollenRepositoryContract, dispatcher: CoroutineDispatcher) :
    BaseUseCase(dispatcher) {
    suspend fun getPollenData(subscriber: BaseViewModelCreateSubscriber<PollenData>) {
        val result = pollenRepositoryContract.getPollenData()
        execute(result, subscriber)
    }
}
