/*
 * Requests temperature history for a coordinate pair. observeTemperatureHistory runs inside
 * subscribeWithConfiguration, whose lambda receives the ConfigurationSettings. The lambda builds
 * the repository flow and hands it to subscribe together with the subscriber. Coordinates reach
 * the repository exactly as given, and truncation happens there.
 */
package es.zenritec.personalization.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.personalization.domain.contract.TemperatureHistoryRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher

class GetTemperatureHistoryUseCase(
    private val temperatureHistoryRepository: TemperatureHistoryRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher) {
    suspend fun observeTemperatureHistory(
        lat: String,
        long: String,
        subscriber: Subscriber<Any?>
    ) {
        subscribeWithConfiguration { configuration ->
            subscribe(
                temperatureHistoryRepository.getTemperatureHistory(lat, long, configuration),
                subscriber
            )
        }
    }
}
