/*
 * Handles SearchFragment UI events, one event per instance, by logging analytics through the
 * fragment and forwarding the event to SearchViewModel. Poi selection and location results are
 * tracked as search-bar events unless the view model came from an external source. The
 * location-edit event opens a manual-location dialog through screenFlowStatus, and permission
 * results report whether a rationale should be shown. A filter tap rebuilds all filters and
 * re-runs the current query, and the default mode forwards typed text until arguments are handled.
 */
package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.search.presentation.model.SearchFilterType

// Callbacks de SearchFragment, el evento atendido depende de mode
class SearchEventHandler(private val fragment: SearchFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val poi = it as PoiDisplayModel
                val shouldTrack = !(fragment.viewModel as SearchViewModel).fromExternalSource
                if (shouldTrack) {
                    fragment.trackSearchBarEvent(poi.url)
                }
                // When a back button applies, the activity is told the search is finished before
                // the view model handles the selection. The activity must implement MainListener
                // or the cast throws.
                if ((fragment.viewModel as SearchViewModel).shouldShowBackButton()) {
                    (fragment.activity as MainListener).onSearchCompleted()
                }
                (fragment.viewModel as SearchViewModel).onPoiSelected(poi)
            }
            1 -> {
                // The Boolean chooses the tracking. True logs a search-bar event with the Poi url,
                // while false logs the settings selection of the geoposition-permission
                // onboarding. In both cases the pair then goes to onLocationUpdated.
                val pair = it as Pair<PoiDisplayModel, Boolean>
                if (pair.second) {
                    val shouldTrack = !(fragment.viewModel as SearchViewModel).fromExternalSource
                    if (shouldTrack) {
                        fragment.trackSearchBarEvent(
                            pair.first.url
                        )
                    }
                } else {
                    fragment.trackEvent(
                        EventTrackDisplayModel(
                            attribute = "click", attributeValue = "select",
                            attributeActionValue = "select_settings",
                            geoText = "search_onboarding",
                            widget = "geoposition_permission"
                        )
                    )
                }
                (fragment.viewModel as SearchViewModel).onLocationUpdated(pair)
            }
            2 -> {
                val selectedLocation = it as PoiDisplayModel
                // geoText is the code of the Poi held in searchAnalytics, not that of the location
                // just received.
                val poiCode = (fragment.viewModel as SearchViewModel).searchAnalytics.poi.code
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        attribute = "click",
                        attributeValue = "access",
                        attributeActionValue = "access_edit",
                        geoText = poiCode,
                        attributeComponentAction = "access_edit_location"
                    )
                )
                val model = fragment.viewModel as SearchViewModel
                // Setting this value requests the change-manual-location dialog and hands it a
                // ManualLocationAction built with mode 1 for the selected location.
                model.screenFlowStatus.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowChangeManualLocationDialog(
                        ManualLocationAction(model, selectedLocation, 1)
                    )
                )
            }
            3 -> {
                val permissionsMap = it as Map<String, Boolean>
                // True only when no permission was granted. An empty map also counts, since none
                // returns true when there are no entries.
                val deniedPermissions = permissionsMap.entries.none { it.value }
                if (deniedPermissions) {
                    var allDeniedWithShowRationale = false
                    // The flag becomes true as soon as any single key should show a rationale, not
                    // only when all of them do.
                    permissionsMap.keys.forEach {
                        if (fragment.shouldShowRequestPermissionRationale(it)) {
                            allDeniedWithShowRationale = true
                        }
                    }
                    (fragment.viewModel as SearchViewModel).onLocationPermissionResult(allDeniedWithShowRationale)
                }
                (fragment.activity as MainListener).onSearchCompleted()
            }
            4 -> {
                val enabled = it as SearchFilterType
                // Only a tap on a filter that is currently off is tracked. Both this when and the
                // rebuild below list every SearchFilterType case, so a new subtype needs a branch
                // in each.
                if (!enabled.isEnabled()) {
                    val subCategory = when (enabled) {
                        is SearchFilterType.Spot -> "spot"
                        is SearchFilterType.Ski -> "ski"
                        is SearchFilterType.Beach -> "beach"
                        is SearchFilterType.Golf -> "golf"
                        is SearchFilterType.Football -> "football"
                        is SearchFilterType.Bulls -> "toros"
                        is SearchFilterType.AirPort -> "airport"
                        is SearchFilterType.School -> "school"
                        is SearchFilterType.Reservoir -> "reservoir"
                    }
                    val poiCode = (fragment.viewModel as SearchViewModel).searchAnalytics.poi.code
                    fragment.trackEvent(
                        EventTrackDisplayModel(
                            attribute = "click",
                            attributeValue = "select",
                            attributeActionValue = "select_filter_option",
                            geoText = poiCode,
                            attributeComponentAction = "select_filter_option_poi_type",
                            widget = subCategory,
                        )
                    )
                }
                val model = fragment.viewModel as SearchViewModel
                val suggestions = model.suggestionData
                // Every filter is rebuilt. Only one equal to the tapped value that was off comes
                // back on, and all others come back off, so tapping an already enabled Ski turns
                // every filter off.
                suggestions.filters = suggestions.filters.map { filter ->
                    val shouldEnable = (filter == enabled) && !filter.isEnabled()
                    when (filter) {
                        is SearchFilterType.Spot -> SearchFilterType.Spot(shouldEnable)
                        is SearchFilterType.Ski -> SearchFilterType.Ski(shouldEnable)
                        is SearchFilterType.Beach -> SearchFilterType.Beach(shouldEnable)
                        is SearchFilterType.Golf -> SearchFilterType.Golf(shouldEnable)
                        is SearchFilterType.Football -> SearchFilterType.Football(
                            shouldEnable
                        )
                        is SearchFilterType.Bulls -> SearchFilterType.Bulls(shouldEnable)
                        is SearchFilterType.AirPort -> SearchFilterType.AirPort(
                            shouldEnable
                        )
                        is SearchFilterType.School -> SearchFilterType.School(shouldEnable)
                        is SearchFilterType.Reservoir -> SearchFilterType.Reservoir(shouldEnable)
                    }
                }
                // The stored query is submitted again so the results follow the new filter
                // selection.
                model.onSearchQueryChanged(model.searchQuery)
            }
            else -> {
                val query = it as String
                val model = fragment.viewModel as SearchViewModel
                // Typed text is ignored while argumentsHandled is true.
                if (!model.argumentsHandled) model.onSearchQueryChanged(query)
            }
        }
    }
}
