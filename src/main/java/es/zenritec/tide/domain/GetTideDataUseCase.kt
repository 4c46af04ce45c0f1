/*
 * Requests tide data from the repository contract and hands the returned flow, along with the
 * caller's subscriber, to BaseUseCase's subscribe.
 */
package es.zenritec.tide.domain

import javax.inject.Inject

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import kotlinx.coroutines.CoroutineDispatcher

class GetTideDataUseCase @Inject constructor(
    private val repository: TideRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getTideData(queryIdentification: String, res: Int, subscriber: Subscriber<TideDetailsAllInfo>) {
        // The argument order flips here to match fetchTideData(resId, queryIdentification).
        subscribe(repository.fetchTideData(res, queryIdentification), subscriber)
    }

}
