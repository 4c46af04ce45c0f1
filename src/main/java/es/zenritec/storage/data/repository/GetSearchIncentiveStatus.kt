/*
 * Builds a SearchIncentiveStatus from four shared-preference values and emits it once as a success
 * response, with any thrown exception routed through onSearchIncentiveStatusError. The months
 * value acts as a gate: it is read first, and a zero means the other three are never read.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.SearchIncentiveStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

internal fun ConfigurationRepository.getSearchIncentiveStatus(): Flow<DataResponse<SearchIncentiveStatus>> =
    flow {
        val visitsPopUpWindow =
            configurationApi.sharedPreferencesHelper.preferences.getInt("visits_popup_view_months", 0)
        // Zero is both the default for a missing key and a possible stored value; in either case
        // only a warning is logged and the flow completes without emitting anything.
        if (visitsPopUpWindow == 0) {
            Timber.tag("incentive")
            Timber.w("Cannot read months lock")
        } else {
            val lastSearchIncentiveShown =
                configurationApi.sharedPreferencesHelper.preferences.getLong("LAST_SEARCH_INCENTIVE_SHOWN", 0L)
            val numberOfVisits =
                configurationApi.sharedPreferencesHelper.preferences.getInt("visits_number", 5)
            val numberOfWeeksToVisit =
                configurationApi.sharedPreferencesHelper.preferences.getInt("visits_weeks", 3)
            emit(
                BaseRepository.successResponse(
                    data = SearchIncentiveStatus(
                        monthsLock = visitsPopUpWindow,
                        visits = numberOfVisits,
                        weeks = numberOfWeeksToVisit,
                        lastShown = lastSearchIncentiveShown
                    )
                )
            )
        }
    }.catch { onSearchIncentiveStatusError(it) }
