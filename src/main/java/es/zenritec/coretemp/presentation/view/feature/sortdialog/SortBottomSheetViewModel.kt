/*
 * Prepares the sort options for a sort bottom sheet and exposes them through uiStateFlow. Every
 * onInputChanged call starts a background location request. For a SelectedSortTypeDisplayModel
 * input it also stores the preselected id and then launches loadData. loadData picks a model list
 * by sport type, flags the entries whose id matches the preselected type, and gives
 * closest-station entries the last known location. It then publishes a copy of the list in a new
 * UiState.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.CommonSortDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SortBottomSheetViewModel @Inject constructor(
    private val locationProvider: LocationProvider,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    /**
     * Last list chosen by loadData, whose elements get their preselected flag and location set in
     * place before being published.
     */
    var sortList: List<SortTypeDisplayModel> = emptyList()
    /**
     * lateinit: it is assigned in onInputChanged just before loadData is called, so loadData never
     * reads it uninitialized. Reading it before any SelectedSortTypeDisplayModel input has arrived
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedSortDisplayModel: String

    data class UiState(
        val sortList: List<SortTypeDisplayModel>
    )

    private val uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(emptyList()))

    val uiStateFlow = uiState.asStateFlow()

    override fun onInputChanged(input: Any?) {
        getLastLocationData()

        if (input is SelectedSortTypeDisplayModel) {
            selectedSortDisplayModel = input.preselectType

            loadData(input)
        }
    }

    private fun getLastLocationData() {
        // The result is not used here, and this launch is not awaited, so loadData may read
        // getLastKnownLocation before this request finishes.
        viewModelScope.launch {
            locationProvider.getBackgroundLocation()
        }
    }

    private fun loadData(input: SelectedSortTypeDisplayModel) {
        viewModelScope.launch {
            // Some types share a list: windsurf and sailing reuse KiteSurf, and fishing reuses
            // Diving. Any unlisted string, for example "HIKING", falls back to Generic.
            sortList = when (input.sortType) {
                "SEA_SPORTS_WINDSURF" -> {
                    CommonSortDisplayModel.KiteSurf.models
                }

                "SEA_SPORTS_FISHING" -> {
                    CommonSortDisplayModel.Diving.models
                }

                "SEA_SPORTS_KITESURF" -> {
                    CommonSortDisplayModel.KiteSurf.models
                }

                "SEA_SPORTS_DIVING" -> {
                    CommonSortDisplayModel.Diving.models
                }

                "SKI" -> {
                    CommonSortDisplayModel.Ski.models
                }

                "SEA_SPORTS_SURF" -> {
                    CommonSortDisplayModel.Surf.models
                }

                "BEACHES" -> {
                    CommonSortDisplayModel.Beach.models
                }

                "SEA_SPORTS_SAILING" -> {
                    CommonSortDisplayModel.KiteSurf.models
                }

                else -> {
                    CommonSortDisplayModel.Generic.models
                }
            }
            sortList.forEach {
                // Every element is set explicitly to true or false, which also clears flags left
                // from an earlier call.
                val isPreselect = it.getId() == selectedSortDisplayModel
                it.setPreselected(isPreselect)
                when (it) {
                    is SortTypeDisplayModel.ClosestStationsToLocation -> {
                        it.location = locationProvider.getLastKnownLocation()
                    }

                    else -> {}
                }
            }

            // Publishes a snapshot copy, so a later reassignment of sortList does not change the
            // emitted state.
            uiState.value = UiState(sortList = sortList.toList())
        }
    }
}
