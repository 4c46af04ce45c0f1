/*
 * Starts a name search with the view model's query, position, reference-country id and filter. It
 * sends results to onSearchResult and errors to onSearchError.
 */
package es.zenritec.search.presentation

import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.search.presentation.model.SearchFilterType

object SearchByName {
    suspend operator fun invoke(viewModel: SearchViewModel) {
        val searchUseCase = viewModel.searchUseCase
        val query = viewModel.searchQuery
        // Country of the reference poi, empty when there is none
        val regionId = viewModel.suggestionData.locationPoi?.regionList?.findCountryRegion()?.id ?: ""
        val position = viewModel.searchPosition
        // Only the first enabled filter is sent, mapped to a fixed string key. With no enabled
        // filter the key is null. The when has no else branch, so a new SearchFilterType subtype
        // needs a branch here before this compiles. Keys are not always the lowercased type name:
        // Bulls sends "toros".
        val filter = viewModel.suggestionData.filters.find { it.isEnabled }?.let { filter ->
            when (filter) {
                is SearchFilterType.Spot -> "spot"
                is SearchFilterType.Beach -> "beach"
                is SearchFilterType.Reservoir -> "reservoir"
                is SearchFilterType.School -> "school"
                is SearchFilterType.AirPort -> "airport"
                is SearchFilterType.Bulls -> "toros"
                is SearchFilterType.Ski -> "ski"
                is SearchFilterType.Golf -> "golf"
                is SearchFilterType.Football -> "football"
            }
        }
        val subscriber = viewModel.createSubscriber(
            { viewModel.onSearchResult(it) },
            { viewModel.onSearchError(it) }
        )
        searchUseCase.createSubscription(searchUseCase.searchRepositoryContract.searchByName(position, query, regionId, filter), subscriber)
    }
}
