/*
 * Holds the humidity box's screen state in one state flow that the UI observes.
 * getCurrentConditions loads current conditions for given coordinates and maps their humidity into
 * a display model. On failure it stores an error with a retry lambda that repeats the same load.
 * checkIfHaveError invokes such a retry, first switching to a half-second loading state if an
 * error is showing.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.personalization.presentation.model.HumidityDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.HumidityDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HumidityBoxViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val humidityDisplayMapper: HumidityDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    /**
     * humidity starts null; the first response replaces it with wrapped data or a wrapped error,
     * and later updates replace the whole state.
     */
    data class UiState(
        val isLoading: Boolean,
        val humidity: WrapDisplayModel<HumidityDisplayModel>?
    )

    private val mutableUiState = MutableStateFlow(UiState(isLoading = true, humidity = null))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun getCurrentConditions(latitude: String, longitude: String) {
        viewModelScope.launch {
            // The use case fetches a place by coordinates in this form (longitude first); the
            // page's conditions carry the value.
            currentConditionsUseCase.fetchConditionByCoordinates(
                "home",
                longitude.toDoubleOrNull(),
                latitude.toDoubleOrNull(),
                false,
                createSubscriber(
                    onSuccess = { data ->
                        mutableUiState.update {
                            // Only the second element of the Triple payload is used, read as
                            // CurrentConditions, and its humidity field is mapped; a payload of
                            // another shape yields a null input to the mapper.
                            UiState(
                                isLoading = false,
                                humidity = WrapHelper.wrapData(humidityDisplayMapper.map(((data as? Triple<*, *, *>)?.second as? CurrentConditions)?.humidity))
                            )
                        }
                    },
                    onError = {
                        mutableUiState.update {
                            // The stored retry re-runs this method with the same latitude and
                            // longitude strings, so a later retry hits the same place.
                            UiState(
                                isLoading = false,
                                humidity = WrapHelper.wrapError { getCurrentConditions(latitude, longitude) }
                            )
                        }
                    }
                )
            )
        }
    }

    // When the box currently shows an error, show loading for a moment before retrying.
    fun checkIfHaveError(creator: Any?) {
        // The retry the error box hands in.
        val launchAction = { (creator as? () -> Unit)?.invoke() }
        viewModelScope.launch {
            if (uiState.value.humidity?.error != null) {
                mutableUiState.update {
                    // The existing humidity wrapper is kept, so the error and its retry remain in
                    // the state while isLoading is true.
                    UiState(
                        isLoading = true,
                        humidity = it.humidity
                    )
                }
                // Lets the loading state show before the retry replaces it; this happens only when
                // an error was present.
                delay(500)
            }

            // Called on both paths; with no error the retry runs at once, and a creator that is
            // not a function does nothing.
            launchAction.invoke()
        }
    }
}
