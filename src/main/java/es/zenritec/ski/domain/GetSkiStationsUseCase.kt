/*
 * Use case that offers two queries through BaseUseCase.subscribe: a paged, filtered and sorted
 * station search, and a count of the stations that match a filter.
 */
package es.zenritec.ski.domain

import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetSkiStationsUseCase @Inject constructor(
    val skiRepository: SkiRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * Only query and subscriber have no defaults. Page, filter and type reach the repository as
     * null unless they are given, and openedNow is true unless false is passed.
     */
    suspend fun getSkiStations(
        page: Int? = null,
        filter: SelectedFilter? = null,
        type: SelectedSortType? = null,
        query: String,
        openedNow: Boolean = true,
        subscriber: Subscriber<Any?>
    ) {
        subscribe(
            flow = skiRepository.getSkiStations(page, filter, type, query, openedNow),
            subscriber = subscriber
        )
    }

    /**
     * Unlike in getSkiStations, the filter here is required and cannot be null.
     */
    suspend fun getStationsNumber(filter: SelectedFilter, subscriber: Subscriber<Any?>) {
        subscribe(
            flow = skiRepository.getStationsNumber(filter),
            subscriber = subscriber
        )
    }
}
