package es.zenritec.pss.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case class for Accumulated PSS period data.
 */
class GetPssPeriodDataUseCase(
    val pssRepositoryContract: PssRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Method to obtain the Accumulated PSS periods belonging to a poiId.
     */
    suspend fun getPssByPoiId(poiId: String, subscriber: Subscriber<Any?>) {
        // The repository call suspends and returns a flow. Its values and errors are handled only
        // through subscribe with the subscriber.
        val weatherData = pssRepositoryContract.getPssPeriods(poiId = poiId)
        subscribe(weatherData, subscriber)
    }
}
