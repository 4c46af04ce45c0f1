/*
 * Builds the sort options shown by the sort bottom sheet. onResult always starts a location
 * request. For a valid SelectedSortTypeDisplayModel it also picks an option set by sortType,
 * checks the preselected option, refreshes location state on the closest-station option and
 * publishes a copy through sortTypes. selectedSortDisplayModel is assigned before that coroutine
 * starts, so the dialog can read it in its click handler once options appear.
 */
package es.zenritec.core.presentation.view.feature.sortdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.extensions.isValidResult
import es.zenritec.core.presentation.helpers.LocationProvider
import es.zenritec.core.presentation.model.display.common.CommonSortDisplayModel
import es.zenritec.core.presentation.model.display.common.SortTypeDisplayModel
import es.zenritec.core.presentation.view.feature.sortdialog.model.SelectedSortTypeDisplayModel
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CustomSortBottomSheetViewModel @Inject constructor(
    private val locationProvider: LocationProvider
): BaseViewModel() {

    private val _sortTypes = MutableLiveData<List<SortTypeDisplayModel>>()
    val sortTypes: LiveData<List<SortTypeDisplayModel>> = _sortTypes

    /**
     * Holds the option set picked by the latest valid result.
     */
    private var sortTypeList = listOf<SortTypeDisplayModel>()
    @Suppress("PropertyName")
    lateinit var selectedSortDisplayModel: String

    override fun onResult(result: Any?) {
        viewModelScope.launch {
            // Runs even when the result is invalid.
            locationProvider.requestLocation(null)
        }
        (if (result?.isValidResult() == true) {
            // A result that is invalid or of another type publishes nothing.
            result as? SelectedSortTypeDisplayModel
        } else { null })?.let {result ->
            selectedSortDisplayModel = result.preselectType

            viewModelScope.launch {

                // Some sport types share a set: WINDSURF and SAILING use KiteSurf, FISHING uses
                // Diving, and any unmatched type uses Generic.
                sortTypeList = when(result.sortType) {
                    "BEACHES" -> CommonSortDisplayModel.Beach.instance.options
                    "SKI" -> CommonSortDisplayModel.Ski.instance.options
                    "SEA_SPORTS_SURF" -> CommonSortDisplayModel.Surf.instance.options
                    "SEA_SPORTS_KITESURF" -> CommonSortDisplayModel.KiteSurf.instance.options
                    "SEA_SPORTS_WINDSURF" -> CommonSortDisplayModel.KiteSurf.instance.options
                    "SEA_SPORTS_DIVING" -> CommonSortDisplayModel.Diving.instance.options
                    "SEA_SPORTS_FISHING" -> CommonSortDisplayModel.Diving.instance.options
                    "SEA_SPORTS_SAILING" -> CommonSortDisplayModel.KiteSurf.instance.options
                    else -> CommonSortDisplayModel.Generic.instance.options
                }

                sortTypeList.forEach { station ->
                    station.isChecked = station.sortType == selectedSortDisplayModel
                    if (station is SortTypeDisplayModel.ClosestStationsToLocation) {
                        // Location state is read when the list is built and is not updated
                        // afterwards.
                        station.isLocationActive = locationProvider.isLocationEnabled()
                    }
                }
                // toList publishes a new list object on each call.
                _sortTypes.value = sortTypeList.toList()
            }
        }
    }
}
