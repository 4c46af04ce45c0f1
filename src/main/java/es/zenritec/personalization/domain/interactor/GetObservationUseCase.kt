/*
 * Runs an observation query inside subscribeWithConfiguration from ConfigurationUseCase. observe
 * takes the date range and a subscriber. The lambda, given a ConfigurationSettings, builds the
 * repository flow and passes it with the subscriber to subscribe. Subscriber<Any?> matches the
 * repository's untyped Flow<*>.
 */
package es.zenritec.personalization.domain.interactor

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.personalization.domain.contract.ObservationRepositoryContract

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetObservationUseCase @Inject constructor(
    private val observationRepository: ObservationRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher) {
    suspend fun observe(
        startDate: String,
        endDate: String,
        subscriber: Subscriber<Any?>
    ) {
        subscribeWithConfiguration { configuration ->
            subscribe(
                observationRepository.getObservation(startDate, endDate, configuration),
                subscriber
            )
        }
    }
}
