/*
 * Filters the view model's full region list by a query, ignoring case and accents, and stores the
 * matches in the ui state's regionData. Each call starts again from displayRegions, so a shorter
 * query widens the results again.
 */
package es.zenritec.filters.presentation.view

import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel
import kotlinx.coroutines.flow.update
import java.text.Normalizer

class RegionSearchFilter(val fragment: FilterRegionFragment) : (String) -> Unit {

    override fun invoke(queryText: String) {
        with(fragment.viewModel) {
            // update reapplies the lambda if the state changed in the meantime and replaces only
            // regionData. For example, "Ávila" and the query "AVI" both reduce to "avila" and
            // "avi", so they match; an empty query matches every region.
            mutableUiState.update { state ->
                val filteredRegions =
                    displayRegions.filter {
                        it.regionName.lowercase().removeAccents()
                            .contains(queryText.lowercase().removeAccents())
                    }
                state.copy(regionData = filteredRegions)
            }
        }
    }
}

// Decomposes accented characters and strips the combining marks so the search ignores accents.
private fun String.removeAccents(): String =
    Regex("\\p{InCombiningDiacriticalMarks}+").replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
