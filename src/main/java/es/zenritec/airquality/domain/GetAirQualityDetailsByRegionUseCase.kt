/*
 * Use case that asks the repository for a region's air quality details flow and passes it, with
 * the caller's subscriber, to the inherited collectFlow.
 */
package es.zenritec.airquality.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetAirQualityDetailsByRegionUseCase (
    private val repository: AirQualityRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Returns Unit, so results reach the caller only through the subscriber.
     */
    suspend fun getAirQualityDetailsByRegion(regionId: String, regionUrl: String, subscriber: Subscriber<Any?>) {
        val flow = repository.getAirQualityDetailsByRegion(regionId, regionUrl)
        collectFlow(flow, subscriber)
    }
}
