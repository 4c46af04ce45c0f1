/*
 * Starts the requested suggestion sources as parallel jobs in one launched coroutine, then
 * rebuilds the items. Each flag starts its job only when set, and the location and manual jobs
 * also need showDefaultPois.
 */
package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The flags in the order the view model gives them: location, manual, top pois, filters,
// favorites, recents.
internal fun SearchViewModel.loadSuggestionData(
    loadLocationPoi: Boolean,
    loadManualLocationPoi: Boolean,
    loadTops: Boolean,
    loadFilters: Boolean,
    loadBookmarks: Boolean,
    loadRecent: Boolean,
) = viewModelScope.launch {
    // coroutineScope returns only after every child finishes, so refreshItems sees all results; if
    // a job fails, its siblings are cancelled and refreshItems is skipped.
    coroutineScope {
        val locationJob = if (loadLocationPoi && showDefaultPois) {
            async { loadGeoPoi() }
        } else {
            null
        }
        
        val manualJob = if (loadManualLocationPoi && showDefaultPois) {
            async { loadManualPoi() }
        } else {
            null
        }
        
        val recentJob = if (loadRecent) {
            async { loadRecentsSuggestion() }
        } else {
            null
        }
        
        val bookmarksJob = if (loadBookmarks) {
            async { getBookmarks() }
        } else {
            null
        }
        
        val filtersJob = if (loadFilters) {
            async { FiltersAwait(this@loadSuggestionData).run() }
        } else {
            null
        }
        
        val topsJob = if (loadTops) {
            async { loadTops() }
        } else {
            null
        }

        // A job that was not started stores null here, clearing any earlier value; the other jobs'
        // results are not used, only awaited.
        suggestionData.locationPoi = locationJob?.await()
        suggestionData.manualPoi = manualJob?.await()
        recentJob?.await()
        bookmarksJob?.await()
        filtersJob?.await()
        topsJob?.await()
    }

    refreshItems()
}
