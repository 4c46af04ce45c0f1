/*
 * Handles a tap on one region row. It sends a click analytics event that describes the choice,
 * then stores the chosen region in the view model's mutable UI state. That state change is what
 * triggers navigation, through the fragment's LaunchedEffect keyed on regionSelected.
 */
package es.zenritec.filters.presentation.view

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel
import kotlinx.coroutines.flow.update

/** Handles region item clicks: tracks analytics and updates selected state. */
internal class RegionClickHandler(
    private val fragment: FilterRegionFragment
) : (FilterRegionDisplayModel) -> Unit {
    override fun invoke(item: FilterRegionDisplayModel) {
        val vm = fragment.viewModel
        // Null when the FilterRegion structure has no screenViewModel; the event is still sent,
        // with a null interaction location.
        val regionUrl = AnalyticsAppStructure.FilterRegion(
            vm.activityType,
            vm.mode
        ).screenViewModel?.screenName
        // Mode "regions" gives select_filter_option_region; any other mode gives
        // select_filter_option_city.
        val sectionRegionName = fragment.viewModel.mode.let {
            if (it == "regions") "select_filter_option_region" else "select_filter_option_city"
        }
        // Tracking runs before the state update, so the event is sent even though the selection
        // then triggers navigation away.
        fragment.trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "select",
                interactionAction = "select_filter_option",
                interactionLocation = regionUrl,
                productView = "forecast",
                locationType = "beach",
                interactionActionDetail = sectionRegionName,
                interactionActionName = item.regionUrlized,
            )
        )
        val selectionViewModel = fragment.viewModel
        // update applies the copy atomically, so only regionSelected changes and every other
        // UiState field is kept.
        selectionViewModel.mutableUiState.update {
            it.copy(
                regionSelected = SelectedRegionDisplayModel(
                    selectionViewModel.mode,
                    item.regionId,
                    item.regionName,
                    item.regionUrlized
                )
            )
        }
    }
}
