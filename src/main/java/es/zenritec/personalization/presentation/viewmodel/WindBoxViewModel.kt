/*
 * Fetches current conditions for a pair of coordinates and publishes the wind part, mapped for
 * display, through a state flow. getCurrentConditions launches a coroutine that hands
 * GetCurrentConditionsUseCase a subscriber from createSubscriber. Success stores the mapped wind,
 * and failure stores an error wrapper whose retry calls getCurrentConditions directly, with no
 * loading pause. onEvent still passes through checkIfHaveError, which shows loading for 500 ms
 * while an error is present.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.viewmodel.Event
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.WindDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WindBoxViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val windMapper: WindDisplayMapper,
    configurationUseCase: ConfigurationUseCase
): BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean = true,
        val wind: WrapDisplayModel<WindPersonalizationDisplayModel>? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()


    /**
     * Wind is read from the second item of a Triple response when that item is CurrentConditions;
     * any other shape gives the mapper null.
     */
    fun getCurrentConditions(
        latitude: String,
        longitude: String,
    ) {
        viewModelScope.launch {
            // The use case fetches a place by coordinates in this form (longitude first); the
            // page's conditions carry the wind.
            currentConditionsUseCase.fetchConditionByCoordinates(
                "home",
                longitude.toDoubleOrNull(),
                latitude.toDoubleOrNull(),
                false,
                createSubscriber(
                    onSuccess = { response ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                wind = WrapHelper.wrapData(windMapper.map(((response as? Triple<*, *, *>)?.second as? CurrentConditions)?.windData))
                            )
                        }
                    },
                    onError = {
                        _uiState.update { currentState ->
                            currentState.copy(isLoading = false, wind = WrapHelper.wrapError { getCurrentConditions(latitude, longitude) })
                        }
                    }
                )
            )
        }
    }

    override fun onEvent(event: Event?) {
        // Base handling runs in a later coroutine, after the pause when an error is shown.
        checkIfHaveError { super.onEvent(event) }
    }

    // While an error is shown, switch back to loading for a moment before continuing
    private fun checkIfHaveError(onContinue: () -> Unit) {
        viewModelScope.launch {
            // Read once, when the coroutine starts.
            if (_uiState.value.wind?.error != null) {
                // Leaves wind as it was; only isLoading becomes true.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        wind = currentState.wind
                    )
                }
                delay(500)
            }
            // Runs whether or not the pause happened.
            onContinue()
        }
    }

}
