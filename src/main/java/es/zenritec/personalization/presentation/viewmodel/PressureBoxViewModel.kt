/*
 * Loads a location's current pressure and next-hour pressure and publishes them as a state flow
 * for the UI. onEvent takes a latitude/longitude pair of strings, and if the last result was an
 * error it shows loading again first. startLogic then runs both fetches at once; each fetch turns
 * a callback-style use case into a suspending call that returns a Float or null. When both values
 * arrive they are mapped and wrapped as data; otherwise the state gets an error wrapper whose
 * retry repeats the same event.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.contract.GetHoursUseCaseContract
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.PressureDisplayMapper
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built by Hilt; the configuration use case is passed to BaseViewModel and is not otherwise used
 * here.
 */
@HiltViewModel
class PressureBoxViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val getHoursUseCase: GetHoursUseCaseContract,
    private val pressureDisplayMapper: PressureDisplayMapper,
    configurationUseCase: ConfigurationUseCase
): BaseViewModel(configurationUseCase) {

    /**
     * After the first startLogic run, pressure is never null again: it holds either wrapped data
     * or a wrapped error.
     */
    data class UiState(
        val isLoading: Boolean,
        val pressure: WrapDisplayModel<PressureDisplayModel>?
    )
    /**
     * Starts loading with no pressure, so the UI shows loading until the first fetch finishes.
     */
    private val mutableUiState = MutableStateFlow(UiState(isLoading = true, pressure = null))
    /**
     * Read-only view; all changes go through mutableUiState inside this class.
     */
    val uiState = mutableUiState.asStateFlow()

    /**
     * The event must be a Pair of two Strings, latitude first; any other shape throws
     * ClassCastException in startLogic.
     */
    override fun onEvent(event: Any?) {
        viewModelScope.launch {
            // On the first call pressure is null, so this check is skipped and there is no delay.
            uiState.value.pressure?.let {
                if (it.error != null) {
                    // Only after an error: the state shows loading for 500 ms before the new fetch
                    // starts.
                    mutableUiState.update { model -> model.copy(isLoading = true) }
                    delay(500)
                }
            }
            startLogic(event)
        }
    }

    // -------------------------------------------------------------------------
    //                                                               PRIVATE OPERATIONS
    // -------------------------------------------------------------------------
    private suspend fun getCurrentConditions(latitude: String, longitude: String): Float? = suspendCoroutine { coroutineSubscriber ->
        viewModelScope.launch {
            // Each callback resumes the continuation once. A second resume throws, and if neither
            // callback fires, this call never returns.
            // The use case fetches a place by coordinates in this form (longitude first); the
            // page's conditions carry the value.
            currentConditionsUseCase.fetchConditionByCoordinates(
                "home",
                longitude.toDoubleOrNull(),
                latitude.toDoubleOrNull(),
                false,
                createSubscriber(
                    onSuccess = { coroutineSubscriber.resume(((it as? Triple<*, *, *>)?.second as? CurrentConditions)?.pressure) },
                    onError = { coroutineSubscriber.resume(null) }
                )
            )
        }
    }

    /**
     * Resolves from the hourly forecast and yields the pressure of the first hour in the list, as
     * a Float.
     */
    private suspend fun getNextPressure(
        latitude: String,
        longitude: String
    ): Float? = suspendCoroutine { coroutineSubscriber ->
        val lat = latitude.toDoubleOrNull()
        val lon = longitude.toDoubleOrNull()
        // If either coordinate fails to parse, for example "abc", it resumes null at once and
        // makes no request.
        if (lat == null || lon == null) {
            coroutineSubscriber.resume(null)
            return@suspendCoroutine
        }
        // The use case call runs in viewModelScope, and the suspended caller resumes from its
        // callbacks.
        viewModelScope.launch {
            getHoursUseCase.fetchHoursByLocation(
                lat,
                lon,
                false,
                emptyList(),
                createSubscriber(
                    onSuccess = { domain ->
                        coroutineSubscriber.resume(((domain as HourHeightDomain).hour.first() as Hour).pressure?.toFloat())
                    },
                    onError = { coroutineSubscriber.resume(null) }
                )
            )
        }
    }

    /**
     * The event's two strings become latitude and longitude for both fetches.
     */
    private suspend fun startLogic(event: Any?) {
        with(event as Pair<*,*>) {
            with(first as String to second as String) {
                coroutineScope {
                    // Both requests start before any await, so they run at the same time.
                    val nextPressure = async { getNextPressure(first,second) }
                    val currentPressure = async { getCurrentConditions(first, second) }
                    val actualPressure = currentPressure.await()
                    // The next value is awaited only when the current one exists, but
                    // coroutineScope still waits for both children before it returns.
                    val futurePressure = if (actualPressure != null) nextPressure.await() else null
                    // For example, current 1013f with next null falls through to the error state.
                    if (actualPressure != null && futurePressure != null) {
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                pressure = with(WrapHelper) {
                                    // The mapper gets the pair as current to next.
                                    wrapData(pressureDisplayMapper.map(actualPressure to futurePressure))
                                }
                            )
                        }
                    } else {
                        // A missing current or next value shows the error state; its retry sends
                        // the event again.
                        mutableUiState.update {
                            // The retry captures the original event; calling onEvent again sees
                            // the error, shows loading for 500 ms, and then fetches again.
                            it.copy(
                                isLoading = false,
                                pressure = with(WrapHelper) { wrapError { onEvent(event) } }
                            )
                        }
                    }
                }
            }
        }
    }
}
