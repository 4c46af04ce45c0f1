/*
 * Turns the filter keys returned by the view model into SearchFilterType values, stores them on
 * the shared suggestionData and then signals onComplete.
 */
package es.zenritec.search.presentation

import es.zenritec.search.presentation.model.SearchFilterType

/** Carga los filtros frecuentes y completa [onComplete] al terminar. */
internal class FilterSuggestionLoader(
    private val viewModel: SearchViewModel,
    private val onComplete: DeferredUnitCompletion,
) {

    suspend fun load() {
        val suggestionData = viewModel.suggestionData
        // A null key list gives an empty filter list, any unmatched key such as "surf" becomes
        // Reservoir, duplicates are kept, and every value is built with false.
        suggestionData.filters = viewModel.getSearchFilters().orEmpty().map {
            when (it) {
                "spot" -> SearchFilterType.Spot(false)
                "ski" -> SearchFilterType.Ski(false)
                "airport" -> SearchFilterType.AirPort(false)
                "golf" -> SearchFilterType.Golf(false)
                "school" -> SearchFilterType.School(false)
                "beach" -> SearchFilterType.Beach(false)
                "toros" -> SearchFilterType.Bulls(false)
                "football" -> SearchFilterType.Football(false)
                else -> SearchFilterType.Reservoir(false)
            }
        }
        // This runs only after the assignment, so an exception from getSearchFilters means
        // onComplete is never called.
        onComplete()
    }
}
