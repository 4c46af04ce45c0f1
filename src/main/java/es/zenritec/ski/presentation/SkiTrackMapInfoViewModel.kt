/*
 * Loads the ski info for one poi and exposes its map through a StateFlow. onEvent takes the poi id
 * from a WrapSponsorBundle and stores it, then starts loadSkiMapInfo. That shows the loader and
 * calls the use case in viewModelScope. On success the SkiInfo is mapped into UiState and the
 * loader is hidden. On error, showError gets a retry that replays onEvent with the same args.
 * handleEvent sets up the toolbar, whose back icon pushes NavBack into the screen flow.
 */
package es.zenritec.ski.presentation

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.ski.domain.GetSkiInfoUseCase
import es.zenritec.ski.presentation.model.SkiInfoDisplayModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SkiTrackMapInfoViewModel @Inject constructor(
    private val getSkiInfoUseCase: GetSkiInfoUseCase,
    cuc: ConfigurationUseCase
): BaseToolbarViewModel(cuc, null) {


    /**
     * skiTrackMap stays null until a successful load, and it goes back to null if the success
     * payload is not a SkiInfo.
     */
    data class UiState(val skiTrackMap: SkiInfoDisplayModel?)

    private val mutableState = MutableStateFlow(UiState(null))
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Stays empty until onEvent receives a string bundle; loadSkiMapInfo sends it to the use case.
     */
    private var poiId = ""

    override fun handleEvent(args: Any?) {
        updateToolbar(
            type = ToolbarType.SkiTrackMap,
            leftIcon = ToolbarIconType.Back { navBack() }
        )
    }

    override fun onEvent(args:Any?) {
        super.onEvent(args)
        // Only a bundle carrying a poi id triggers loading
        ((args as? WrapSponsorBundle<*>)?.bundle as String?)?.let {
            poiId = it
            loadSkiMapInfo(args)
        }

    }

    private fun loadSkiMapInfo(args:Any?) {
        // The retry captures the original args, so retrying runs onEvent again: it stores the poi
        // id again and reloads.
        val retry = { onEvent(args) }
        showDefaultLoader()
        viewModelScope.launch {
            getSkiInfoUseCase.getSkiInfo(poiId, createSubscriber(
                onSuccess = { onSkiInfoSuccess(it as? SkiInfo) },
                onError = { onFailure(it, retry) }
            ))
        }
    }

    private fun onSkiInfoSuccess(skiData: SkiInfo?) {
        // A null SkiInfo clears any map shown before.
        mutableState.update { it.copy( skiTrackMap = skiData?.toDisplay()) }
        hideLoader()
    }

    /**
     * The station's map with the urlized names of the poi, its municipality and its region; a
     * missing municipality or region gives an empty name.
     */
    private fun SkiInfo.toDisplay(): SkiInfoDisplayModel {
        // Elements of regionsList that are not Region are dropped. find keeps the first match of
        // each type, so with two municipalities the first one's url is used.
        val regions = regionsList.filterIsInstance<Region>()
        return SkiInfoDisplayModel(
            station.map,
            poiUrlized,
            regions.find { it.type == "municipality" }?.url ?: "",
            regions.find { it.type == "region" }?.url ?: ""
        )
    }

    private fun navBack() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
    }

    private fun onFailure(error: BaseError, retry: () -> Unit) = showError("ski_stationMap", error) { retry() }

}
