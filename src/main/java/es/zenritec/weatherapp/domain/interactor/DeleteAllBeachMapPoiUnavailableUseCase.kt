/*
 * Use case that hands a Boolean subscriber to BaseUseCase.subscribe, paired with the flow the
 * beaches repository returns from getAllBeaches.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.beaches.domain.BeachesRepositoryContract
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Application use case to subscribe to repository beaches.
 *
 * @property beachesRepositoryContract BeachesRepositoryContract instance
 */
class DeleteAllBeachMapPoiUnavailableUseCase @Inject constructor(
    private val beachesRepositoryContract: BeachesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Results reach the caller only through the subscriber, since the function itself returns
     * Unit.
     */
    suspend fun deleteAllBeachMapPoiUnavailable(subscriber: Subscriber<Boolean>): Unit {
        subscribe(beachesRepositoryContract.getAllBeaches(), subscriber)
    }
}
