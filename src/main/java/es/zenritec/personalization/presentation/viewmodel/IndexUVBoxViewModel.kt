/*
 * Fetches current conditions for a pair of coordinates and exposes only their UV index as one UI
 * state. getCurrentConditions sends the request with a subscriber whose callbacks each replace the
 * whole state. On error, the subscriber routes the same coordinates back through onEvent, which
 * first shows loading if the last result failed.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.UvDisplayMapper
import es.zenritec.personalization.presentation.model.UvDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IndexUVBoxViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val uvDisplayMapper: UvDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
) : BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean,
        val uv: WrapDisplayModel<UvDisplayModel>?,
    )

    /**
     * Starts in loading with no UV, so progress shows before the first answer arrives.
     */
    private val _uiStateFlow = MutableStateFlow(UiState(isLoading = true, uv = null))
    val uiState: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        /**
         * The event must be a Pair of two Strings with latitude first; any other shape throws when
         * this lambda runs inside the coroutine below.
         */
        val action = {
            val params = event as Pair<*, *>
            getCurrentConditions(params.first as String, params.second as String)
        }
        viewModelScope.launch {
            // After an error, show the loading state briefly before retrying
            if (uiState.value.uv?.error != null) {
                // Keeps the previous wrap while loading is shown; when the last result was data or
                // nothing, the fetch starts at once with no pause.
                _uiStateFlow.update { UiState(true, it.uv) }
                delay(500)
            }
            action.invoke()
        }
    }

    fun getCurrentConditions(latitude: String, longitude: String) {
        viewModelScope.launch {
            val subscriber =
                createSubscriber(
                    onError = {
                        _uiStateFlow.update {
                            // The retry lambda re-sends the same latitude and longitude through
                            // onEvent, so every retry passes through the error-pause branch there.
                            UiState(
                                isLoading = false,
                                uv = WrapHelper.wrapError { onEvent(latitude to longitude) },
                            )
                        }
                    },
                    onSuccess = { data ->
                        _uiStateFlow.update {
                            // Takes the second element of a Triple as CurrentConditions; if data
                            // is not a Triple or that element has another type, the mapper
                            // receives null instead of throwing.
                            UiState(
                                isLoading = false,
                                uv = WrapHelper.wrapData(uvDisplayMapper.map(((data as? Triple<*, *, *>)?.second as? CurrentConditions)?.uv)),
                            )
                        }
                    },
                )

            // The use case fetches a place by coordinates in this form (longitude first); the page's
            // conditions carry the UV index.
            currentConditionsUseCase.fetchConditionByCoordinates("home", longitude.toDoubleOrNull(), latitude.toDoubleOrNull(), false, subscriber)
        }
    }
}
