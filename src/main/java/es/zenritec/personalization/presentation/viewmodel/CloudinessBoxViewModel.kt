package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.CloudinessDisplayMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CloudinessBoxViewModel(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val cloudinessMapper: CloudinessDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {
    data class UiState(
        val isLoading: Boolean,
        val cloudiness: WrapDisplayModel<*>?,
    )

    /**
     * Starts out loading with no cloudiness, so the first render is the skeleton.
     */
    private val mutableState = MutableStateFlow(
        value = UiState(
            isLoading = true,
            cloudiness = null,
        )
    )
    val state = mutableState.asStateFlow()
    protected override fun onEvent(event: Any?) {
        checkIfHaveError {
            // The same string fills both cloudinessCode and cloudinessName. Any event that isn't a
            // String sends null for both.
            getCurrentConditions(event as? String, event as? String)
        }
    }

    /**
     * After a failed load, loading is forced back on before the retry, so the skeleton replaces
     * the error view.
     */
    private fun checkIfHaveError(action: () -> Unit) {
        viewModelScope.launch {
            //Force to skeleton loading when refresh
            if (state.value.cloudiness?.onError != null) {
                mutableState.update { it.copy(isLoading = true) }
                // Holds the skeleton for at least 500 ms before fetching again. It suspends and
                // does not block the thread.
                delay(500)
            }
            action()
        }
    }

    fun getCurrentConditions(cloudinessCode: String?, cloudinessName: String?) {
        viewModelScope.launch {
            // Only the hourly range is requested.
            currentConditionsUseCase.fetchConditionForRange(
                cloudinessCode,
                cloudinessName,
                listOf(DiadDataType.HOURS),
                createSubscriber(
                    { data ->
                        data as WrapDisplayModel<*>
                        // asThird is true only for VERTICAL click orientation.
                        val mode = cloudinessMapper.mapViewMode(
                            data.raw,
                            asThird = data.onClickOrientation == DynamicOrientation.VERTICAL
                        )
                        data.copy(data = mode, isLoading = false)
                    },
                    { data ->
                        data as WrapDisplayModel<*>
                        // On error the mapper gets no data and asThird false, and isLoading is
                        // still cleared.
                        val mode = cloudinessMapper.mapViewMode(null, false)
                        data.copy(data = mode, isLoading = false)
                    }
                )
            )
        }
    }

}
