/*
 * Keeps the loading and result state of a reservoir screen as a StateFlow of UiState, and runs the
 * load that fills it. onEvent stores the POI id, then checkIfHaveError starts bundleSuccessAction,
 * which resets to loading, waits, fetches the POI with getPoi and hands over to the subclass's
 * fetchReservoirs. onSuccess and onFailure turn a result into the final state. Each error state
 * carries a retry lambda that shows loading again, waits a second and reruns part of that chain.
 */
package es.zenritec.reservoir.presentation

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.viewmodel.Event
import es.zenritec.reservoir.presentation.composable.ReservoirViewModelAction
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseReservoirViewModel(
    protected val poiInfoUseCase: GetPoiInfoUseCase,
    cuc: ConfigurationUseCase
) : BaseViewModel(cuc) {

    /**
     * It must be set by onEvent before any load, because getPoi reads it and reading an unset
     * lateinit throws.
     */
    lateinit var poiId: String
    /**
     * Written by loadPoiAndReservoirs before fetchReservoirs runs, so subclasses can read its
     * region list there.
     */
    var poi: Poi? = null

    /**
     * The star projection lets the wrap hold either data or an error built by WrapHelper.
     */
    data class UiState(
        val isLoading: Boolean,
        val reservoirDisplayModelWrap: WrapDisplayModel<*>?
    )

    /**
     * Starts as loading with no content, so the screen shows loading until the first result
     * arrives.
     */
    private val mutableUiState = MutableStateFlow(UiState(true, null))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    abstract suspend fun fetchReservoirs()

    private suspend fun getPoi(): Poi? {
        /**
         * Bridges the callback-style use case to a suspend call: await suspends until one callback
         * completes the deferred. An error, or a success whose value is not a Poi, yields null.
         */
        val deferred = CompletableDeferred<Poi?>()
        poiInfoUseCase.fetchPoiInfoById(
            poiId,
            createSubscriber(
                onSuccess = { info ->
                    // The use case hands on the place it read (or the cached one) as a Poi.
                    deferred.complete(info as? Poi)
                },
                onError = {
                    deferred.complete(null)
                }
            )
        )
        return deferred.await()
    }

    /**
     * Fetches the POI. If there is none, shows an error whose action retries the load;
     * otherwise loads the reservoirs.
     */
    private suspend fun loadPoiAndReservoirs() {
        poi = getPoi()

        // With no POI, the error's retry reruns the whole chain, including fetching the POI again.
        if (!poi.isNotNull()) {
            mutableUiState.update { UiState(false, WrapHelper.wrapError<ReservoirDisplayModel>(onRetry = bundleSuccessAction)) }
        } else {
            fetchReservoirs()
        }
    }

    /**
     * onRetry is a plain lambda, so the suspend reload is launched in viewModelScope.
     */
    private val bundleSuccessAction: () -> Unit = {
        viewModelScope.launch {
            delayedBundleSuccess()
        }
    }

    private suspend fun delayedBundleSuccess() {
        mutableUiState.update {
            UiState(true, null)
        }
        // Holds the loading state for one second before the reload starts.
        delay(1000L)
        viewModelScope.launch {
            loadPoiAndReservoirs()
        }
    }

    /**
     * Retry for onFailure: it reruns only fetchReservoirs and reuses the poi already stored.
     */
    private val onPostPoiFailIAction: () -> Unit = {
        viewModelScope.launch {
            retryAfterFailure()
        }
    }

    private suspend fun retryAfterFailure() {
        mutableUiState.update {
            UiState(true, null)
        }
        delay(1000L)
        fetchReservoirs()
    }

    private val onPostPoiSuccessAction: () -> Unit = {
        viewModelScope.launch {
            refreshAfterSuccess()
        }
    }

    private suspend fun refreshAfterSuccess() {
        mutableUiState.update {
            UiState(true, null)
        }
        delay(1000L)
        fetchReservoirs()
    }

    /**
     * The box hands on its place's id, itself or as the url of the box's start (BackClick); the id
     * is stored before any load reads it. Any other event starts nothing.
     */
    override fun onEvent(event: Event?) {
        // A BackClick gives its url, a String event gives itself, and for any other event the
        // method returns before poiId or the state changes.
        poiId = (event as? ReservoirViewModelAction.BackClick)?.url ?: event as? String ?: return
        checkIfHaveError(event)
    }

    /**
     * If the current state holds an error, shows the loading state for a moment
     * before running the action.
     */
    fun checkIfHaveError(event: Any?) {
        // The event argument is not used; every call ends in the full POI-then-reservoirs load.
        val action = bundleSuccessAction
        viewModelScope.launch {
            // After an error, the old wrap stays but is flagged as loading for 500 ms before the
            // reload resets it.
            if (uiState.value.reservoirDisplayModelWrap?.error != null) {
                mutableUiState.update { UiState(true, it.reservoirDisplayModelWrap) }
                delay(500L)
            }
            action.invoke()
        }
    }

    fun onFailure() {
        mutableUiState.update {
            UiState(false, WrapHelper.wrapError<ReservoirDisplayModel>(onRetry = onPostPoiFailIAction))
        }
    }

    /**
     * A null model becomes an error whose retry reruns fetchReservoirs with the stored poi.
     */
    fun onSuccess(model: ReservoirDisplayModel?) {
        mutableUiState.update {
            UiState(
                false,
                if (model.isNotNull()) {
                    WrapHelper.wrapData<ReservoirDisplayModel>(model)
                } else WrapHelper.wrapError<ReservoirDisplayModel>(onRetry = onPostPoiSuccessAction)
            )
        }
    }
}
