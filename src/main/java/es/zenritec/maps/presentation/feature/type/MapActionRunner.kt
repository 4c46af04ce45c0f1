/*
 * Runs one of several deferred map actions, chosen by the case index fixed at construction. For
 * indexes 0 to 3 the owner is cast to MapFragment, and for any other index to PoiMapViewModel, so
 * a mismatched owner throws ClassCastException on invoke. Case 0 turns the location provider's
 * error into a screen-flow incentive or error dialog, each carrying two MapNavigationAction
 * callbacks, and then tracks location access. Cases 1 to 3 change fragment view state. The last
 * case reloads the POI map through an atomic state update.
 */
package es.zenritec.maps.presentation.feature.type

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.helpers.LocationError
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.feature.maps.MeteoMap
import es.zenritec.maps.databinding.MapFragmentBinding

class MapActionRunner(
    private val owner: Any,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val fragment = owner as MapFragment
                val viewModel = fragment.viewModel as MapViewModel
                val screenFlow = viewModel.mutableScreenFlow
                // locationState() returns a pair whose second element is read as a nullable
                // LocationError; a non-null value of any other type fails this cast.
                val locationError = viewModel.locationProvider.locationState().second as LocationError?
                // Without a location error the last known location is requested
                when (locationError) {
                    null -> viewModel.getLastLocation()
                    LocationError.PermissionError -> {
                        // The indexes are passed to MapNavigationAction as given: 7 and 8 here, 0
                        // and 1 for GPS errors, 2 and 3 for weak GPS. Changing one changes which
                        // action that button runs.
                        val action1 = MapNavigationAction(viewModel, 7)
                        val action2 = MapNavigationAction(viewModel, 8)
                        val incentive = ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowWidgetIncentive(action1, action2)
                        screenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(incentive)
                    }
                    LocationError.GpsError -> {
                        val action1 = MapNavigationAction(viewModel, 0)
                        val action2 = MapNavigationAction(viewModel, 1)
                        val error = ActionInfoType.GpsError("maps_map", action1, action2)
                        screenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(error)
                    }
                    LocationError.GpsWeakError -> {
                        val action1 = MapNavigationAction(viewModel, 2)
                        val action2 = MapNavigationAction(viewModel, 3)
                        val error = ActionInfoType.GpsWeakError("maps_map", action1, action2)
                        screenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(error)
                    }
                    else -> Unit
                }
                fragment.trackAccessLocation()
            }
            1 -> {
                val fragment = owner as MapFragment
                val webView = MeteoMap.findWebView(fragment.mapTag)
                // A null from findWebView, when no web view matches the tag, skips setting the
                // client.
                webView?.webViewClient = fragment.ElTiempoWebViewClient()
            }
            2 -> {
                val fragment = owner as MapFragment
                fragment.pageLoaded = true
            }
            3 -> {
                val fragment = owner as MapFragment
                try {
                    val binding = fragment.binding as MapFragmentBinding
                    // Any exception from the binding cast or the slider call is recorded to
                    // Crashlytics and swallowed, so invoke never throws from this case.
                    binding.slider.setLabelBehavior(fragment.savedLabelBehavior)
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                }
            }
            else -> {
                val viewModel = owner as PoiMapViewModel
                // The loader and the location request start before reloadUrl is set to (true,
                // current mapUrl).
                viewModel.showDefaultLoader()
                viewModel.getLastLocation()
                val stateFlow = viewModel._uiState
                // This compareAndSet loop retries if another writer changed the state between the
                // read and the write. The copy is then rebuilt from the newer value, so no
                // concurrent field change is lost.
                while (true) {
                    val currentState = stateFlow.value
                    if (stateFlow.compareAndSet(
                            currentState,
                            currentState.copy(reloadUrl = Pair(true, viewModel.mapUrl))
                        )
                    ) break
                }
            }
        }
    }
}
