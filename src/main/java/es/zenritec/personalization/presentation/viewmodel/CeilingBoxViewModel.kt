/*
 * Loads the observed ceiling for a coordinate pair into a read-only state flow.
 * getCurrentConditions subscribes to the observation use case. A success replaces the state with
 * the mapped ceiling. A failure stores an error wrapper whose lambda retries through
 * checkIfHaveError, which shows loading for half a second before fetching again.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.personalization.domain.interactor.GetObservationUseCase
import es.zenritec.personalization.presentation.mapper.CeilingDisplayMapper
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.personalization.domain.model.ObservationData
import es.zenritec.personalization.presentation.model.CeilingDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CeilingBoxViewModel @Inject constructor(
    private val observationUseCase: GetObservationUseCase,
    private val ceilingMapper: CeilingDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {
    data class UiState(
        val isLoading: Boolean,
        val ceiling: WrapDisplayModel<CeilingDisplayModel>?
    )

    /**
     * The state starts loading with no ceiling, so readers see loading until the first callback
     * replaces it.
     */
    private val mutableState = MutableStateFlow(
        value = UiState(
            isLoading = true,
            ceiling = null
        )
    )
    val state = mutableState.asStateFlow()
    /**
     * Runs action in a coroutine. Only when the current ceiling carries an error does it first set
     * isLoading and wait 500 ms; otherwise action runs straight away.
     */
    private fun checkIfHaveError(action: () -> Unit) {
        viewModelScope.launch {
            //Force to skeleton loading when refresh
            if (state.value.ceiling?.error != null) {
                mutableState.update { it.copy(isLoading = true) }
                delay(500)
            }
            action()
        }
    }

    fun getCurrentConditions(latitude: String, longitude: String) {
        viewModelScope.launch {
            observationUseCase.observe(
                latitude,
                longitude,
                createSubscriber(
                    onSuccess = { data ->
                        // The ceiling is truncated toward zero; a null ceiling reaches the mapper as null.
                        mutableState.update {
                            // Data that is not ObservationData also yields null here. Both
                            // callbacks build a fresh UiState, so any earlier error is dropped.
                            UiState(isLoading = false, ceiling = WrapHelper.wrapData(ceilingMapper.map((data as? ObservationData)?.ceiling?.toInt())))
                        }
                    },
                    onError = {
                        mutableState.update {
                            // The retry reuses the same captured coordinates.
                            UiState(isLoading = false, ceiling = WrapHelper.wrapError { checkIfHaveError { getCurrentConditions(latitude, longitude) } })
                        }
                    }
                )
            )
        }
    }
}
