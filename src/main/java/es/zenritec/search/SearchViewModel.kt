/*
 * Keeps the single list SearchActivity displays and fills it from the search, recents or favorites
 * repository. Each load runs as a coroutine on the ScopedViewModel dispatcher and replaces the
 * whole list when it ends.
 */
package es.zenritec.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.zenritec.core.Result
import es.zenritec.core.ScopedViewModel
import es.zenritec.favorites.repository.FavoritesRepository
import es.zenritec.recents.repository.RecentsRepository
import es.zenritec.search.model.SearchListResult
import es.zenritec.search.repository.SearchListResultConverter
import es.zenritec.search.repository.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(private val searchRepository: SearchRepository,
                      private val recentsRepository: RecentsRepository,
                      private val favoritesRepository: FavoritesRepository,
                      uiDispatcher: CoroutineDispatcher = Dispatchers.Main): ScopedViewModel(uiDispatcher) {

    /**
     * Written only here, while searchResults gives observers a read-only view.
     */
    private val mutableResults = MutableLiveData<List<SearchListResult>>()
    val searchResults = mutableResults as LiveData<List<SearchListResult>>

    fun search(query: String) {
        launch {
            val result = searchRepository.getSearchData(query)
            // A failed search is dropped, and the previous list stays on screen.
            if (result is Result.Success) {
                mutableResults.value = result.data
            }
        }
    }

    fun loadRecents() {
        launch {
            val recents = recentsRepository.loadRecentLocations()
            // Recents and favorites go through the same converter, so the adapter shows them like
            // search results.
            mutableResults.value = recents.map {
                SearchListResultConverter.convertToSearchListResult(it)
            }
        }
    }

    fun loadFavorites() {
        launch {
            val favorites = favoritesRepository.getFavoriteLocationData()
            mutableResults.value = favorites.map {
                SearchListResultConverter.convertToSearchListResult(it)
            }
        }
    }

    fun clearResults() {
        // Set at once, not in a coroutine, so it must be called on the main thread, as LiveData
        // setValue requires.
        mutableResults.value = ArrayList()
    }

}
