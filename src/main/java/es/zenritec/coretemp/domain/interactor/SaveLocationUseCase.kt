/*
 * Passes a location name and optional coordinates to the repository's coordinate lookup and sends
 * what it emits to the subscriber through the inherited subscribe helper.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SaveLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Longitude comes before latitude both here and in the repository call, and null coordinates
     * are passed on unchecked.
     */
    suspend fun saveLocationWithConfiguration(
        locationName: String,
        longitude: Double?,
        latitude: Double?,
        subscriber: Subscriber<Any>
    ) {
        subscribe(
            flow = locationRepository.getLocationByCoordinates(
                locationName,
                longitude,
                latitude
            ),
            subscriber
        )
    }
}
