/*
 * Shows today's precipitation for a pair of coordinates delivered through onEvent. The event first
 * passes through checkIfHaveError and then reaches getDays. getDays fetches the days for that
 * location and stores either the mapped precipitation of the first day or an error wrapper whose
 * retry repeats the same fetch.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.personalization.presentation.mapper.PrecipitationsDisplayMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrecipitationsBoxViewModel @Inject constructor(
    private val getDaysUseCase: GetDaysUseCaseContract,
    private val displayMapper: PrecipitationsDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    /**
     * isLoading starts true, and precipitations stays null until the first fetch finishes. After
     * that it holds either data or an error.
     */
    data class UiState(
        val isLoading: Boolean,
        val precipitations: WrapDisplayModel<PrecipitationsDisplayModel>? = null
    )

    private val _uiStateFlow = MutableStateFlow(UiState(isLoading = true))
    val uiState = _uiStateFlow.asStateFlow()

    /**
     * Only a Pair event triggers a fetch. Its two components are turned into text as latitude and
     * longitude and are parsed again in getDays, and any other event is ignored.
     */
    override fun onEvent(event: Any?) {
        checkIfHaveError {
            (event as? Pair<*, *>)?.let { getDays(it.first.toString(), it.second.toString()) }
        }
    }

    // After a failed load, shows the loading state for a moment before running the action
    private fun checkIfHaveError(onChecked: () -> Unit) {
        // The delay runs inside the coroutine, so waiting never blocks the caller. On the first
        // load precipitations is null, so the action runs at once.
        viewModelScope.launch {
            uiState.value.precipitations?.let {
                if (it.error != null) {
                    _uiStateFlow.update { currentState -> currentState.copy(
                        isLoading = true
                    ) }
                    delay(500)
                }
            }
            onChecked()
        }
    }

    /**
     * On failure, the retry kept in the error wrapper calls getDays again with the same raw
     * strings.
     */
    fun getDays(latitude: String, longitude: String) {
        // If the data is not a DayHeightDomain, or its first day is not a DayInfo, the mapper
        // receives null.
        viewModelScope.launch {
            // Unparseable coordinates become 0.0, so the fetch still runs instead of being
            // skipped. The days by coordinates take them in this form; today's day carries the
            // precipitation.
            getDaysUseCase.fetchDaysByLocation(
                latitude.toDoubleOrNull() ?: 0.0,
                longitude.toDoubleOrNull() ?: 0.0,
                false,
                subscriber = createSubscriber(
                    onSuccess = { data ->
                        val today = (data as? DayHeightDomain)?.day?.firstOrNull() as? DayInfo
                        _uiStateFlow.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                precipitations = WrapHelper.wrapData(displayMapper.map(today?.precipitation))
                            )
                        }
                    },
                    onError = {
                        _uiStateFlow.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                precipitations = WrapHelper.wrapError { getDays(latitude, longitude) }
                            )
                        }
                    }
                )
            )
        }
    }

}
