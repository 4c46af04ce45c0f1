/*
 * Fetches moon data for a date string and exposes it as one UI state. getMoonData sends the
 * request with a subscriber whose callbacks each replace the whole state. On error, the subscriber
 * routes the same date back through onEvent, which shows loading for a moment when the last result
 * was an error.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.moon.domain.GetMoonDataUseCase
import es.zenritec.personalization.presentation.mapper.MoonDisplayMapper
import es.zenritec.core.domain.model.MoonData
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.personalization.presentation.model.MoonDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoonBoxViewModel @Inject constructor(
    private val getMoonDataUseCase: GetMoonDataUseCase,
    private val moonDisplayMapper: MoonDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
) : BaseViewModel(configurationUseCase) {

    data class UiState(
        val isLoading: Boolean,
        val moon: WrapDisplayModel<MoonDisplayModel>?,
    )

    private val _uiStateFlow = MutableStateFlow(UiState(isLoading = true, moon = null))
    val uiState: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        /**
         * The event must be the date as a String; anything else throws when this lambda runs
         * inside the coroutine.
         */
        val action = { getMoonData(event as String) }
        viewModelScope.launch {
            // After an error, show the loading state briefly before retrying
            if (uiState.value.moon?.error != null) {
                // The previous error wrap stays in place while loading is shown; after a success
                // or on the first load, the fetch starts without pausing.
                _uiStateFlow.update { UiState(isLoading = true, it.moon) }
                delay(500)
            }
            action.invoke()
        }
    }

    fun getMoonData(date: String) {
        viewModelScope.launch {
            val subscriber =
                createSubscriber(
                    onError = {
                        _uiStateFlow.update {
                            UiState(
                                isLoading = false,
                                moon = WrapHelper.wrapError { onEvent(date) },
                            )
                        }
                    },
                    onSuccess = { data ->
                        _uiStateFlow.update {
                            UiState(
                                isLoading = false,
                                moon = WrapHelper.wrapData(moonDisplayMapper.map((data as List<*>).filterIsInstance<MoonData>())),
                            )
                        }
                    },
                )

            getMoonDataUseCase.getMoonData(date, subscriber)
        }
    }
}
