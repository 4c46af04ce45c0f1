package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.personalization.domain.interactor.GetObservationUseCase
import es.zenritec.personalization.presentation.mapper.CeilingDisplayMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CeilingBoxViewModel(
    private val observationUseCase: GetObservationUseCase,
    private val ceilingMapper: CeilingDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {
    data class UiState(
        val isLoading: Boolean,
        val ceiling: WrapDisplayModel<*>?
    )

    /**
     * Starts out loading with no data, so the first render is the skeleton.
     */
    private val mutableState = MutableStateFlow(
        value = UiState(
            isLoading = true,
            ceiling = null
        )
    )
    val state = mutableState.asStateFlow()
    protected override fun onEvent(event: Any?) {
        checkIfHaveError {
            // The same string is passed as both codes. Any event that isn't a String sends null
            // for both.
            getCurrentConditions(event as? String, event as? String)
        }
    }

    /**
     * When the last load failed, the skeleton is shown before retrying. Otherwise the action runs
     * straight away in the coroutine.
     */
    private fun checkIfHaveError(action: () -> Unit) {
        viewModelScope.launch {
            //Force to skeleton loading when refresh
            if (state.value.ceiling?.onError != null) {
                mutableState.update { it.copy(isLoading = true) }
                // Keeps the skeleton up for at least 500 ms. It suspends rather than blocking, and
                // the action only runs after it.
                delay(500)
            }
            action()
        }
    }

    fun getCurrentConditions(borreaCode: String?, coastalCodes: String?) {
        viewModelScope.launch {
            observationUseCase.observe(
                borreaCode,
                coastalCodes,
                createSubscriber(
                    { data ->
                        data as WrapDisplayModel<*>
                        // asThird is true only when the click orientation is VERTICAL.
                        val mode = ceilingMapper.mapViewMode(
                            data.raw,
                            asThird = data.onClickOrientation == DynamicOrientation.VERTICAL
                        )
                        data.copy(
                            data = mode,
                            isLoading = false
                        )
                    },
                    { data ->
                        data as WrapDisplayModel<*>
                        // The error path maps null data with asThird false, so it never uses the
                        // vertical layout.
                        val mode = ceilingMapper.mapViewMode(null, false)
                        data.copy(data = mode, isLoading = false)
                    }
                )
            )
        }
    }
}
