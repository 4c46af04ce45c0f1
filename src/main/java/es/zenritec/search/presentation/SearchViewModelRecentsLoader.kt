package es.zenritec.search.presentation

/**
 * Suspending wrapper so getRecent can be started as one of the parallel suggestion jobs.
 */
internal suspend fun SearchViewModel.loadRecentsSuggestion() {
    getRecent()
}
