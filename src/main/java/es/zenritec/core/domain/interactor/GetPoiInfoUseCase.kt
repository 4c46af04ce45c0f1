/*
 * Gets point-of-interest data for a latitude and longitude. It passes the repository flow to
 * BaseUseCase.subscribe, which runs the flow on the dispatcher and routes each response to the
 * subscriber.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.repository.PoiInfoRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetPoiInfoUseCase(
    private val poiInfoRepositoryContract: PoiInfoRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getPoiInfo(
        latitude: Double,
        longitude: Double,
        subscriber: Subscriber<Any>
    ) {
        // Suspends until the repository flow completes or fails.
        subscribe(poiInfoRepositoryContract.getPoiInfo(latitude, longitude), subscriber)
    }

}
