/*
 * Use case serving two spot queries: a paged, filtered and sorted spot list, and a count for a
 * query and filter. Each method takes the flow built by the repository and passes it, with the
 * caller's callback, to the inherited subscribe.
 */
package es.zenritec.seasports.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetPoiSeaSportsUseCase @Inject constructor(
    private val seaSportsRepositoryContract: SeaSportsRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getPoiSeaSports(
        query: String,
        page: Int,
        filter: SelectedFilter?,
        type: SelectedSortType?,
        region: String,
        refresh: Boolean,
        callback: Subscriber<Any?>
    ) {
        subscribe(
            seaSportsRepositoryContract.getPoiSeaSports(query, page, filter, type, region, refresh),
            callback
        )
    }

    /**
     * Unlike the list call, the filter must be non-null, and no page, sort type, region or refresh
     * flag is sent.
     */
    suspend fun getPoiSeaSportsNumber(
        query: String,
        filter: SelectedFilter,
        callback: Subscriber<Any?>
    ) {
        subscribe(
            seaSportsRepositoryContract.getPoiSeaSportsNumber(query, filter),
            callback
        )
    }
}
