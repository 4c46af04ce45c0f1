/*
 * Drives a precipitation chart screen. onEvent takes a location triple and starts two loads side
 * by side: hourly chart data and the point of interest. Both results reach the one UiState flow
 * through subscriber callbacks. updateChart and showError end the loading state. handleEvent
 * builds the toolbar. changeHeight reloads by id for a chosen height, and that reload can use the
 * poiId stored by updatePoiInfo.
 */
package es.zenritec.pss.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.contract.GetHoursUseCaseContract
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.pss.presentation.mapper.PssPeriodDataDisplayMapper
import es.zenritec.pss.presentation.model.PssChartDisplayModel
import es.zenritec.pss.presentation.model.PssInfoType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PssRainGraphViewModel @Inject constructor(
    configurationUseCase: ConfigurationUseCase,
    private val getHoursUseCase: GetHoursUseCaseContract,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val periodDataMapper: PssPeriodDataDisplayMapper,
    private val heightDisplayMapper: HeightDisplayMapper,
) : BaseToolbarViewModel(configurationUseCase, null) {
    
    /**
     * Kept as a property so updateChart can read the probability setting from its repository; the
     * base class gets the same instance.
     */
    private val configurationUseCase = configurationUseCase

    /**
     * Set by updatePoiInfo from the fetched poi; loadHours uses it when the location triple has no
     * poi id.
     */
    var poiId: String? = null

    // first: poi id, second: latitude, third: longitude
    var location: Triple<String?, String?, String?>? = null

    /**
     * Starts with no chart, no poi info, an empty info list with index 0, no heights and not
     * loading; every later change goes through update and copies the latest state.
     */
    private val mutableState = MutableStateFlow(UiState(null, null, emptyList<PssInfoType>() to 0, emptyList(), false))
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * poiInfo pairs the region site url (empty when no region is found) with the poi's own url.
     */
    data class UiState(
        val pssChart: PssChartDisplayModel?,
        val poiInfo: Pair<String, String?>?,
        val info: Pair<List<PssInfoType>, Int>,
        val heights: List<HeightDisplayModel>,
        val isLoading: Boolean,
    )

    /**
     * Type erasure means the safe cast only checks that the event is a Triple, not its element
     * types. Any other event, null included, leads to the error flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        (event as? Triple<String?, String?, String?>)?.let { locationInfo ->
            location = locationInfo
            // Both async blocks run together in viewModelScope and nothing awaits them; each
            // result arrives through its subscriber callback.
            viewModelScope.launch {
                async { loadHours(null) }
                async {
                    // A latitude takes precedence, so the poi is looked up by coordinates. A value
                    // that is not a number becomes 0.0.
                    if (location?.second.isNotNull()) {
                        getPoiInfoUseCase.fetchPoiInfoByCoordinates(
                            location?.second?.toDoubleOrNull() ?: 0.0,
                            location?.third?.toDoubleOrNull() ?: 0.0,
                            createSubscriber({
                                updatePoiInfo(it as Poi)
                            })
                        )
                    } else {
                        // With no latitude the lookup uses the poi id, or an empty string when it
                        // is null.
                        getPoiInfoUseCase.fetchPoiInfoById(
                            location?.first.orEmpty(),
                            createSubscriber({
                                updatePoiInfo(it as Poi)
                            })
                        )
                    }
                }
            }
        } ?: run {
            // Error info whose retry action invokes PssRainGraphActions with 1, the same action
            // used by showError and the back icon.
            mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(
                ActionInfoType.ForecastError("precipitation_chart") {
                    PssRainGraphActions(this, 1).invoke()
                }
            )
        }
    }

    override fun handleEvent(event: Any?) {
        // The back icon is built only when the base toolbar is not visible; otherwise null is
        // passed to updateToolbar.
        val back = if (!isToolbarVisible) {
            ToolbarIconType.Back {
                PssRainGraphActions(this, 1).invoke()
            }
        } else {
            null
        }
        // The info icon carries an analytics click event together with its action.
        val info = ToolbarIconType.Info(
            analyticsAction = EventTrackDisplayModel(
                event = "click",
                interactionLocation = "precipitation_chart",
                interactionProfileType = "alerts",
                interactionActionDetail = "access_legend_alerts"
            ),
            action = {
                PssRainGraphActions(this, 2).invoke()
            }
        )
        updateToolbar(ToolbarType.PssRain, back, info, screenName = "precipitation_chart")
    }

    /**
     * Always passes a height, so loadHours takes the id-based branch.
     */
    fun changeHeight(height: String) {
        viewModelScope.launch {
            loadHours(height)
        }
    }

    /**
     * Loading goes true here and goes false only in updateChart or showError. For example,
     * location ("12", "40.4", "-3.7") with a null height calls fetchHoursByLocation(40.4, -3.7,
     * true). With height "1000" it calls fetchHours("12", "1000"). If the poi id is null, poiId is
     * used, then an empty string.
     */
    suspend fun loadHours(selectedHeight: String?) {
        setLoading(true)
        if (selectedHeight == null && location?.second.isNotNull() && location?.third.isNotNull()) {
            getHoursUseCase.fetchHoursByLocation(
                location?.second?.toDoubleOrNull() ?: 0.0,
                location?.third?.toDoubleOrNull() ?: 0.0,
                true,
                subscriber = createSubscriber(
                    {
                        updateChart(it as HourHeightDomain)
                    },
                    {
                        showError()
                    }
                )
            )
        } else {
            getHoursUseCase.fetchHours(
                location?.first ?: poiId.orEmpty(),
                selectedHeight,
                subscriber = createSubscriber(
                    {
                        updateChart(it as HourHeightDomain)
                    },
                    {
                        showError()
                    }
                )
            )
        }
    }

    internal fun showError() {
        setLoading(false)
        mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(
            ActionInfoType.ForecastError("precipitation_chart") {
                PssRainGraphActions(this, 1).invoke()
            }
        )
    }

    internal fun updatePoiInfo(poi: Poi) {
        // The region list may be null or hold no match, and then the site url falls back to an
        // empty string.
        val site = poi.regionList?.findRegion()
        mutableState.update { it.copy(poiInfo = site?.url.orEmpty() to poi.url) }
        poiId = poi.id
    }

    /**
     * filterIsInstance drops entries that are not Hour or Altitude. The mapper receives the kept
     * hours paired with the configuration's probability flag. The info index is always reset to 0.
     */
    internal fun updateChart(hourHeight: HourHeightDomain) {
        setLoading(false)
        mutableState.update {
            // only the first six periods are charted
            val chart = periodDataMapper.map(hourHeight.hour.filterIsInstance<Hour>().take(6) to configurationUseCase.repository.isProbabPluviom())
            it.copy(
                pssChart = chart,
                // the header tells the first period's hour, kind and intensity
                info = chart.values.firstOrNull()?.titleInfo.orEmpty() to 0,
                heights = hourHeight.height.filterIsInstance<Altitude>().map(heightDisplayMapper::map),
            )
        }
    }

    /**
     * Only the loading flag changes; the chart, poi info and heights are kept.
     */
    private fun setLoading(isLoading: Boolean) {
        mutableState.update { it.copy(isLoading = isLoading) }
    }
}
