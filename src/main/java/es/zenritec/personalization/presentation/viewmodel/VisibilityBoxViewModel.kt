/*
 * Fetches the observation for a latitude and longitude and publishes its visibility, mapped for
 * display, through a state flow. The subscriber from createSubscriber stores either the mapped
 * visibility or an error wrapper. That wrapper's retry goes through checkIfHaveError first, so a
 * retry shows loading for 500 ms before it refetches. onEvent is gated the same way.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.personalization.domain.interactor.GetObservationUseCase
import es.zenritec.personalization.presentation.mapper.VisibilityDisplayMapper
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.personalization.domain.model.ObservationData
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VisibilityBoxViewModel @Inject constructor(
    private val observationUseCase: GetObservationUseCase,
    private val visibilityMapper: VisibilityDisplayMapper,
    configurationUseCase: ConfigurationUseCase
): BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean = true,
        val visibility: WrapDisplayModel<VisibilityDisplayModel>? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()


    fun getCurrentConditions(
        latitude: String,
        longitude: String
    ) {
        viewModelScope.launch {
            // Coordinates are passed on as text, unparsed; if the response is not ObservationData,
            // the mapper receives null.
            observationUseCase.observe(
                latitude,
                longitude,
                createSubscriber(
                    onSuccess = { response ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                visibility = WrapHelper.wrapData(visibilityMapper.map((response as? ObservationData)?.visibility))
                            )
                        }
                    },
                    onError = {
                        _uiState.update { currentState ->
                            currentState.copy(isLoading = false, visibility = WrapHelper.wrapError { checkIfHaveError { getCurrentConditions(latitude, longitude) } })
                        }
                    }
                )
            )
        }
    }

    override fun onEvent(event: Any?) {
        // Base handling runs later, in a new coroutine, not within this call.
        checkIfHaveError { super.onEvent(event) }
    }

    // While an error is shown, switch back to loading for a moment before continuing
    private fun checkIfHaveError(onContinue: () -> Unit) {
        viewModelScope.launch {
            // Read once when the coroutine starts; an error that arrives during the pause does not
            // restart the wait.
            if (_uiState.value.visibility?.error != null) {
                // Keeps the error wrapper and changes only isLoading, so the error stays visible
                // to the check.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        visibility = currentState.visibility
                    )
                }
                // Suspends only this coroutine; events and retries launched meanwhile run their
                // own checks.
                delay(500)
            }
            onContinue()
        }
    }

}
