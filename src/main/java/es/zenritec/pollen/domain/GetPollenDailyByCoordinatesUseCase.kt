/*
 * Requests daily pollen data for a latitude/longitude pair from the repository and passes the
 * resulting flow, with the caller's subscriber, to the inherited subscribe.
 */
package es.zenritec.pollen.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPollenDailyByCoordinatesUseCase @Inject constructor(
    private val repository: PollenRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Latitude and longitude arrive as strings and go to the repository unchanged; nothing here
     * parses or range-checks them.
     */
    suspend fun getPollenDailyByCoordinates(latitude: String, longitude: String, subscriber: Subscriber<Any?>) {
        subscribe(repository.getPollenDailyFlow(latitude, longitude), subscriber)
    }

}
