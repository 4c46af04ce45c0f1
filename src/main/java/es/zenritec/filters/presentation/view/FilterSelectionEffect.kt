/*
 * Runs when the UI state carries saved filters. It sends one analytics select event for each
 * chosen option, then hands the filters to the previous back stack entry under "filterInfo".
 * Config entries are tracked by key and value, except regions, region_name, municipality and
 * municipality_name, which are skipped, and has_blue_flag, which is tracked with a fixed "true".
 * Each beach type and zone gets its own event.
 */
package es.zenritec.filters.presentation.view

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import kotlinx.coroutines.CoroutineScope

internal class FilterSelectionEffect(
    private val state: State<FilterViewModel.UiState>,
    private val fragment: FilterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value.selectedFilters?.let { savedFilter ->
            with(fragment) {
                val analyticsData = viewModel.getAnalyticsFilter()
                val trackedModel = mutableListOf<EventTrackDisplayModel>()
                // The blue flag key is filtered out here so that it is tracked once, by the check
                // below, with a fixed value instead of its stored one.
                savedFilter.config?.filterNot {
                    it.key in listOf(
                        "regions", "region_name", "municipality", "municipality_name", "has_blue_flag"
                    )
                }?.forEach {
                    trackedModel.add(
                        FilterFragment.buildSelectEvent(it.key, it.value, analyticsData)
                    )
                }

                savedFilter.config?.let {
                    if (it.isEmpty().not() && it.any { (first) -> "has_blue_flag" == first }) {
                        // The blue flag option is tracked only when the config contains it
                        trackedModel.add(
                            FilterFragment.buildSelectEvent(
                                "has_blue_flag", "true", analyticsData
                            )
                        )
                    }
                }

                savedFilter.beachType.forEach {
                    trackedModel.add(
                        FilterFragment.buildSelectEvent("composition", it, analyticsData)
                    )
                }

                savedFilter.zones.forEach {
                    trackedModel.add(
                        FilterFragment.buildSelectEvent("selectedZones", it, analyticsData)
                    )
                }
                // Events are collected first and sent together once every option has been turned
                // into one.
                trackedModel.forEach { filterItem ->
                    trackEvent(filterItem)
                }
                // The config map is turned back into a JSON string, which matches how
                // FilterFragment.screenArgs parses config as a nested string.
                val filter = SelectedFilterGsonDisplayModel(
                    zones = savedFilter.zones,
                    config = savedFilter.config?.let { gson.toJson(it) },
                    beachType = savedFilter.beachType,
                    filterType = savedFilter.filterType
                )

                findNavController().setPreviousBackStackValue(
                    "filterInfo",
                    Bundle().apply {
                        // The whole model is stored as a JSON string through putSerializable,
                        // under the same "filterInfo" key this fragment reads its own argument
                        // from.
                        putSerializable("filterInfo", filter.toJson2())
                    }
                )
            }
        }
    }
}
