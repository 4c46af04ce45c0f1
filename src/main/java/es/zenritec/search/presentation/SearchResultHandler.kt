/*
 * Handles a POI chosen in search by hiding the keyboard and then taking one outcome, based on
 * where the screen was opened from and what kind of selection was made. From compare, map,
 * favorites or own, it serialises the chosen POI to JSON and hands it to the previous navigation
 * entry. A default-location choice clears the selection through the host activity, and a shown
 * back button reports the choice to the host and applies its pending navigation reset. Otherwise
 * it returns the POI code or a current-location flag to the previous entry.
 */
package es.zenritec.search.presentation

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.fragment.findNavController
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.extensions.setPreviousBackStackValue
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel

internal suspend fun SearchFragment.handleSearchResult(
    uiState: State<SearchViewModel.UiState>,
    keyboardController: SoftwareKeyboardController?,
) {
    // Destructures the selection into the poi, a location flag and a default-location flag.
    // Nothing runs while selectedPoiId is null.
    uiState.value.selectedPoiId?.let { (
                                           selectedPoi,
                                           isLocationSelected,
                                           isDefaultLocationSelected,
                                       ) ->
        keyboardController?.hide()
        // The branches are tried in order, so an origin match wins even when a default location
        // was selected.
        when {
            // With a null poi this branch returns nothing, and no later branch runs.
            viewModel.fromCompare || viewModel.fromMap || viewModel.fromFavorites || viewModel.fromOwn -> {
                selectedPoi?.let { poi ->
                    val poiName = poi.name

                    if (viewModel.fromFavorites) {
                        AnalyticsHelper.trackInAppEvent(
                            EventInAppDisplayModel(
                                name = "add_favorite",
                            )
                        )
                    }
                    findNavController().setPreviousBackStackValue(
                        key = "searchResultBundle",
                        value = Bundle().apply {
                            // The model holds the code, name and location, plus latLng only for a
                            // LocationStyle poi, so other styles carry null coordinates. It is
                            // stored as a JSON string inside the Bundle under the same key.
                            putSerializable(
                                "searchResultBundle",
                                SelectedPoiDisplayModel(
                                    poi.code,
                                    poiName,
                                    poi.location,
                                    (poi.poiStyle as? PoiStyleDisplayModel.LocationStyle)?.latLng as Pair<Double, Double>?
                                ).toJson2(),
                            )
                        }
                    )
                }
            }

            isDefaultLocationSelected -> {
                (activity as MainListener).onPoiSelected(null, null)
                (activity as MainListener).applyPendingNavigationReset()
            }

            // This branch is reached only when the origin is none of the four above and no default
            // location was chosen.
            viewModel.shouldShowBackButton() -> {
                when {
                    isLocationSelected -> {
                        // A location selection with no location poi in the suggestion data is
                        // reported as "geo" without a poi. When a location poi exists, the
                        // selection is reported as "default" with the selected poi.
                        if (!viewModel.suggestionData.locationPoi.isNotNull()) {
                            (activity as MainListener).onPoiSelected("geo", null)
                        } else {
                            (activity as MainListener).onPoiSelected(
                                "default",
                                selectedPoi,
                            )
                        }
                    }

                    else -> {
                        (activity as MainListener).onPoiSelected(
                            "default",
                            selectedPoi,
                        )
                    }
                }
                (activity as MainListener).applyPendingNavigationReset()
            }

            else -> {
                // When the screen came from a notification, the host is first told that nothing is
                // selected, and the add_notification in-app event is sent before the result is
                // returned.
                if (viewModel.fromNotification) {
                    (activity as MainListener).onPoiSelected(null, null)
                    AnalyticsHelper.trackInAppEvent(
                        EventInAppDisplayModel(
                            name = "add_notification",
                        )
                    )
                }
                // For example, a current-location pick stores true under searchCurrentLocation,
                // and any other pick stores the poi code, or null without a poi, under
                // searchResultBundle. That key holds a Bundle in the first branch and a code here.
                findNavController().setPreviousBackStackValue(
                    key = if (isLocationSelected) "searchCurrentLocation" else "searchResultBundle",
                    value = if (isLocationSelected) {
                        true
                    } else {
                        selectedPoi?.code
                    },
                )
            }
        }
    }
}
