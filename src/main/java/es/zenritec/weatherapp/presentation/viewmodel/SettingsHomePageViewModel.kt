/*
 * Backs the settings home screen: it exposes a UiState flow holding the manually chosen point of
 * interest, sets up the toolbar, and emits navigation through the inherited screen-flow value. The
 * selected POI is loaded and removed through ConfigurationUseCase inside viewModelScope, and going
 * to search first flags the home for an update.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsHomePageViewModel @Inject constructor(
    val locationProvider: LocationProvider,
    private val configurationUseCase: ConfigurationUseCase,
    private val poiDisplayMapper: PoiDisplayMapper
) : BaseToolbarViewModel(
    configurationUseCase, null
) {

    /**
     * Public and mutable, so code outside the class can also change the state; uiStateFlow is the
     * read-only view of the same flow.
     */
    val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * A visible toolbar gets no left icon; otherwise a Back icon is added, and tapping it emits
     * NavBack.
     */
    override fun handleEvent(event: Any?) {
        val toolbarIconType =
            if (isToolbarVisible) null else ToolbarIconType.Back {
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        updateToolbar(
            type = ToolbarType.SettingsHome,
            leftIcon = toolbarIconType
        )
    }

    /**
     * The first callback maps the loaded value to a display model and yields null when it is not a
     * Poi; the second clears the selection.
     */
    fun getDefaultConfigSelected() {
        viewModelScope.launch {
            val subscriber = createSubscriber(
                { poiModel ->
                    uiState.update { state ->
                        state.copy(selectedPoi = (poiModel as? Poi)?.let { poiDisplayMapper.map(it) })
                    }
                },
                {
                    uiState.update { state -> state.copy(selectedPoi = null) }
                }
            )
            configurationUseCase.getManualPoi(subscriber)
        }
    }

    fun navigateToSearch() {
        // The flag is set before the navigation value is emitted, so it is already in state when
        // the search flow starts.
        uiState.update { it.copy(updateHome = true) }
        mutableScreenFlow.value = ScreenFlowStatus.SearchFlow.NavigateToSearch("fromSettings")
    }

    fun removeManualPoi() {
        // The selection is cleared before the removal runs, and both removal callbacks are empty,
        // so a failed removal still shows no POI.
        uiState.update { it.copy(selectedPoi = null) }
        viewModelScope.launch {
            val subscriber = createSubscriber({}, {})
            configurationUseCase.removeManualPoi(subscriber)
        }
    }

    data class UiState(
        val selectedRadioButton: Int? = null,
        val updateHome: Boolean = false,
        val selectedPoi: PoiDisplayModel? = null,
        val selectionData: Any? = null,
    )
}
