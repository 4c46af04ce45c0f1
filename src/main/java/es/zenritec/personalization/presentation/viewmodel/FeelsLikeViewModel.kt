package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.FeelsLikeDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeelsLikeViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val feelsLikeDisplayMapper: FeelsLikeDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean,
        val feelsLike: WrapDisplayModel<*>?
    )

    /**
     * Starts as loading with no value, so the box shows loading until the first data or error
     * arrives.
     */
    private val mutableUiState = MutableStateFlow(UiState(isLoading = true, feelsLike = null))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun getCurrentConditions(latitude: String, longitude: String) {
        viewModelScope.launch {
            currentConditionsUseCase.fetchConditionForRange(
                latitude,
                longitude,
                emptyList(),
                createSubscriber(
                    addOnNewDataInteractor = { data ->
                        mutableUiState.update {
                            // Each result replaces the whole state, so a later success clears an
                            // earlier error and vice versa.
                            UiState(
                                isLoading = false,
                                feelsLike = feelsLikeDisplayMapper.map(data)
                            )
                        }
                    },
                    addOnErrorInteractor = { error ->
                        mutableUiState.update {
                            UiState(
                                isLoading = false,
                                feelsLike = feelsLikeDisplayMapper.mapError(error)
                            )
                        }
                    }
                )
            )
        }
    }

    // When the box currently shows an error, show loading for a moment before retrying.
    override fun checkIfHaveError(creator: Any?) {
        // Bound to the base implementation, so the retry never re-enters this override.
        val launchAction = { super.checkIfHaveError(creator) }
        viewModelScope.launch {
            // Only a shown error triggers the pause; with no model or no error, the base retry
            // runs at once.
            if (uiState.value.feelsLike?.error != null) {
                mutableUiState.update {
                    // Keeps the error model so the box still has content while loading shows.
                    UiState(
                        isLoading = true,
                        feelsLike = it.feelsLike
                    )
                }
                // Suspends rather than blocks; if viewModelScope is cancelled during these 500 ms,
                // the base retry never runs.
                delay(500)
            }

            launchAction.invoke()
        }
    }
}
