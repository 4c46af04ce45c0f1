/*
 * Use case for paged beach lists, filtered beach counts and map beaches. Each method awaits the
 * suspending repository call first and only then passes the resulting flow, with the caller's
 * subscriber, to BaseUseCase.subscribe, which runs with the dispatcher given to the constructor.
 */
package es.zenritec.beaches.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetBeachesUseCase @Inject constructor(
    private val beachesRepositoryContract: BeachesRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * All arguments go to the repository unchanged and in the same order.
     */
    suspend fun getBeaches(
        page: Int,
        filter: SelectedFilter?,
        type: SelectedSortType?,
        query: String,
        flag: Boolean,
        subscriber: Subscriber<Any>
    ) {
        subscribe(
            flow = beachesRepositoryContract.getBeaches(page, filter, type, query, flag),
            subscriber = subscriber
        )
    }

    /**
     * Requires a non-null filter, matching getBeachesNumber in the contract.
     */
    suspend fun getBeachesNumber(
        filter: SelectedFilter,
        subscriber: Subscriber<Any>
    ) {
        subscribe(
            flow = beachesRepositoryContract.getBeachesNumber(filter),
            subscriber = subscriber
        )
    }
    suspend fun getMapBeaches(
        filter: SelectedFilter?,
        subscriber: Subscriber<Any>
    ) {
        subscribe(
            flow = beachesRepositoryContract.getMapBeaches(filter),
            subscriber = subscriber
        )
    }
}
