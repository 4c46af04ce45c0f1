/*
 * Use case that takes the repository's air quality region flow, which needs no arguments, and
 * passes it with the subscriber to the inherited collectFlow.
 */
package es.zenritec.airquality.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetAirQualityRegionUseCase(
    private val repository: AirQualityRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getAirQualityRegion(subscriber: Subscriber<Any?>) {
        val flow = repository.getAirQualityRegion()
        collectFlow(flow, subscriber)
    }
}
