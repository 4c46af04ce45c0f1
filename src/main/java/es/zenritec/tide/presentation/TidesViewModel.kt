/*
 * Loads a coastal point's tide data and exposes it as a UiState of day tabs, the chart of the
 * selected day and a flag for the coastal-point button. onEvent is the entry point: it reads the
 * point id from the event's bundle and fetches the point's current condition, and only after that
 * succeeds does handleEvent set up the sponsor and toolbar. Meanwhile the tide data is fetched in
 * its own coroutine and mapped into itemDataResponse. selectTab then reads itemDataResponse to
 * mark one tab selected and publish that day's chart, so it depends on the tide data having loaded
 * first.
 */
package es.zenritec.tide.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.tide.domain.GetTideDataUseCase
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import es.zenritec.tide.presentation.mapper.TideDetailsDisplayMapper
import es.zenritec.tide.presentation.model.TideChartDisplayModel
import es.zenritec.tide.presentation.model.TideDetailsAllInfoDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TidesViewModel @Inject constructor(
    private val tideDataUseCase: GetTideDataUseCase,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val tideDetailsMapper: TideDetailsDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    getSponsorUseCase: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(configurationUseCase, getSponsorUseCase) {

    /**
     * Starts with no tabs, no chart and the button off; an empty tab list or a null chart is
     * exactly what UpdateTabs and DrawLineData skip.
     */
    private val _state = MutableStateFlow(UiState(emptyList(), null, false))
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Set only by the tide data success callback; reading it before then, as selectTab does,
     * throws UninitializedPropertyAccessException, so tab selection must follow a successful load.
     */
    lateinit var itemDataResponse: Pair<List<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>, TideDetailsAllInfoDisplayModel>
    var toolbarTitle: String = ""
    var locationName: String = ""
    var adsParams: Map<String, String>? = null

    /**
     * Private and never reassigned in this class, so every triple that selectTab publishes carries
     * 0f and 0f as its last two values.
     */
    private var chartMinValue = 0f
    private var chartMaxValue = 0f

    // Read by TidesNavigationAction to open the coastal point.
    @JvmField
    var poiId: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Either the success or the error callback of the tide data request below hides this
        // loader.
        showDefaultLoader()
        ((event as? WrapSponsorBundle<*>)?.bundle as Pair<String, *>?)?.let {
            poiId = it.first
            // Once the point info is loaded, the sponsor and toolbar are loaded as well
            val onPoiLoaded: () -> Unit = { handleEvent(event) }
            // Point info is fetched first, and only its success runs handleEvent, so the toolbar
            // and sponsor wait for it while the tide request below runs in a separate coroutine.
            getPoiInfo(it.first, onPoiLoaded)
            viewModelScope.launch {
                // Takes the point id from the first value of the pair plus 7; on failure no tabs
                // are published and the coastal-point button flag is turned on instead.
                tideDataUseCase.getTideData(
                    it.first,
                    7,
                    createSubscriber(
                        onSuccess = { tideData ->
                            // The second half of the pair is the day to select (yyyy-MM-dd), none
                            // selects the first day.
                            itemDataResponse = tideDetailsMapper.map(
                                Pair(tideData as TideDetailsAllInfo, it.second as? String ?: "")
                            )
                            _state.update { currentState -> currentState.copy(tabDataList = itemDataResponse.first) }
                            hideLoader()
                        },
                        onError = {
                            _state.update { currentState -> currentState.copy(showCtaCoastalPoint = true) }
                            hideLoader()
                        }
                    )
                )
            }
        }
    }

    /**
     * Only events that carry a non-null target update the toolbar: the sponsor for that section is
     * fetched, and the title is toolbarTitle or empty. The back icon appears only while
     * isToolbarVisible is false, and it runs TidesNavigationAction with 1.
     */
    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<*>)?.target?.let { sectionType ->
            getSponsor(sectionType) { sponsor ->
                updateToolbar(
                    if (toolbarTitle.isNotEmpty()) ToolbarType.Custom(
                        toolbarTitle
                    ) else ToolbarType.Custom(""),
                    if (!this.isToolbarVisible) ToolbarIconType.Back { TidesNavigationAction(this, 1).invoke() } else null,
                    sponsorDisplayModel = sponsor,
                    screenName = "beach_tides"
                )
            }
        }
    }

    override fun shouldHandleEvent() = false


    /**
     * onLoaded is passed only as the success callback, so a failed lookup never reaches
     * handleEvent.
     */
    private fun getPoiInfo(poi: String, onLoaded: () -> Unit) {
        viewModelScope.launch {
            getLocationCurrentConditionsUseCase.getCurrentCondition(
                poi,
                createSubscriber(onSuccess = { onLoaded() })
            )
        }
    }

    /**
     * Publishes the new tab selection first and then the chosen day's chart, in two separate state
     * updates.
     */
    fun selectTab(value: Int) {
        // Drops positions at or past the tab count, or with no chart line (an empty line list).
        if (itemDataResponse.first.size > value && itemDataResponse.second.lineData.size > value) {
            val updatedItemDataResponse = itemDataResponse.first.map {
                // Matches on each tab's own index rather than its list position; for example, with
                // indices 0 to 6 and value 3, only the tab whose index is 3 becomes selected and
                // all others are cleared.
                if (it.getIndex() == value) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
            _state.update { currentState -> currentState.copy(tabDataList = updatedItemDataResponse) }
            // Pairs that day's points with its line, both taken at the same position, to form the
            // chart that DrawLineData receives.
            val itemChart = TideChartDisplayModel(
                itemDataResponse.second.pointData[value],
                itemDataResponse.second.lineData[value]
            )
            _state.update { currentState ->
                currentState.copy(
                    tidesByDayList = Triple(
                        itemChart,
                        chartMinValue,
                        chartMaxValue
                    )
                )
            }
        }
    }


    /**
     * Each field's type matches the parameter of a TidesFragment callback: the tabs match
     * UpdateTabs, the chart triple matches DrawLineData and the flag matches OnCtaClick.
     */
    data class UiState(
        val tabDataList: List<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>,
        val tidesByDayList: Triple<TideChartDisplayModel, Float, Float>?,
        val showCtaCoastalPoint: Boolean
    )
}
