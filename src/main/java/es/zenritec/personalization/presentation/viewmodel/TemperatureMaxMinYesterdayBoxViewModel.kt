/*
 * Loads two temperature values for a location in parallel and publishes the outcome as a UiState
 * flow. startLogic asks the days use case and the history use case at once, turning each listener
 * callback into a suspended result. It then waits for both, clears the loading flag and stores
 * either an error wrap or the mapped display model. onEvent runs BoxLaunchAction events, first
 * showing the loading state for half a second when the last result was an error.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.personalization.domain.interactor.GetTemperatureHistoryUseCase
import es.zenritec.personalization.presentation.mapper.TemperatureMaxMinYesterdayDisplayMapper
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

@HiltViewModel
class TemperatureMaxMinYesterdayBoxViewModel @Inject constructor(
    private val getDaysUseCase: GetDaysUseCaseContract,
    private val getTemperatureHistoryUseCase: GetTemperatureHistoryUseCase,
    private val displayMapper: TemperatureMaxMinYesterdayDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    /**
     * Starts in loading with no temperature, so the box shows loading until startLogic sets a
     * result.
     */
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(true, null))
    val uiState = mutableUiState.asStateFlow()

    override fun <T> onEvent(event: T?) {
        // Events that are not a BoxLaunchAction, null included, make this lambda do nothing,
        // though it still runs after any delay below.
        val finalEvent = {
            if (event is BoxLaunchAction) event()
        }
        viewModelScope.launch {
            // After an error, show the loading state briefly before running the event again
            if (uiState.value.temperature?.error != null) {
                // Keeps the previous error wrap while setting isLoading back to true, and the 500
                // ms pause lets that loading state show before the event runs again.
                mutableUiState.update { UiState(true, it.temperature) }
                delay(500)
            }
            finalEvent()
        }
    }

    suspend fun startLogic(lat: String, long: String) {
        // coroutineScope keeps startLogic suspended until both async blocks finish, so the state
        // is already updated when it returns.
        coroutineScope {
            val daysDeferred = async {
                // On success this resumes with the first day's temperature, which is null if the
                // day list is empty, and on failure with null. The fetch is launched in
                // viewModelScope, so it is not a child of this coroutineScope.
                suspendCoroutine<TemperatureData?> { continuation ->
                    viewModelScope.launch {
                        // Coordinates that are not numbers fall back to 0.0.
                        getDaysUseCase.fetchDaysByLocation(
                            latitude = lat?.toDoubleOrNull() ?: 0.0,
                            longitude = long?.toDoubleOrNull() ?: 0.0,
                            listener = createSubscriber(
                                { continuation.resume(it.day.firstOrNull()?.temperature) },
                                { continuation.resume(null) })
                        )
                    }
                }
            }

            val historyDeferred = async {
                // Same callback bridge for history: success resumes with its temperature and
                // failure resumes with null.
                suspendCoroutine<TemperatureData?> { continuation ->
                    viewModelScope.launch {
                        getTemperatureHistoryUseCase.observeTemperatureHistory(
                            idLocation = lat,
                            idType = long,
                            listener = createSubscriber(
                                { continuation.resume(it.temperature) },
                                { continuation.resume(null) }
                            )
                        )
                    }
                }
            }

            // Both results must be non-null. For example, if days returns a value and history
            // fails, this takes the error branch.
            val isWrapLoading: Boolean = daysDeferred.await() == null || historyDeferred.await() == null
            if (isWrapLoading) {
                mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        temperature = WrapHelper.wrapError(null)
                    )
                }
            } else {
                // Awaiting completed deferreds again returns the same values without fetching
                // again, and the pair passes days first and history second.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        temperature = WrapHelper.wrapData(
                            displayMapper.toTemperatureMaxMinYesterdayDisplayModel(
                                Pair(
                                    daysDeferred.await(),
                                    historyDeferred.await()
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * temperature is null until the first result, then holds a data or error wrap.
     */
    data class UiState(
        val isLoading: Boolean,
        val temperature: WrapDisplayModel<*>?
    )
}
