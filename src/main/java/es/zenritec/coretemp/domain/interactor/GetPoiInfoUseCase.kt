package es.zenritec.coretemp.domain.interactor

import javax.inject.Inject
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetch data for poiInfo.
 *
 */
class GetPoiInfoUseCase @Inject constructor(
    private val poiInfoRepositoryContract: PoiInfoRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Get poiinfo by coordinates. The result is sent to the subscriber.
     *
     * @param latitude     The latitude.
     * @param longitude    The longitude.
     * @param subscriber   The subscriber for the use case.
     */
    suspend fun fetchPoiInfoByCoordinates(
        latitude: Double,
        longitude: Double,
        subscriber: Subscriber<Any>
    ) {
        // The third argument is always false on this path, so lookups by coordinates never pass
        // true.
        subscribe(poiInfoRepositoryContract.observePoiInfoByLocation(latitude, longitude, false), subscriber)
    }


    suspend fun fetchPoiInfoById(
        id: String,
        subscriber: Subscriber<Any>
    ) {
        // Same delivery path as the coordinate lookup, but keyed by the POI id.
        subscribe(poiInfoRepositoryContract.observePoiInfo(id), subscriber)
    }

}
