/*
 * Runs a weather detail screen for one place, with hourly, daily and monthly trend tabs. onEvent
 * reads the entry bundle, or falls back to the saved manual place, and calls getPoiInfo.
 * getPoiInfo resolves the place and hands it to applyPoi, which stores it and asks the warnings
 * base class for data. When warnings arrive, onWarningsLoaded calls getData, which loads all three
 * tabs; each load calls updateUiState to merge the per-tab maps into the single UiState flow. Tabs
 * are keyed 0 for hours, 1 for days and 2 for trend in every map, and currentTab is derived from
 * tabEnabled.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.TabInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.presentation.viewmodel.WarningInfoViewModel
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weather.domain.model.WeatherPlaceholder
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper
import es.zenritec.weather.presentation.mapper.DayItemDetailDisplayMapper
import es.zenritec.weather.presentation.mapper.HourDisplayMapper
import es.zenritec.weather.presentation.mapper.HourItemDetailDisplayMapper
import es.zenritec.weather.presentation.mapper.TrendObrivoDataDisplayMapper
import es.zenritec.weather.presentation.model.DayDetailsComponentDisplayModel
import es.zenritec.weather.presentation.model.HourDetailsComponentDisplayModel
import es.zenritec.weather.presentation.model.TrendMonthDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailHeightDisplayModel
import es.zenritec.weather.presentation.model.WeatherEntryBundleModel
import es.zenritec.weather.presentation.model.WeatherHeightDisplayModel
import es.zenritec.weather.presentation.model.WeatherTabBarModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Warning loading and the loader come from WarningInfoViewModel, which receives the same
 * configurationUseCase this class uses for the manual place and string lookups.
 */
