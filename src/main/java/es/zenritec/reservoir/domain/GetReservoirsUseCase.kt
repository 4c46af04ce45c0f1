/*
 * Fetches reservoir lists or statistics through the repository contract and passes each returned
 * flow, with the caller's subscriber, to the inherited subscribe.
 */
package es.zenritec.reservoir.domain

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * configurationRepository and dispatcher are only forwarded to ConfigurationUseCase, not stored
 * here.
 */
class GetReservoirsUseCase @Inject constructor(
    private val reservoirRepository: ReservoirRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : ConfigurationUseCase(configurationRepository, dispatcher) {

    /**
     * Country may be null here; the stats path needs a non-null one.
     */
    suspend fun getReservoirs(country: String?, region: String?, subscriber: Subscriber<Any?>) {
        val reservoirData = reservoirRepository.getReservoirs(country, region)
        subscribe(reservoirData, subscriber)
    }

    suspend fun getReservoirsStats(country: String, region: String?, subscriber: Subscriber<Any?>) {
        val reservoirStatsData = reservoirRepository.getReservoirStats(country, region)
        subscribe(reservoirStatsData, subscriber)
    }
}
