/*
 * Looks up a location by city name and passes the repository flow to BaseUseCase's Flow.subscribe
 * extension. That extension routes DataResponse values, sends other values straight to onSuccess,
 * and reports upstream failures.
 */
package es.zenritec.core.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.repository.LocationRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

class GetLocationUseCase (
    private val locationRepository: LocationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getLocation(city: String,subscriber: Subscriber<Any>){
        locationRepository.observeLocation(city).subscribe(subscriber)
    }

}
