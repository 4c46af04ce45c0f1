/*
 * Acts as the WidgetConfigViewModel's callback, with caseId choosing what to do with the argument.
 * Several branches change the UI state through _uiStateFlow.update, which copies the current state
 * with new fields. Others hand a selected Poi's id, latitude and timezone to
 * applySelectedLocation.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.model.display.common.PoiLogicBehavior
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WidgetConfigCallback(
    val viewModel: WidgetConfigViewModel,
    val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                val props = param as Poi
                viewModel.locationName = props.id
                // Shows the given Poi at once with isLoading set to true. It is replaced by the
                // last known location when the coroutine's lookup succeeds.
                viewModel._uiStateFlow.update {
                    it.copy(
                        isLoading = true,
                        poiGeo = viewModel.poiDisplayMapper.map(props)
                    )
                }
                viewModel.viewModelScope.launch {
                    // On success the state switches to the found location and loading ends. On
                    // error only showLocationDialog is set, so isLoading stays true.
                    val props = viewModel.locationProvider.getLastLocation()
                    props.foldSuspend(onSuccess = {
                        val props = it
                        viewModel.locationName = props.id
                        viewModel._uiStateFlow.update {
                            it.copy(
                                locationId = props.id,
                                locationHourClock = props.timezone,
                                locationName = viewModel.poiDisplayMapper.map(
                                    poi = props
                                ).nameAbbreviated,
                                poiGeo = viewModel.poiDisplayMapper.map(props),
                                hasLocation = true,
                                isLoading = false,
                                isReady = true,
                                showLocationDialog = false
                            )
                        }
                    }, onError = {
                        viewModel._uiStateFlow.update {
                            it.copy(showLocationDialog = true)
                        }
                    })
                }
            }
            1 -> {
                val props = param as Poi
                // Passes geoLocation's latitude and timezone alongside the Poi id. Case 4 does the
                // same.
                viewModel.applySelectedLocation(
                    props.id,
                    props.geoLocation.latitude,
                    props.geoLocation.timezone
                )
            }
            2 -> {
                // Reports a granted permission only under DefaultLogic with permission granted;
                // otherwise nothing happens.
                if ((viewModel.poiLogic == PoiLogicBehavior.DefaultLogic && viewModel.locationProvider.isPermissionGranted())) {
                    viewModel.onLocationPermissionChecked(isGranted = true)
                }
            }
            3 -> {
                viewModel.privacyUrl = param as String?
            }
            4 -> {
                val props = param as Poi
                viewModel.applySelectedLocation(
                    props.id,
                    props.geoLocation.latitude,
                    props.geoLocation.timezone
                )
            }
            5 -> {
                // Cancels widget work before marking the screen ready.
                viewModel.widgetWorkManager.cancel()
                viewModel._uiStateFlow.update {
                    it.copy(isReady = true)
                }
            }
            else -> {
                // Every caseId above 5 refreshes widget work with the argument 0.
                viewModel.widgetWorkManager.refresh(0)
            }
        }
    }
}
