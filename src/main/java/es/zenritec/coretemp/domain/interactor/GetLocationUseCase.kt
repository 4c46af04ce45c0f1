/*
 * Looks up a location by municipality id: the repository supplies the source and the inherited
 * subscribe helper delivers its results to the caller's subscriber.
 */
package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getLocation(
        municipalityId: String,
        subscriber: Subscriber<Any>
    ) {
        // Nothing is returned; results reach the caller only through the subscriber.
        subscribe(
            flow = locationRepository.getLocation(
                municipalityId
            ),
            subscriber
        )
    }
}
