package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.moon.domain.GetMoonDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SunriseSunsetBoxViewModel @Inject constructor(
    private val moonDataUseCase: GetMoonDataUseCase,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {


    /**
     * Starts in loading with no model. Only a failed fetch ever changes this state.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val sunriseAndSunset: WrapDisplayModel<*>? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Successful results go to onMoonData and are not stored in uiState. Only errors land in
     * sunriseAndSunset.
     */
    fun getMoonData(idTerritory: String, onMoonData: (WrapDisplayModel<*>) -> Unit) {
        viewModelScope.launch {
            moonDataUseCase.getMoonData(
                idTerritory,
                createSubscriber(
                    onNext = { response: WrapDisplayModel<*> ->
                        onMoonData(response)
                    },
                    onError = { error: WrapDisplayModel<*> ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                sunriseAndSunset = error
                            )
                        }
                    }
                )

            )
        }
    }

    override fun onEvent(event: Any?) {
        // Every event passes through the error check, so base handling runs later in a coroutine.
        checkIfHaveError { super.onEvent(event) }
    }

    // While an error is shown, switch back to loading for a moment before continuing
    private fun checkIfHaveError(onContinue: () -> Unit) {
        viewModelScope.launch {
            // A null model, or one with no error, skips the pause and continues at once.
            if (_uiState.value.sunriseAndSunset?.error != null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        sunriseAndSunset = currentState.sunriseAndSunset
                    )
                }
                // Holds the loading state for 500 ms so it is emitted before the event is handled.
                delay(500)
            }
            onContinue()
        }
    }
}
