/*
 * Fetches the multi-day forecast for either the current coordinates or a chosen height, and
 * publishes it to the screen through one UiState flow. The base class triggers the first load via
 * onWarningsLoaded; onHeightSelected re-runs it for a new height. Each request's success callback
 * maps domain data into display models, adds ads when billing is not ready, and replaces the whole
 * state at once. A failed request resets the state and offers a retry that reloads the same
 * height.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.extensions.isNotNull
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DaysListViewModel @Inject constructor(
    private val daysUseCase : GetDaysUseCase,
    private val dayInfoMapper : DayInfoDisplayMapper,
    private val heightMapper : HeightDisplayMapper,
    private val billingProvider: BillingProvider,
    gwduc: GetWarningDetailUseCase,
    getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    cuc: ConfigurationUseCase
) : DaysHourViewModel(gwduc, getLocationCurrentConditionsUseCase, cuc) {
    /**
     * All state changes go through this flow; uiStateFlow exposes the same values read-only.
     */
    val uiState = MutableStateFlow(UiState())

    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * days and ads stay null until the first successful load or after an error, while heights
     * defaults to an empty list.
     */
    data class UiState(
        val days : List<DaysInfoDisplayModel>? = null,
        val ads : List<Any>? = null,
        val heights : List<HeightDisplayModel> = emptyList()
    )

    override fun getHtmlPath() : String {
        // Appends the extension to the base class's htmlBase; for example, "base" becomes
        // "base.html".
        return "$htmlBase.html"
    }

    override fun onWarningsLoaded() {
        // Passes the stored height, which may still be null, so the first load can go by
        // coordinates.
        getDays(height)
    }

    override fun onHeightSelected(height: String) {
        this.height = height
        // Empties the days first so rows for the previous height are not shown while the new ones
        // load.
        uiState.update { it.copy(days = emptyList()) }
        getDays(height)
    }

    private fun getDays(height: String? = null) {
        viewModelScope.launch{
            // Coordinates are used only when no height is set and both latitude and longitude are
            // present; any other case falls back to the POI key.
            if(height == null && latitude.isNotNull() && longitude.isNotNull()){
                daysUseCase.fetchDaysByLocation(latitude ?: 0.0,longitude ?: 0.0,
                    subscriber = createSubscriber(
                        onSuccess = { result -> onSuccessGetDays(result as DayHeightDomain) },
                        onError = { error -> handleErrorResponse(error, height) }
                    ))
            }else{
                // With no POI key, no request is made.
                currentPoiKey?.let {
                    daysUseCase.fetchDays(it,height, subscriber = createSubscriber(
                        onSuccess = { result -> onSuccessGetDays(result as DayHeightDomain) },
                        onError = { error -> handleErrorResponse(error, height) }
                    )
                    )
                }
            }
        }
    }

    /**
     * Marks as selected the height equal to the stored height field, not the parameter, clears the
     * days, and shows the loader before a delayed refetch.
     */
    private suspend fun retryAfterSelection(height: String?) {
        // Clear current data while loading
        uiState.update {  it.copy(
            heights = it.heights.map { h ->
                h.copy(isSelected = h.altitude == this@DaysListViewModel.height)
            },
            days = emptyList()
        )
        }
        showDefaultLoader(100L)
        delay(1000)
        getDays(height)
    }

    private fun onSuccessGetDays(domainDay : DayHeightDomain){
        viewModelScope.launch {
            // filterIsInstance drops any entries that are not Altitude, and below not DayInfo.
            val heights = heightMapper.mapList(domainDay.height.filterIsInstance<Altitude>())
            // The warnings request hands no list on (WarningInfoViewModel completes its promise
            // with null), so the days carry no warning level.
            val days = DayInfoDisplayMapper.toDayDisplayModels(
                Pair(domainDay.day.filterIsInstance<DayInfo>(), null)
            )

            // The ads list stays empty when billing reports ready.
            val ads = mutableListOf<Any>()
            if (!billingProvider.isBillingReady()) {
                loadAds(0, ads) { result -> uiState.update { it.copy(ads = result) } }
            }

            // Replaces the whole state, so heights, days and ads appear together.
            uiState.value = UiState(
                days = days,
                ads = ads,
                heights = heights
            )
            hideLoader()
        }
    }

    private fun handleErrorResponse(error : BaseError, height: String? = null){
        // Resets to defaults: days and ads become null and heights empty.
        uiState.value = UiState()
        // The retry action reloads with the same height that failed.
        showError(
            "home_14days",
            error,
            true,
            mainAction = { viewModelScope.launch { retryAfterSelection(height) } }
        )
    }

}
