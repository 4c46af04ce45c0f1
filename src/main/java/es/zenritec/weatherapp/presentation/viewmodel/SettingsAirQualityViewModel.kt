/*
 * Holds the state of the air quality normative settings screen: a StateFlow listing an American
 * and a European option, with exactly one of them checked according to the
 * CONFIG_EUROPEAN_NORMATIVE feature flag. onEvent rebuilds that list from the flag.
 * onSelectedMethod stores the choice through the use case and refreshes the list once the update
 * succeeds. handleEvent sets the toolbar and adds a back icon only when the toolbar is not
 * visible.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.domain.UpdateAirQualityNormativeUseCase
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsAirQualityViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase,
    private val updateAirQualityNormativeUseCase: UpdateAirQualityNormativeUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {
    
    // Estado privado mutable
    private val _uiState = MutableStateFlow(UiState())
    
    // Estado público inmutable expuesto a la UI
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    
    /**
     * The event value is never read, so the Boolean passed from onSelectedMethod rebuilds the list
     * like any other event; the list always comes from the stored flag, so a flag of true gives
     * American unchecked and European checked.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        
        // Obtener la normativa actual y construir la lista de métodos para la UI
        val isEuropean = configurationUseCase.repository.isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE")
        _uiState.update {
            it.copy(
                airQualityMethods = listOf(
                    AirQualityMethodDisplayModel.American(isChecked = !isEuropean),
                    AirQualityMethodDisplayModel.European(isChecked = isEuropean)
                )
            )
        }
    }
    
    override fun handleEvent(event: Any?) {
        // Botón de retroceso solo cuando isToolbarVisible es falso
        val backButton = if (!isToolbarVisible) ToolbarIconType.Back {
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
        } else null
        
        // Actualizar el toolbar
        updateToolbar(
            type = ToolbarType.SettingsAirQuality,
            leftIcon = backButton
        )
    }
    
    /**
     * Maneja la selección del método de calidad del aire
     *
     * @param method El método seleccionado por el usuario
     */
    fun onSelectedMethod(method: AirQualityMethodDisplayModel) {
        // Runs in viewModelScope, so an update still pending is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val isEuropean = method is AirQualityMethodDisplayModel.European
            // The success result is ignored. The checked option changes only after the use case
            // reports success, when onEvent rereads the flag, and that call also runs
            // super.onEvent again.
            val subscriber = createSubscriber(onSuccess = { _ ->
                onEvent(isEuropean)
            })
            updateAirQualityNormativeUseCase.updateAirQualityNormative(isEuropean, subscriber)
        }
    }
    
    /**
     * The list stays empty until the first onEvent call fills it.
     */
    data class UiState(
        val airQualityMethods: List<AirQualityMethodDisplayModel> = emptyList()
    )
}
