/*
 * Loads a territory's moon data and publishes the first entry's sunrise and sunset, as hour-minute
 * text, with its daylight duration, through a state flow. getMoonData launches a coroutine that
 * hands GetMoonDataUseCase a subscriber from createSubscriber. Success replaces the whole state,
 * and failure stores an error wrapper whose action reruns the same fetch. Events go through
 * checkIfHaveError before the base class sees them.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.MoonData
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel
import java.time.ZonedDateTime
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
     * Starts in loading with no model; each fetch's result or failure replaces it.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val sunriseAndSunset: WrapDisplayModel<SunriseSunsetDisplayModel>? = null,
    )

    /**
     * Private so that only this class writes the state; screens read the read-only view below.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Today's sun times of the place (the first day of its moon data) go into the state, and to
     * onMoonData.
     */
    fun getMoonData(idTerritory: String, onMoonData: (WrapDisplayModel<*>) -> Unit = {}) {
        viewModelScope.launch {
            // onMoonData is called only on success, so a failure does not notify the caller;
            // retrying calls this method again with the same territory and callback.
            moonDataUseCase.getMoonData(
                idTerritory,
                createSubscriber(
                    onSuccess = { data ->
                        val today = (data as? List<*>)?.firstOrNull() as? MoonData
                        val response = WrapHelper.wrapData(today?.let {
                            // If the payload is not a list, is empty, or its first item is not
                            // MoonData, today is null and null is wrapped in place of a model.
                            SunriseSunsetDisplayModel(hourMinute(it.sunriseDateTime), hourMinute(it.sunsetDateTime), it.dayLightDuration)
                        })
                        _uiState.update { UiState(isLoading = false, sunriseAndSunset = response) }
                        onMoonData(response)
                    },
                    onError = {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                sunriseAndSunset = WrapHelper.wrapError { getMoonData(idTerritory, onMoonData) }
                            )
                        }
                    }
                )

            )
        }
    }

    /**
     * Null text stays null; other text must parse as a zoned date-time with an offset, or parse
     * throws DateTimeParseException.
     */
    private fun hourMinute(dateTime: String?): String? = dateTime?.let { DateHelper.formatHourMinute(ZonedDateTime.parse(it)) }

    override fun onEvent(event: Any?) {
        checkIfHaveError { super.onEvent(event) }
    }

    // While an error is shown, switch back to loading for a moment before continuing
    private fun checkIfHaveError(onContinue: () -> Unit) {
        viewModelScope.launch {
            if (_uiState.value.sunriseAndSunset?.error != null) {
                // Only isLoading flips; the error wrapper stays, so a later check still sees it.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        sunriseAndSunset = currentState.sunriseAndSunset
                    )
                }
                delay(500)
            }
            // Runs in both cases: at once without an error, or after the 500 ms pause with one.
            onContinue()
        }
    }
}
