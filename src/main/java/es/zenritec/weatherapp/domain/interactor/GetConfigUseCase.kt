/*
 * Use case that reads the stored ConfigurationSettings through the ConfigurationUseCase base
 * class, which receives the repository contract and dispatcher, and forwards the value to a
 * subscriber.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Application use case to get the userConfiguration from repository
 *
 * @param contract ConfigurationRepositoryContract
 * @param dispatcher CoroutineDispatcher
 */
class GetConfigUseCase @Inject constructor(contract: ConfigurationRepositoryContract, dispatcher: CoroutineDispatcher) :
        ConfigurationUseCase(contract, dispatcher) {

    /**
     * Only onSuccess is called on the subscriber here, and it receives whatever value
     * subscribeWithConfiguration hands the lambda, which may be null.
     */
    suspend fun getUserConfiguration(subscriber: Subscriber<ConfigurationSettings?>) {
        subscribeWithConfiguration { subscriber.onSuccess(it) }
    }
}
