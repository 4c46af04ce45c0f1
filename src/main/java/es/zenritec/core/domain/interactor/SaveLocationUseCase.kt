/*
 * Saves a city name and its optional coordinates through the location repository, handing that
 * call and the subscriber to the base class subscribe helper.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.repository.LocationRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class SaveLocationUseCase(
    private val locationRepository: LocationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun saveLocationWithConfiguration(
        cityName: String, latitude: Double?, longitude: Double?, subscriber: Subscriber<Any>
    ) {
        subscribe({
            // The timestamp is fixed at zero and the last argument at null, so callers cannot set
            // either.
            locationRepository.saveLocation(cityName, latitude, longitude, lastUpdatedTimestamp = 0L, null)
        }, subscriber)
    }

}
