/*
 * Builds the choice list for a sort bottom sheet from a selection event. The event's sortType
 * picks one predefined option set, and each option is marked as checked against the preselected
 * value. The list is then published as an immutable state flow for the UI. onEvent must run before
 * selectedSortDisplayModel or selectedFilter are read, because both are lateinit. The same event
 * also starts a location request and copies the current permission state onto the closest-stations
 * option.
 */
package es.zenritec.coretemp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.CommonSortDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoundButtonBottomSheetViewModel @Inject constructor(
    private val locationProvider: LocationProvider,
    cuc: ConfigurationUseCase
) : BaseViewModel(cuc) {

    data class RoundButtonUiState(
        val dataList: List<SortTypeDisplayModel> = listOf(),
        val isWarning: Boolean = false
    )

    /**
     * Both lateinit fields are set only by a SelectedSortTypeDisplayModel event; reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedSortDisplayModel: String
    lateinit var selectedFilter: SelectedSortTypeDisplayModel
    private var sortTypeList: List<SortTypeDisplayModel> = listOf()

    private val uiStateFlow: MutableStateFlow<RoundButtonUiState> =
        MutableStateFlow(RoundButtonUiState())
    val uiState = uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        if (event is SelectedSortTypeDisplayModel) {
            // This location request runs in its own coroutine, so the list below is built without
            // waiting for it to finish.
            viewModelScope.launch {
                locationProvider.getCurrentLocation()
            }
            selectedSortDisplayModel = event.preselectType
            selectedFilter = event
            viewModelScope.launch {
                // Some keys share an option set: fishing uses the diving options, and sailing and
                // windsurf use the kitesurf options; any other key falls back to the generic
                // options.
                val sortTypes = when (event.sortType) {
                    "SEA_SPORTS_DIVING" -> CommonSortDisplayModel.Diving.options
                    "SEA_SPORTS_FISHING" -> CommonSortDisplayModel.Diving.options
                    "SEA_SPORTS_KITESURF" -> CommonSortDisplayModel.KiteSurf.options
                    "SEA_SPORTS_SURF" -> CommonSortDisplayModel.Surf.options
                    "SEA_SPORTS_SAILING" -> CommonSortDisplayModel.KiteSurf.options
                    "SEA_SPORTS_WINDSURF" -> CommonSortDisplayModel.KiteSurf.options
                    "FILTER_WARNINGS" -> CommonSortDisplayModel.Warning.options
                    "BEACHES" -> CommonSortDisplayModel.Beach.options
                    "FILTER_RESERVOIRS" -> CommonSortDisplayModel.Reservoir.options
                    "SKI" -> CommonSortDisplayModel.Ski.options
                    else -> CommonSortDisplayModel.Generic.options
                }

                // Kept so the state update below publishes the same list whose flags were just
                // set.
                sortTypeList = sortTypes

                // Flags are assigned on the option objects themselves. Warnings match by sortOrder
                // as text, so sortOrder 2 is checked when preselectType is "2". Every other option
                // matches its sortType string against the preselected value.
                sortTypes.forEach { sortTypeDisplayModel ->
                    if (selectedFilter.sortType == "FILTER_WARNINGS") {
                        //Object for warnings
                        sortTypeDisplayModel.isChecked =
                            sortTypeDisplayModel.sortOrder.toString() == selectedFilter.preselectType
                    } else {
                        //Other objects
                        sortTypeDisplayModel.isChecked =
                            sortTypeDisplayModel.sortType == selectedSortDisplayModel
                        // Only the closest-stations option carries the permission flag. It
                        // reflects the permission at the moment of this event and is not refreshed
                        // afterwards.
                        if (sortTypeDisplayModel is SortTypeDisplayModel.ClosestStationsToLocation) {
                            sortTypeDisplayModel.isLocationActive =
                                locationProvider.isPermissionGranted()
                        }
                    }
                }

                // The compare-and-set is retried until it succeeds, so the new state replaces
                // whatever value is current. toMutableList gives the state its own list instance.
                // isWarning is true only for the FILTER_WARNINGS key.
                var alreadyUpdated: Boolean
                do {
                    val currentState = uiStateFlow.value
                    alreadyUpdated = uiStateFlow.compareAndSet(
                        currentState,
                        RoundButtonUiState(
                            dataList = sortTypeList.toMutableList(),
                            isWarning = (event.sortType == "FILTER_WARNINGS")
                        )
                    )
                } while (!alreadyUpdated)
            }
        }
    }
}
