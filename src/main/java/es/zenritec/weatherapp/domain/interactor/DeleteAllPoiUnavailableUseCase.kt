/*
 * Use case that passes the flow from the poi repository's getPois to BaseUseCase.subscribe, paired
 * with the given Boolean subscriber.
 */
package es.zenritec.weatherapp.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.repository.PoiRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Application use case to subscribe to delete unavalilable pois.
 *
 * @property poiRepositoryContract PoiRepositoryContract instance
 */
class DeleteAllPoiUnavailableUseCase @Inject constructor(
    private val poiRepositoryContract: PoiRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Being a suspend function, this can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun deleteAllPoiUnavailable(subscriber: Subscriber<Boolean>): Unit {
        subscribe(poiRepositoryContract.getPois(), subscriber)
    }
}