@HiltViewModel
class WeatherDetailViewModel @Inject constructor(
    internal val getDaysUseCase: GetDaysUseCase,
    internal val getHoursUseCase: GetHoursUseCase,
    internal val poiDisplayMapper: PoiDisplayMapper,
    internal val dayInfoDisplayMapper: DayInfoDisplayMapper,
    internal val hourDisplayMapper: HourDisplayMapper,
    internal val heightDisplayMapper: HeightDisplayMapper,
    internal val hourItemDetailDisplayMapper: HourItemDetailDisplayMapper,
    internal val dayItemDetailDisplayMapper: DayItemDetailDisplayMapper,
    internal val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    internal val getObrivoDataUseCase: GetObrivoDataUseCase,
    internal val trendObrivoDataDisplayMapper: TrendObrivoDataDisplayMapper,
    internal val configurationUseCase: ConfigurationUseCase,
    internal val billingProvider: BillingProvider,
    getWarningDetailUseCase: GetWarningDetailUseCase
) :
    WarningInfoViewModel(getWarningDetailUseCase, configurationUseCase) {

    /**
     * Place id passed to the hour, day and trend requests; onEvent and applyPoi only fill it while
     * it is still null, so the first value is kept.
     */
    internal var poiId: String? = null
    internal var date: ZonedDateTime? = null
    internal var pendingParams: Map<String, String>? = null
    /**
     * Entry parameters; getPoiInfo uses its coordinates when latitude is set, otherwise its poiId.
     */
    internal var entryBundle: WeatherEntryBundleModel? = null
    internal var dataLoaded = false
    internal var weatherSponsorName: String? = null
    internal var weatherSponsorIcon: String? = null
    internal var weatherSponsorIconDark: String? = null

    /**
     * Starts empty: no detail data, no tab bars, no place, not loading and no error.
     */
    internal val _state =
        MutableStateFlow(
            UiState(
            weatherDetailData = null,
                dayHourTabBarInfo = null,
                optionTabBarInfo = null,
            poiDataLoaded = false,
                isLoading = false,
                isError = false,
                weatherSponsorIcon = null,
                weatherSponsorIconDark = null
            )
        )
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Mapped place; set once in applyPoi, and selectTab ignores taps until it and its code exist.
     */
    internal var poi: PoiDisplayModel? = null
    internal var poiUrl: String = ""

    /**
     * Loaded detail per tab, where null means not yet loaded; selectTab reloads everything while
     * any entry is null.
     */
    internal val detailsByTab = mutableMapOf<Int, Any?>(0 to null, 1 to null, 2 to null)
    internal val tabItemsByTab =
        mutableMapOf<Int, List<AnimatedTabItemDisplayModel>?>(0 to null, 1 to null, 2 to null)
    /**
     * Selected item per tab; a null entry reads as 0 wherever it is used.
     */
    internal val selectedIndexByTab = mutableMapOf<Int, Int?>(0 to null, 1 to null, 2 to null)
    /**
     * Detail models per tab that updateUiState filters to WeatherDetailDisplayModel for the
     * current tab.
     */
    internal val heightModelsByTab = mutableMapOf<Int, List<Any?>?>(0 to null, 1 to null, 2 to null)
    /**
     * Only the hour and day tabs have placeholders; getTrend never sets one.
     */
    internal val placeholdersByTab = mutableMapOf<Int, List<WeatherPlaceholder>?>(0 to null, 1 to null)
    /**
     * Only key 0 is preset, so key 1 reads as null until set, and null counts as enabled.
     * Initially isHourTab is true and currentTab is 0.
     */
    internal val tabEnabled = mutableMapOf<Int, Boolean?>(0 to null)

    val isDayTab: Boolean
        get() = tabEnabled[1] != false

    val isHourTab: Boolean
        get() = tabEnabled[0] != false

    /**
     * The hour tab wins when both flags allow it; the trend tab (2) is only reached when both are
     * false.
     */
    val currentTab: Int
        get() =
            when {
                isHourTab -> 0
                isDayTab -> 1
                else -> 2
            }

    /**
     * Same tab choice as currentTab, falling back to index 0 when nothing was selected.
     */
    val selectedIndex: Int
        get() {
            val tab =
                when {
                    isHourTab -> 0
                    isDayTab -> 1
                    else -> 2
                }
            return selectedIndexByTab[tab] ?: 0
        }

    /**
     * Tab index 2 sets both flags to false, which makes currentTab resolve to the trend tab.
     */
    fun selectTab(tabIndex: Int) {
        if (poi == null) return
        if (poi?.code == null) return
        tabEnabled[0] = tabIndex == 0
        tabEnabled[1] = tabIndex == 1
        // With any tab still null, getData reloads all three tabs instead of just redrawing.
        val allDataLoaded =
            detailsByTab.entries.all { (_, value) -> value != null }
        if (!allDataLoaded) {
            getData()
            return
        }
        updateUiState(false)
    }

    /**
     * Stores the index under whichever tab is current, then refreshes that tab's item bar.
     */
    fun setSelectedIndex(index: Int, updateUi: Boolean) {
        when {
            isHourTab -> selectedIndexByTab[0] = index
            isDayTab -> selectedIndexByTab[1] = index
            else -> selectedIndexByTab[2] = index
        }
        updateTabSelection(updateUi)
    }

    fun updateTabs() {
        // Builds the option bar only once; later calls keep the first bar and its initial
        // position.
        if (_state.value.optionTabBarInfo != null) {
            return
        }
        val selectedTab = when {
            isHourTab -> 0
            isDayTab -> 1
            else -> 2
        }
        _state.update {
            // The action maps an id to a tab: "hours" gives 0, "days" gives 1, and any other id,
            // such as "trend", gets indexOf -1, which takeIf turns into null and so 2.
            it.copy(
                optionTabBarInfo = TabInfoDisplayModel(
                    tabs = listOf(
                        AnimatedTabItemDisplayModel.HourAnimatedTabItem(isSelected = false),
                        AnimatedTabItemDisplayModel.DayAnimatedTabItem(isSelected = false),
                        AnimatedTabItemDisplayModel.TrendAnimatedTabItem(isSelected = false)
                    ).map { item ->
                        when (item) {
                            is AnimatedTabItemDisplayModel.HourAnimatedTabItem ->
                                item.copy(isSelected = selectedTab == 0)

                            is AnimatedTabItemDisplayModel.DayAnimatedTabItem ->
                                item.copy(isSelected = selectedTab == 1)

                            else ->
                                (item as AnimatedTabItemDisplayModel.TrendAnimatedTabItem)
                                    .copy(isSelected = selectedTab == 2)
                        }
                    },
                    initPos = selectedTab,
                    action = { id -> selectTab(listOf("hours", "days").indexOf(id).takeIf { it >= 0 } ?: 2) }
                )

            )
        }
    }

    internal fun applyPoi(poi: Poi) {
        // The loads that the warnings start ask for this place.
        if (poiId == null) poiId = poi.id
        // Coordinates go to the base class, whose warnings request ends in onWarningsLoaded and so
        // in getData.
        getWarningsAndData(
            lat = poi.geoLocation.latitude,
            long = poi.geoLocation.longitude,
            isCurrentLocation = true
        )

        // Only the first place is mapped; later calls still request warnings but keep the stored
        // place, URL and toolbar.
        if (this@WeatherDetailViewModel.poi == null) {
            this.poi = poiDisplayMapper.map(poi)
            buildPoiUrl()
            _state.update { current -> current.copy(poiDataLoaded = true) }
            handleEvent(null)
        }

        // Stays null when no bundle was stored; otherwise the bundle's poiId becomes the mapped
        // place code.
        entryBundle = entryBundle?.copy(
            poiId = this.poi?.code
        )
    }

    /**
     * For a place url "a/b" this gives "a/b.html?v=por_hora" while the hour tab is current, and
     * "a/b.html" otherwise.
     */
    fun buildPoiUrl() {
        val currentPoi = poi ?: return
        poiUrl = "${currentPoi.url}${if (isHourTab) ".html?v=por_hora" else ".html"}"
    }

    fun updateTabSelection(updateUi: Boolean) {
        val tabIndex = currentTab
        // Stops when the current tab has no items yet; every item must be a DefaultAnimatedTabItem
        // for the cast below.
        val tabItems = tabItemsByTab[tabIndex] ?: return
        val updatedItems =
            tabItems.mapIndexed { i, item ->
                val defaultItem = item as AnimatedTabItemDisplayModel.DefaultAnimatedTabItem
                defaultItem.copy(isSelected = i == (selectedIndexByTab[currentTab] ?: 0))
            }
        // With updateUi false the selection is computed but nothing is emitted.
        if (updateUi) {
            _state.update {
                it.copy(
                    dayHourTabBarInfo =
                        WeatherTabBarModel(
                            dataList = ArrayList(updatedItems),
                            index = currentTab,
                            hasToInit = false
                        )
                )
            }
        }
    }

    /**
     * Any argument that is not a WeatherEntryBundleModel, including null, opens the trend tab for
     * the saved manual place.
     */
    override fun onEvent(navArg: Any?) {
        super.onEvent(navArg)
        val map = tabEnabled
        val bundle = navArg as? WeatherEntryBundleModel
        if (bundle == null) {
            // Setting both flags to false selects the trend tab before updateTabs builds the
            // option bar.
            map[0] = false
            map[1] = false
            updateTabs()
            viewModelScope.launch {
                // The saved place only becomes the entry bundle when no bundle with a poiId exists
                // yet; getPoiInfo runs either way.
                configurationUseCase.getManualPoi(createSubscriber({ data ->
                    val saved = data as Poi?
                    if (entryBundle?.poiId == null) {
                        entryBundle = WeatherEntryBundleModel(
                            byOption = "historic",
                            poiId = saved?.id,
                            latitude = saved?.geoLocation?.latitude,
                            longitude = saved?.geoLocation?.longitude,
                            height = null,
                            time = null
                        )
                    }
                    getPoiInfo()
                }))
            }
            return
        }

        val entry = bundle.byOption
        entryBundle = bundle
        // Flags already set by an earlier entry are kept. byOption "hours" enables hours, "days"
        // enables days, and any other value leaves both false, so trend is shown.
        if (map[0] == null) map[0] = entry == "hours"
        if (map[1] == null) map[1] = entry == "days"
        if (poiId == null) {
            poiId = bundle.poiId
        }
        // The entry time is parsed into date only when the bundle carries one.
        bundle.time?.let {
            date = DateHelper.parseDateTime(it)
        }
        updateTabs()

        getPoiInfo()
    }

    // The place is known and its warnings are asked for: the tabs' data is loaded.
    override fun onWarningsLoaded() {
        getData()
    }

    fun getData() {
        viewModelScope.launch {
            // The loader the warnings request showed goes as each tab's data arrives.
            getHours { hideLoader(); updateUiState(true) }
            getDays { hideLoader(); updateUiState(true) }
            getTrend { hideLoader(); updateUiState(true) }
        }
    }

    /**
     * The subscriber expects a Triple whose third element is the Poi; any failure shows the
     * forecast error.
     */
    internal fun getPoiInfo() {
        viewModelScope.launch {
            val bundle = entryBundle
            val subscriber = createSubscriber({ applyPoi((it as Triple<*, *, *>).third as Poi) }, { showForecastError() })
            // Coordinates take precedence over the id; both are converted from text, and a value
            // that does not parse is passed on as null.
            if (bundle?.latitude != null) {
                getLocationCurrentConditionsUseCase.fetchConditionByCoordinates("home", bundle.longitude?.toDoubleOrNull(), bundle.latitude.toDoubleOrNull(), false, subscriber)
            } else {
                // Without coordinates the lookup goes by the bundle's poiId, or an empty string
                // when there is none.
                getLocationCurrentConditionsUseCase.getCurrentCondition(bundle?.poiId.orEmpty(), subscriber)
            }
        }
    }

    internal fun showForecastError() {
        hideLoader()
        // The retry action reloads only hours and days and passes no onLoaded, so it sets no
        // placeholders and hides no loader through a callback.
        mutableScreenFlow.value =
            ScreenFlowStatus.ErrorFlow.ErrorInfo(
                actionInfoType =
                    ActionInfoType.ForecastError(
                        screenName = "city",
                        firstAction = { getHours(); getDays() }
                    )
            )
    }

    /**
     * Title is the place name or empty; the back icon is only offered while the base class reports
     * the toolbar as hidden.
     */
    override fun handleEvent(navArg: Any?) {
        val toolbarType =
            if (poi != null) {
                ToolbarType.Custom(poi!!.name)
            } else {
                ToolbarType.Custom("")
            }
        updateToolbar(
            type = toolbarType,
            leftIcon =
                if (!isToolbarVisible) {
                    ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack }
                } else {
                    null
                }
        )
    }

    /**
     * poiId defaults to the stored id when called without arguments.
     */
    internal fun getHours(
        poiId: String? = this.poiId,
        onLoaded: (() -> Unit)? = null
    ) {
        // Placeholders are only shown when the caller waits for the result
        if (onLoaded != null) {
            // Ten hourly placeholders for tab 0.
            placeholdersByTab[0] =
                listOf(
                    WeatherPlaceholder.Temperature,
                    WeatherPlaceholder.FeelsLike,
                    WeatherPlaceholder.ProbPrecipitation,
                    WeatherPlaceholder.Precipitation,
                    WeatherPlaceholder.Wind,
                    WeatherPlaceholder.Gust,
                    WeatherPlaceholder.Uv,
                    WeatherPlaceholder.Pressure,
                    WeatherPlaceholder.Cloudiness,
                    WeatherPlaceholder.Humidity
                )
        }
        viewModelScope.launch {
            // On success a HandleSuccessHoursBlock is built for this view model and the hours,
            // then invoked in a new coroutine; onLoaded runs through the lambda it is given.
            getHoursUseCase.fetchHours(poiId.orEmpty(), null, subscriber = createSubscriber(
                { hours -> viewModelScope.launch { HandleSuccessHoursBlock(this@WeatherDetailViewModel, hours as HourHeightDomain) { onLoaded?.invoke() }() } },
                { showForecastError() }
            ))
        }
    }

    internal fun getDays(
        poiId: String? = this.poiId,
        onLoaded: (() -> Unit)? = null
    ) {
        // Eleven daily placeholders, or thirteen for a place of type "beach", which adds waves and
        // water temperature.
        if (onLoaded != null) {
            val list = mutableListOf<WeatherPlaceholder>()
            list.add(WeatherPlaceholder.TemperatureMax)
            list.add(WeatherPlaceholder.TemperatureMin)
            list.add(WeatherPlaceholder.ProbPrecipitation)
            list.add(WeatherPlaceholder.Precipitation)
            list.add(WeatherPlaceholder.Wind)
            list.add(WeatherPlaceholder.Uv)
            list.add(WeatherPlaceholder.Cloudiness)
            list.add(WeatherPlaceholder.Pressure)
            list.add(WeatherPlaceholder.MoonPhase)
            list.add(WeatherPlaceholder.Sunrise)
            list.add(WeatherPlaceholder.Sunset)
            val poi = this@WeatherDetailViewModel.poi
            if (poi != null && poi.type == "beach") {
                list.add(WeatherPlaceholder.Waves)
                list.add(WeatherPlaceholder.WaterTemperature)
            }
            placeholdersByTab[1] = list.toList()
        }
        // A beach place requests the BEACH data type by name; otherwise listOfNotNull passes an
        // empty list.
        val type =
            if (this@WeatherDetailViewModel.poi?.type == "beach") {
                DiadDataType.BEACH
            } else {
                null
            }

        viewModelScope.launch {
            getDaysUseCase.fetchDays(poiId.orEmpty(), null, listOfNotNull(type?.name), subscriber = createSubscriber(
                { days -> viewModelScope.launch { HandleSuccessDaysBlock(this@WeatherDetailViewModel, days as DayHeightDomain) { onLoaded?.invoke() }() } },
                { showForecastError() }
            ))
        }
    }

    /**
     * Unlike the other loaders, onLoaded is required and no placeholders are set.
     */
    fun getTrend(onLoaded: () -> Unit) {
        viewModelScope.launch {
            // The repository hands the months on one by one; each one refreshes the tab.
            val months = ArrayList<TrendMonthDisplayModel?>()
            // Each call starts a fresh list, so a reload rebuilds the months instead of adding to
            // an earlier load.
            getObrivoDataUseCase.getObrivoData(poiId.orEmpty(), createSubscriber(
                { obrivo ->
                    months.add(trendObrivoDataDisplayMapper.map(obrivo as ObrivoData))
                    // The tab holds the same growing list, so its null check in selectTab passes
                    // after the first month.
                    detailsByTab[2] = months
                    heightModelsByTab[2] = months.map { it?.weatherDetail }
                    // Runs once per month; during getData each month hides the loader and forces a
                    // UI update.
                    onLoaded()
                },
                { showForecastError() }
            ))
        }
    }

    /**
     * forceUpdate pushes the detail data even when the visible tab has not changed.
     */
    fun updateUiState(forceUpdate: Boolean) {
        try {
            val hourDetail = detailsByTab[0] as? HourDetailsComponentDisplayModel
            val dayDetail = detailsByTab[1] as? DayDetailsComponentDisplayModel
            val trendModels =
                (detailsByTab[2] as? List<*>)?.filterIsInstance<TrendMonthDisplayModel>()

            // Marks exactly one item per tab as selected, in place, using that tab's stored index
            // or 0.
            hourDetail?.hourDisplayModel?.forEachIndexed { index, item ->
                item.isSelected = index == (selectedIndexByTab[0] ?: 0)
            }
            dayDetail?.dayDisplayModel?.forEachIndexed { index, item ->
                item.isSelected = index == (selectedIndexByTab[1] ?: 0)
            }
            trendModels?.forEachIndexed { index, item ->
                item.isSelected = index == (selectedIndexByTab[2] ?: 0)
            }

            // Hourly heights are used unless there is at most one and daily heights exist
            val heights =
                hourDetail?.heights?.let {
                    // Hours [0 m] with days [0 m, 1000 m] gives the day list; hours [0 m, 500 m]
                    // keeps the hours; no hourly heights falls back to the daily ones.
                    if (it.size <= 1 && dayDetail?.heights != null) dayDetail.heights else it
                } ?: dayDetail?.heights
            val heightsDisplay = heights?.map {
                // An altitude of 1500 becomes the tab title "1500 m".
                val id = "${it.altitude} m"
                TabItemDisplayModel(
                    title = id,
                    selected = it.isSelected
                )
            }

            val tabBarState = _state.value.dayHourTabBarInfo
            // True when the bar shows another tab or no bar exists yet, since a null index never
            // equals currentTab.
            val hasPendingVisibility = tabBarState?.index != currentTab
            if (hasPendingVisibility || forceUpdate) {
                // When the extension returns a list, it is read by position: 0 holds the heights
                // and 1 holds the tab titles; otherwise heightModel stays null.
                val pair = arrayOf(heights, heightsDisplay).toCheckedArrayList()
                val heightModel =
                    pair?.let {
                        WeatherHeightDisplayModel(
                            heightDataList = it[0]?.filterIsInstance<HeightDisplayModel>()
                                ?: emptyList(),
                            heightList = it[1]?.filterIsInstance<TabItemDisplayModel>()
                                ?: emptyList()
                        )
                    }
                // The detail data pairs the current tab's models with that tab's selected index,
                // and the sponsor icons are copied from the fields.
                _state.update { current ->
                    val detailData =
                        WeatherDetailHeightDisplayModel(
                            weatherDetailDisplayModel = heightModelsByTab[currentTab]?.filterIsInstance<WeatherDetailDisplayModel>() ?: arrayListOf(),
                            weatherHeightDisplayModel = heightModel
                        )
                    current.copy(
                        weatherDetailData =
                        Pair(
                            first = detailData,
                            second = selectedIndexByTab[currentTab] ?: 0
                        ),
                        weatherSponsorIcon = weatherSponsorIcon,
                        weatherSponsorIconDark = weatherSponsorIconDark
                    )
                }
            }

            // Items are flagged in place and re-sent, with hasToInit set only when the visible tab
            // changed.
            val animatedItems = tabItemsByTab[currentTab]
            if (animatedItems != null) {
                val updatedItems =
                    animatedItems.mapIndexed { index, item ->
                        val selectedId = index == (selectedIndexByTab[currentTab] ?: 0)
                        item.isSelected = selectedId
                        item
                    }
                _state.update {
                    it.copy(
                        dayHourTabBarInfo = WeatherTabBarModel(
                            dataList = ArrayList(updatedItems),
                            index = currentTab,
                            hasToInit = hasPendingVisibility
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            // Errors are recorded and swallowed, so the first state update may already have been
            // applied when the second is skipped.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Only a success callback is given; the result is cast to String? before onResult runs.
     */
    fun getStringDBByKey(key: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            configurationUseCase.getStringDBByKey(key, createSubscriber({ onResult(it as String?) }))
        }
    }

    /**
     * Single snapshot the screen observes; every field is replaced through copy in _state.update.
     */
    data class UiState(
        val weatherDetailData: Pair<WeatherDetailHeightDisplayModel, Int>?,
        val dayHourTabBarInfo: WeatherTabBarModel?,
        val optionTabBarInfo: TabInfoDisplayModel?,
        val poiDataLoaded: Boolean,
        val isLoading: Boolean,
        val isError: Boolean,
        val weatherSponsorIcon: String?,
        val weatherSponsorIconDark: String?
    )
}
