/*
 * Loads hourly forecast rows and the temperature extremes for one place, and keeps a toolbar
 * titled with that place's name. An arguments event stores the request parameters and starts two
 * independent coroutines. One fetches the hours and publishes mapped rows with the max and min
 * temperature through the state flow. The other fetches the place name for the title. Either may
 * finish first, so both success handlers rebuild the toolbar from the shared title and hour state,
 * and hour errors offer a retry that reruns the same fetch.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weather.presentation.mapper.MeteogramDisplayMapper
import es.zenritec.weather.presentation.model.MeteogramArgumentsDisplayModel
import es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MeteogramInfoViewModel @Inject constructor(
    private val getHoursUseCase: GetHoursUseCase,
    private val mapper: MeteogramDisplayMapper,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    configurationUseCase: ConfigurationUseCase
) : BaseToolbarViewModel(configurationUseCase) {

    /**
     * Replaced as a whole on each hour success and never cleared, so after the first success
     * hourData stays non-null for later fetches.
     */
    private val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    /**
     * The Triple holds the mapped detail rows, then the maximum temperature, then the minimum
     * temperature.
     */
    data class UiState(
        val hourData: Triple<List<MeteogramDetailsDisplayModel>, Int, Int>? = null
    )

    private var title: String? = null
    /**
     * Must be set by onEvent before getHours or getPoiInfo run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arguments: MeteogramArgumentsDisplayModel

    /**
     * Sets a back-only toolbar; the title is empty unless a name has already arrived.
     */
    override fun handleEvent(event: Any?) {
        if (event is MeteogramArgumentsDisplayModel) {
            updateToolbar(
                type = ToolbarType.Custom(title ?: ""),
                leftIcon = ToolbarIconType.Back(::onBackPressed),
                screenName = "home_chart"
            )
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        if (event is MeteogramArgumentsDisplayModel) {
            arguments = event
            // The two launches run independently with no fixed completion order.
            viewModelScope.launch { getHours() }
            viewModelScope.launch { getPoiInfo() }
        }
    }

    /**
     * The info icon opens the legend and carries its own analytics event.
     */
    private fun updateToolbar(showInfoIcon: Boolean) {
        updateToolbar(
            type = ToolbarType.Custom(title ?: ""),
            leftIcon = ToolbarIconType.Back(::onBackPressed),
            rightIcon = if (showInfoIcon) ToolbarIconType.Info(
                analyticsAction = EventTrackDisplayModel(
                    event = "click",
                    name = "access",
                    interactionAction = "access_legend",
                    interactionLocation = "home_chart",
                    productView = "forecast",
                    profileType = "48Hours",
                    interactionActionDetail = "access_legend_48Hours"
                ),
                action = ::onInfoPressed
            ) else null
        )
    }

    private suspend fun getHours() {
        showDefaultLoader()
        // Runs only when earlier hour data is already in the state, for example on a retry or a
        // second arguments event.
        if (state.value.hourData != null) delay(100)

        // Uses the id-based fetch when heightId is present or either coordinate is missing:
        // heightId null, lat "40.4", lng "-3.7" goes to fetchHoursByLocation, while lat "40.4"
        // with lng null goes here with poiId or "".
        if (!arguments.heightId.isNullOrEmpty() || (arguments.latitude.isNullOrEmpty() || arguments.longitude.isNullOrEmpty())) {
            getHoursUseCase.fetchHours(
                locationId = arguments.poiId ?: "",
                cc = arguments.heightId,
                subscriber = createSubscriber(
                    { onHoursSuccess(it as HourHeightDomain) },
                    ::handleHoursError,
                ),
            )
        } else {
            // Both coordinates are non-empty here, but text that does not parse, such as "abc",
            // becomes 0.0.
            getHoursUseCase.fetchHoursByLocation(
                lat = arguments.latitude.orEmpty().toDoubleOrNull() ?: 0.0,
                lng = arguments.longitude.orEmpty().toDoubleOrNull() ?: 0.0,
                subscriber = createSubscriber(
                    { onHoursSuccess(it as HourHeightDomain) },
                    ::handleHoursError,
                ),
            )
        }
    }

    private suspend fun getPoiInfo() {
        // Only latitude decides the lookup, so a latitude without a longitude queries coordinates
        // with longitude 0.0.
        if (arguments.latitude.isNullOrEmpty()) {
            getPoiInfoUseCase.fetchPoiInfoById(
                id = arguments.poiId ?: "",
                subscriber = createSubscriber({ poiInfo -> onPoiInfoSuccess((poiInfo as? Poi)?.name) })
            )
        } else {
            getPoiInfoUseCase.fetchPoiInfoByCoordinates(
                latitude = arguments.latitude.orEmpty().toDoubleOrNull() ?: 0.0,
                longitude = arguments.longitude.orEmpty().toDoubleOrNull() ?: 0.0,
                subscriber = createSubscriber({ poiInfo -> onPoiInfoSuccess((poiInfo as? Poi)?.name) })
            )
        }
    }

    /**
     * An empty hours list gives 0 for both max and min. For temperatures [null, -3], max is 0 and min
     * is -3.
     */
    private fun onHoursSuccess(hourHeight: HourHeightDomain) {
        // Highest and lowest temperature of the period, missing values count as 0
        val hours = hourHeight.hour.filterIsInstance<Hour>()
        val maxTemperature = hours.maxOfOrNull { it.temperature?.temperature ?: 0 } ?: 0
        val minTemperature = hours.minOfOrNull { it.temperature?.temperature ?: 0 } ?: 0
        // flatMap lets each Hour map to any number of detail rows.
        mutableState.value = UiState(
            Triple(hours.flatMap { mapper.map(it) }, maxTemperature, minTemperature)
        )
        updateToolbar(true)
        hideLoader()
    }

    private fun onPoiInfoSuccess(name: String?) {
        title = name
        // Shows the info icon only if hours have already arrived; otherwise onHoursSuccess adds it
        // later and picks up this title.
        updateToolbar(state.value.hourData != null)
    }

    private fun handleHoursError(error: BaseError) {
        // Retry reuses the last stored arguments.
        showError("home_chart", error, true, ::retryGetHours)
    }

    private fun retryGetHours() {
        viewModelScope.launch { getHours() }
    }

    private fun onBackPressed() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
    }

    private fun onInfoPressed() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToLegend("meteogram")
    }
}
