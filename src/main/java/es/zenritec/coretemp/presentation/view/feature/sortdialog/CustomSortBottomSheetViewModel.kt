/*
 * Builds the list of sort options shown in the sort bottom sheet. applySortSelection is the only
 * entry point. It starts a location fetch and picks an option list from the selected model's type.
 * It then marks the chosen option and the location state on the items themselves and publishes a
 * fresh UiState through uiState.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.presentation.helpers.LocationProvider
import es.zenritec.coretemp.presentation.model.display.common.CommonSortDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.coretemp.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CustomSortBottomSheetViewModel @Inject constructor(
    private val locationProvider: LocationProvider,
) : BaseViewModel() {
    /**
     * Set only by applySortSelection from a SelectedSortTypeDisplayModel; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedSortDisplayModel: String
    private val mutableUiState = MutableStateFlow(UiState(sortList = emptyList()))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()
    /**
     * Holds the list picked by the last selection; its items carry the isSelected and
     * locationEnabled flags written below.
     */
    private var sortList = emptyList<SortTypeDisplayModel>()

    override fun applySortSelection(selectedSortModel: Any?) {
        // Runs in its own coroutine on every call, even for null or non-matching input, and the
        // list update below does not wait for it.
        viewModelScope.launch { locationProvider.fetchLocation() }
        // An argument that is not a SelectedSortTypeDisplayModel only triggers the location fetch.
        if (selectedSortModel != null) {
            (selectedSortModel as? SelectedSortTypeDisplayModel)?.let { selectedModel ->
                selectedSortDisplayModel = selectedModel.id
                viewModelScope.launch {
                    // Sailing, windsurf and kitesurf share the KiteSurf options and fishing shares
                    // the Diving ones; any other type, such as "SEA_SPORTS_ROWING", falls to
                    // Generic.
                    sortList = when (selectedModel.type) {
                        "BEACHES" -> CommonSortDisplayModel.Beach.items
                        "SKI" -> CommonSortDisplayModel.Ski.items
                        "SEA_SPORTS_SURF" -> CommonSortDisplayModel.Surf.items
                        "SEA_SPORTS_SAILING" -> CommonSortDisplayModel.KiteSurf.items
                        "SEA_SPORTS_WINDSURF" -> CommonSortDisplayModel.KiteSurf.items
                        "SEA_SPORTS_KITESURF" -> CommonSortDisplayModel.KiteSurf.items
                        "SEA_SPORTS_FISHING" -> CommonSortDisplayModel.Diving.items
                        "SEA_SPORTS_DIVING" -> CommonSortDisplayModel.Diving.items
                        else -> CommonSortDisplayModel.Generic.items
                    }
                    sortList.onEach {
                        // Each item whose id equals the stored selection is marked; if no id
                        // matches, none is selected.
                        it.isSelected = it.id == selectedSortDisplayModel
                        if (it is SortTypeDisplayModel.ClosestStationsToLocation) {
                            it.locationEnabled = locationProvider.isLocationEnabled()
                        }
                    }
                    // toList gives the state its own list container, but the items inside are the
                    // same mutated objects.
                    mutableUiState.value = UiState(sortList.toList())
                }
            }
        }
    }

    /**
     * With identity equality, StateFlow never drops an assignment as a duplicate, so collectors
     * see each rebuilt list.
     */
    data class UiState(val sortList: List<SortTypeDisplayModel>) {
        // Items are updated in place, so each new state is kept distinct from the previous one.
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
