package es.zenritec.historic.domain.interactor

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.historic.domain.HistoricRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Takes the repository as its contract type, so any implementation can be passed in.
 */
class GetObrivoDataUseCase @Inject constructor(
    private val historicRepository: HistoricRepositoryContract,
    dispatcher: CoroutineDispatcher
    ) : BaseUseCase(dispatcher) {

    /**
     * Hands the month's figures of the city to the subscriber, as the repository emits them.
     */
    suspend fun getObrivoData(cityId: String, subscriber: Subscriber<Any?>) {
        subscribe(historicRepository.getObrivoData(cityId), subscriber)
    }
}
