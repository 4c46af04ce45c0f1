/*
 * Drives the air-quality detail screen for one poi, plus a small map of nearby air-quality markers
 * built on PoiMapViewModel. onEvent takes the screen arguments from a WrapSponsorBundle and sets
 * up the toolbar. On the first load it fetches hourly data, daily data and poi info at the same
 * time. Each result passes through a display mapper into the single UiState published as uiState2,
 * and selectDay copies the chosen day's summary into it and recomputes the best and worst hours.
 * Map markers fetched for nearby pois are cached in pendingMapPois so updateMapPois and reloadData
 * can rebuild them with the current normative.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.R
import es.zenritec.airquality.domain.GetAirQualityDailyUseCase
import es.zenritec.airquality.domain.GetAirQualityHourlyUseCase
import es.zenritec.airquality.domain.GetAirQualityMapUseCase
import es.zenritec.airquality.domain.model.AirQualityDaily
import es.zenritec.airquality.domain.model.AirQualityHourly
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.presentation.mapper.AirQualityDailyDisplayMapper
import es.zenritec.airquality.presentation.mapper.AirQualityHourlyDisplayMapper
import es.zenritec.airquality.presentation.mapper.AirQualityMapPoiDisplayMapper
import es.zenritec.airquality.presentation.model.AirQualityAdviceDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityArgumentsDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityDailyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityModelMap
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel
import es.zenritec.airquality.presentation.model.BaseAirQualityDisplayModel
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.AirQualityAmericanLevel
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.maps.domain.GetViewPortUseCase
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only the first nine constructor dependencies are kept as properties. The other five reach this
 * class only through the PoiMapViewModel constructor.
 */
@HiltViewModel
class AirQualityPoiViewModel @Inject constructor(
    private val getAirQualityDailyUseCase: GetAirQualityDailyUseCase,
    private val dailyDisplayMapper: AirQualityDailyDisplayMapper,
    private val getAirQualityHourlyUseCase: GetAirQualityHourlyUseCase,
    private val getAirQualityMapUseCase: GetAirQualityMapUseCase,
    private val hourlyDisplayMapper: AirQualityHourlyDisplayMapper,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val poiDisplayMapper: PoiDisplayMapper,
    private val configurationUseCase: ConfigurationUseCase,
    private val mapPoiDisplayMapper: AirQualityMapPoiDisplayMapper,
    getViewPortUseCase: GetViewPortUseCase,
    locationProvider: LocationProvider,
    flavorProvider: FlavorProvider,
    coordMapCenter: Triple<Int, Double, Double>,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : PoiMapViewModel(
    getPoiInfoUseCase,
    getViewPortUseCase,
    locationProvider,
    configurationUseCase,
    flavorProvider,
    coordMapCenter,
    getSectionSponsorUseCase
) {
    /**
     * Set in onEvent before any loader runs. The loaders and reloadData read it, and reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    internal lateinit var arguments: AirQualityArgumentsDisplayModel
    /**
     * Filled by updatePoiInfo. fetchPoiInfo returns early while it is non-null, so the poi is
     * looked up at most once it has resolved.
     */
    var poiDisplayModel : PoiDisplayModel? = null
    /**
     * Read from configuration at the first load and again in reloadData. Every mapper call and
     * buildMapPoi use the value current at that moment.
     */
    internal var isEuropeanNormative: Boolean = false
    private val deepLinkScheme = "eltiempoweather://"
    private val screenName = "airQuality_detail"

    /**
     * Fixed tracking payload, returned unchanged by getTrackingEvent.
     */
    private val eventTrackModel: EventTrackDisplayModel = EventTrackDisplayModel(
        event = "click",
        name = "access",
        interactionAction = "access_detail_info",
        interactionLocation = screenName,
        productView = "health",
        profileType = "airQuality",
        interactionActionDetail = "access_detail_info_airQuality_map",
        interactionDestination = "airQuality_map"
    )

    /**
     * hours stays null until hourly data arrives, which is how reloadData and selectDay tell "not
     * loaded" from "no hours". hoursDomain and daysDomain keep the raw domain lists so the display
     * lists can be remapped when the normative changes. Nothing in this class writes selectedTab;
     * reloadData only reads it.
     */
    data class UiState(
        val hours: List<AirQualityHourlyDisplayModel>? = null,
        val bestHour : AirQualityHourlyDisplayModel? = null,
        val worseHour: AirQualityHourlyDisplayModel? = null,
        val pollutants: List<AirQualityPollutantDisplayModel> = emptyList(),
        val advices: List<AirQualityAdviceDisplayModel> = emptyList(),
        val worsePollutant :AirQualityPollutantDisplayModel? = null,
        val days: List<AirQualityDailyDisplayModel> = emptyList(),
        val aqi: AirQualitySummaryDisplayModel? = null,
        val poiInfo: Triple<Any?, Any?, Any?>? = null,
        val tabs: List<AnimatedTabItemDisplayModel> = emptyList(),
        val selectedTab: Int =0,
        val source: String? = null,
        val showScaleInformation: Boolean = false,
        val hoursDomain:  List<AirQualityHourly>? = null,
        val daysDomain: List<AirQualityDaily> = emptyList(),
        val showDots: Boolean = true,
        val hideMap:  Boolean = false
    )
    /**
     * Internal so code in the same module can write to it; screens should collect uiState2.
     */
    internal val _uiState = MutableStateFlow(UiState())
    val uiState2: StateFlow<UiState> = _uiState.asStateFlow()


    /**
     * Used only as the zoom value that updatePoiInfo stores in pendingZoom.
     */
    private val maxHours = 12
    /**
     * Limits the hourly failure path to one retry per ViewModel, because nothing resets it to
     * false.
     */
    private var hourlyRetryDone = false
    /**
     * Air-quality results for non-selected map pois, at most one entry per poi id. showPois skips
     * pois already cached here, and updateMapPois rebuilds markers from it.
     */
    private val pendingMapPois = ArrayList<Pair<Poi, AirQualityMapData>>()
    /**
     * Captured once at construction. Every best/worst-hour choice and every day offset in
     * selectDay is measured from this instant, not from the current clock.
     */
    private val dateTime = ZonedDateTime.now()
    override fun getTrackingEvent(): EventTrackDisplayModel {
        return eventTrackModel
    }

    override fun getErrorScreenName(): String {
        return screenName
    }

    /**
     * When the map is disabled only hideMap is set, and the base map handling with its 5-item page
     * sizes is skipped. The toolbar is handled either way.
     */
    override fun onEvent(event: Any?) {
        if (!isAirQualityMapEnabled()) {
            _uiState.update { it.copy(hideMap = true) }
        } else {
            initialItemsCount = 5
            nextItemsCount = 5
            super.onEvent(event)
        }
        handleEvent(event)
        // Data is loaded only while no days are present, so a later event does not refetch. The
        // bundle must be null or an AirQualityArgumentsDisplayModel, or the unchecked cast below
        // throws ClassCastException.
        if (uiState2.value.days.isEmpty() && event != null) {
            (event as? WrapSponsorBundle<*>)?.let { bundle ->
                (bundle.bundle as AirQualityArgumentsDisplayModel?)?.let { args ->
                    showDefaultLoader()
                    arguments = args
                    viewModelScope.launch {
                        // Without both coordinates only the poi is resolved, and no hourly or
                        // daily data is requested. If latitude is set but longitude is null,
                        // fetchPoiInfo still looks the poi up by coordinates with a longitude of
                        // 0.0.
                        if (arguments.latitude == null || arguments.longitude == null) {
                            fetchPoiInfo()
                            hideLoader()
                        } else {
                            // Read before the loads start so the mappers inside their callbacks
                            // see the right normative.
                            isEuropeanNormative =
                                configurationUseCase.repository.isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE")
                            // The three loaders run concurrently in viewModelScope. awaitAll
                            // returns once each suspend call has returned.
                            listOf(
                                async { loadHourlyData() },
                                async { loadDailyData() },
                                async { fetchPoiInfo() }
                            ).awaitAll()
                            // On the retry path this hide is not used; loadDailyData(true) hides
                            // the loader itself there.
                            hideLoader()
                        }
                    }
                }
            }
        }
        // Runs on every event and redraws any cached markers with the current normative.
        updateMapPois()
    }


    /**
     * Builds one tab per day: the day DateHelper reports as today becomes Now(0), and any other
     * day becomes Tomorrow(1). A tab is selected only when its ISO-formatted date equals
     * preSelectedDay.
     */
    private fun updateDays(summary: String? = null, preSelectedDay: String? = null, days: List<AirQualityDaily>){
        val animatedTabItemDisplayModels = days.map {
            val selected = DateHelper.formatIsoDate(it.time) == preSelectedDay
            if (DateHelper.isToday(it.time)) {
                AnimatedTabItemDisplayModel.Now(0, "0", selected)
            } else AnimatedTabItemDisplayModel.Tomorrow(1, "1", selected, true)
        }.toMutableList<AnimatedTabItemDisplayModel>()
        // With a single day, a second Tomorrow tab is added with its last flag false, so the tab
        // row still shows two tabs. For example, days = [today] gives [Now, Tomorrow(…, false,
        // false)].
        if(days.size == 1){
            animatedTabItemDisplayModels.add(AnimatedTabItemDisplayModel.Tomorrow(1, "1", false, false))
        }

        val airQualityDailyDisplayModels =  dailyDisplayMapper.map(Pair(days, isEuropeanNormative))
        // An empty or null summary keeps the previous source, so reloadData, which passes none,
        // leaves the source text as it was.
        _uiState.update { currentState ->
            currentState.copy(
                days = airQualityDailyDisplayModels,
                tabs = animatedTabItemDisplayModels,
                source = summary.takeIf { !it.isNullOrEmpty() } ?: currentState.source,
                daysDomain = days,
                showDots = days.firstOrNull()?.european.isNotNull()
            )
        }
    }

    /**
     * All mapped hours go into state. Only the valid hours of the day of time are used to pick the
     * best and worst hour, and that pick is written to state before the hours list.
     */
    private fun updateHours(time: ZonedDateTime, airQualityHours: List<AirQualityHourly>){
        val data = Triple(airQualityHours,isEuropeanNormative, time)
        val airQualityHourlyDisplayModels = hourlyDisplayMapper.map(data)

        // Keeps only the hours on the same calendar day as time.
        val todayHours = airQualityHourlyDisplayModels.filter {
            DateHelper.isSameDay(it.time, time)
        }.let { filteredHours ->
            // Hours whose index value is -1 are left out
            filteredHours.filter {
                it.aqi?.value != -1
            }
        }.toCollection(ArrayList())
        // Always receives only same-day hours whose index value is not -1.
        checkHours(todayHours)
        _uiState.update { currentState ->
            currentState.copy(
                hours = airQualityHourlyDisplayModels,
                hoursDomain = airQualityHours
            )
        }
    }

    // Picks the best and worst hours of the given list, always measured against the creation time
    private fun checkHours(todayHours: ArrayList<AirQualityHourlyDisplayModel>) {
        val time = dateTime
        val bestHoursFilter: ArrayList<AirQualityHourlyDisplayModel>
        val worseHoursFilter: ArrayList<AirQualityHourlyDisplayModel>
        // European normative ranks by status index, then by percentInLevel. Every hour that ties
        // the top-ranked one on both values is kept for updateSelectedHour. In compareBy a null
        // key sorts first, and in compareByDescending it sorts last.
        if (isEuropeanNormative) {
            val bestHourSorted =
                todayHours.sortedWith(
                    compareBy<AirQualityHourlyDisplayModel>({ it.aqi?.status?.index }, { it.worsePollutant?.percentInLevel })
                )
            val bestAirQualityHourModel = bestHourSorted.firstOrNull()
            bestHoursFilter = bestHourSorted.filter {
                it.aqi?.status == bestAirQualityHourModel?.aqi?.status &&
                        it.worsePollutant?.percentInLevel == bestAirQualityHourModel?.worsePollutant?.percentInLevel
            }.let { ArrayList(it) }

            val worseHourSorted = todayHours.sortedWith(
                compareByDescending<AirQualityHourlyDisplayModel> { it.aqi?.status?.index }
                    .thenByDescending { it.worsePollutant?.percentInLevel })
            val worseAirQualityHourModel = worseHourSorted.firstOrNull()
            worseHoursFilter = worseHourSorted.filter {
                it.aqi?.status == worseAirQualityHourModel?.aqi?.status && it.worsePollutant?.percentInLevel == worseAirQualityHourModel?.worsePollutant?.percentInLevel
            }.let { ArrayList(it) }
        } else {
            // Other normatives rank by aqi value, ignoring -1. For example, values [3, 1, 1, 5]
            // keep both hours with 1 as best and the hour with 5 as worst.
            val bestHour = todayHours.mapNotNull { hour ->
                hour.aqi?.takeIf { it.value != -1 }?.let { hour to it }
            }.minByOrNull { it.second.value }?.first
            // If no hour has a valid value, bestHour is null and the filter keeps only hours whose
            // aqi is null.
            bestHoursFilter = todayHours.filter { it.aqi?.value == bestHour?.aqi?.value }
                .toCollection(ArrayList())
            val worseHour = todayHours.mapNotNull { hour ->
                hour.aqi?.takeIf { it.value != -1 }?.let { hour to it }
            }.maxByOrNull { it.second.value }?.first
            worseHoursFilter = todayHours.filter { it.aqi?.value == worseHour?.aqi?.value }
                .toCollection(ArrayList())

        }
        // Both calls get the creation instant, even when the hours belong to a later day.
        updateSelectedHour(bestHoursFilter, true, time )
        updateSelectedHour(worseHoursFilter, false, time )
    }
    private fun updateSelectedHour(todayHours: ArrayList<AirQualityHourlyDisplayModel> , isBestHour: Boolean, time: ZonedDateTime) {
        // One candidate is used as it is. With ties, the candidate closest in minutes to the
        // reference instant wins. With an empty list, minByOrNull gives null and clears that slot.
        val selectedHour =  if (todayHours.count() ==1){
            todayHours.first()
        }else{
            val referenceTime = time
            // For example, with tied hours tomorrow at 08:00 and 20:00 and a reference of today at
            // 14:00, 08:00 is 18 hours away and 20:00 is 30 hours away, so 08:00 is chosen.
            todayHours.minByOrNull { abs(ChronoUnit.MINUTES.between(referenceTime, it.time))}
        }
        _uiState.update { current ->
            current.copy(
                bestHour = if (isBestHour) selectedHour else current.bestHour,
                worseHour = if (isBestHour) current.worseHour else selectedHour
            )
        }
    }
    fun openSelector() {
        mutableScreenFlow.value = ScreenFlowStatus.AirQualityFlow.NavigateToAirQualitySelector
    }

    /**
     * Passes the zoom stored by updatePoiInfo, falling back to the first element of mapCenter when
     * it is null.
     */
    fun openFullMap() {
        mutableScreenFlow.value = ScreenFlowStatus.AirQualityFlow.NavigateToFullAirQualityMap(poiId, pendingZoom ?: mapCenter.first)
    }

    /**
     * Re-renders the cached domain data under the normative flag now in configuration, without
     * fetching again.
     */
    fun reloadData() {
        viewModelScope.launch {
            _uiState.update { it.copy(hours = null) }
            // The short pause gives the cleared hours a chance to be emitted on their own before
            // the remapped data replaces them.
            delay(50)
            // Reloading requires the screen arguments to be set
            arguments
            isEuropeanNormative = configurationUseCase.repository.isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE")
            updateDays(days = uiState2.value.daysDomain)
            // When hourly data never loaded, hours stay null and the hourly section stays cleared.
            if (uiState2.value.hoursDomain.isNotNull()){
                updateHours(dateTime, uiState2.value.hoursDomain.orEmpty())
            }
            // Restores the summary and best/worst hours of the tab that was selected.
            selectDay(uiState2.value.selectedTab)
            updateMapPois()
        }
    }

    override fun handleEvent(event: Any?) {
        if (event !=null) {
            (event as? WrapSponsorBundle<*>)?.let {
               val target = it.target
                if (target != null) {
                    // The toolbar is configured only for bundles that carry a target, and only
                    // after the sponsor lookup answers. takeIf drops the back icon when the
                    // toolbar is already visible.
                    getSponsor(target){
                        // The toolbar reads its title from the type; the back arrow and the legend as the full map has them.
                        updateToolbar(ToolbarType.AirQuality, ToolbarIconType.Back(AirQualityPoiAction(this, 3)).takeIf { !isToolbarVisible },
                            ToolbarIconType.Info(null, AirQualityPoiAction(this, 4)), it, screenName)
                        showDefaultLoader()
                    }
                }
            }
        }
    }

    /**
     * Fetches air quality for each new poi and hands the markers built from them to addNewPois in
     * one batch.
     */
    override fun showPois(pois: List<Poi>) {
        // The base's plain pin for the selected poi is re-added first, but only once the map is
        // ready.
        selectedPoi?.let { poi ->
            poi.takeIf { mapReady }?.let { addOrUpdatePoi(it, true, false) }
        }
        val filtered = ArrayList<MapPoiDisplayModel>()
        // Counts down once per poi, on success, on error or when the poi is skipped, so addNewPois
        // runs exactly when the last poi reports. With an empty list it is never called.
        var pending = pois.size
        pois.forEach { poi ->
            val pendingPoi = pendingMapPois.firstOrNull { it.first.id == poi.id }
            // Pois already cached and the selected poi are not fetched again and are left out of
            // this batch.
            if (pendingPoi == null && poi.id != selectedPoi?.id) {
                getAirQualityPoiInfo(poi, false, { displayModel ->
                    filtered.add(displayModel)
                    pending--
                    if (pending == 0) {
                        addNewPois(filtered)
                    }
                }, {
                    hideLoader()
                    pending--
                    if (pending == 0) addNewPois(filtered)
                })
            } else {
                pending--
                if (pending == 0) addNewPois(filtered)
            }
        }
    }

    /**
     * Selected results are not cached in pendingMapPois, so updateMapPois never redraws them.
     */
    override fun onPoiSelected(poi: Poi) {
        getAirQualityPoiInfo(poi, true, { displayModel ->
            addOrUpdatePoi(displayModel, true, true)
        }, {
            // If the selected poi's air quality fails to load, the plain pin the base built for
            // the selected poi is shown instead.
            selectedPoi?.let { addOrUpdatePoi(it, true, true) }
        })
    }

    // Loads the air quality of a map poi and hands the built marker to onSuccess
    private fun getAirQualityPoiInfo(
        poi: Poi,
        isSelected: Boolean,
        onSuccess: (MapPoiDisplayModel) -> Unit,
        onError: (() -> Unit)?
    ) {
        // Each poi gets its own coroutine, so the callbacks may arrive in any order.
        viewModelScope.launch {
            getAirQualityMapUseCase.getAirQualityPoiMap(
                poi,
                createSubscriber(
                    onSuccess = { data ->
                        data as AirQualityMapData
                        if (!isSelected) {
                            // Replaces any earlier result for the same id, keeping one cache entry
                            // per poi.
                            pendingMapPois.removeAll { it.first.id == poi.id }
                            pendingMapPois.add(Pair(poi, data))
                        }
                        onSuccess(buildMapPoi(poi, data))
                    },
                    onError = {
                        onError?.invoke()
                    }
                )
            )
        }
    }

    private fun updatePoiInfo(poi: Poi) {
        // Sets the zoom openFullMap will pass to 12.
        pendingZoom = maxHours
        // When the resolved poi differs from the map's poiId and the map is enabled, its own
        // air-quality marker is fetched and added. It is not cached, because isSelected is false
        // only for the cache check in the callback… it is in fact cached, as isSelected is false.
        if (poiId != poi.id && isAirQualityMapEnabled()) {
            getAirQualityPoiInfo(poi, false, { displayModel ->
                addOrUpdatePoi(displayModel, true, false)
            }, null)
        }
        // Setting this makes later fetchPoiInfo calls return early.
        poiDisplayModel = poiDisplayMapper.map(poi)
        _uiState.update { currentState ->
            currentState.copy(poiInfo = Triple(poi.name, poi.regionList?.findRegion()?.name, poi.regionList?.findCountry()?.name))
        }
    }

    /**
     * Recomputes the best and worst hours for the day of time from the hours already mapped. It
     * does nothing while hours are null.
     */
    fun filterHoursForTime(time: ZonedDateTime){
        uiState2.value.hours?.let {
            val filter = it.filter { DateHelper.isSameDay(it.time, time) }.filter { it.aqi?.value != -1 }.toCollection(ArrayList())
            checkHours(filter)
        }
    }
    /**
     * Index 0 with hours loaded prefers the hourly entry marked isNow as the summary and falls
     * back to the first day. Any other index uses days[day] and the hours dated day days after
     * creation.
     */
    fun selectDay(day: Int) {
        val time =  dateTime
        var selectedDay: BaseAirQualityDisplayModel?
        if (day == 0 && uiState2.value.hours?.isNotEmpty() == true) {
            selectedDay = uiState2.value.hours?.firstOrNull { it.isNow }
            filterHoursForTime(time)
            if (selectedDay == null) {
                selectedDay = uiState2.value.days.getOrNull(day)
            }
        } else {
            // An index past the end of days leaves the summary fields unchanged, but the hours are
            // still filtered for that date.
            selectedDay = uiState2.value.days.getOrNull(day)
            val time = time.plusDays(day.toLong())
            filterHoursForTime(time)
        }

        // The scale notice shows only when the day's status is an American level while the
        // European normative is on.
        selectedDay?.let { daySel ->
            _uiState.update { currentState ->
                currentState.copy(
                    aqi = daySel.aqi,
                    pollutants = daySel.pollutants,
                    advices = daySel.advices,
                    worsePollutant = daySel.worsePollutant,
                    showScaleInformation = daySel.aqi?.status is AirQualityAmericanLevel && isEuropeanNormative
                )
            }
        }
    }

    /**
     * Rebuilds every cached marker with the current normative and replaces the map's pois. It does
     * nothing while the cache is empty or the map is disabled.
     */
    private fun updateMapPois() {
        if (pendingMapPois.isNotEmpty() && isAirQualityMapEnabled()) {
            val models = pendingMapPois.map { buildMapPoi(it.first, it.second) }
            setPois(ArrayList(models))
        }
    }

    /**
     * A missing key counts as enabled. The map is off only when the key exists and its flag is
     * false.
     */
    private fun isAirQualityMapEnabled(): Boolean {
        return configurationUseCase.repository.isFeatureEnabled("enable_air_quality_map")
                || !configurationUseCase.repository.containsKey("enable_air_quality_map")
    }
    private fun buildMapPoi(poi: Poi, result: AirQualityMapData): MapPoiDisplayModel {
        // The EPA variant is used only when the European normative is on and the result carries
        // epa data.
        val isEpa =  isEuropeanNormative && result.epa.isNotNull()
        val source = AirQualityModelMap(poi, result, isEpa, deepLinkScheme, poiId)
        return mapPoiDisplayMapper.map(source)
    }

    /**
     * Looks the poi up once, by coordinates when a latitude is present and otherwise by poiId,
     * using an empty id when it is null.
     */
    private suspend fun fetchPoiInfo() {
            if (poiDisplayModel == null) {
                if (arguments.latitude.isNotNull()) {
                    // Unparsable coordinates fall back to 0.0.
                    getPoiInfoUseCase.fetchPoiInfoByCoordinates(arguments.latitude?.toDoubleOrNull()
                        ?: 0.0, arguments.longitude?.toDoubleOrNull() ?: 0.0, createSubscriber(onSuccess = { poi ->
                        updatePoiInfo(poi as Poi)
                    }))
                } else {
                    getPoiInfoUseCase.fetchPoiInfoById(arguments.poiId.orEmpty(), createSubscriber(onSuccess = { poi ->
                        updatePoiInfo(poi as Poi)
                    }))
                }
            }
    }

    /**
     * Requires a latitude; otherwise nothing is requested and no callback runs.
     */
    private suspend fun loadHourlyData() {
        if (arguments.latitude.isNotNull()) {
            getAirQualityHourlyUseCase.getAirQualityHourly(
                arguments.latitude.orEmpty(),
                arguments.longitude.orEmpty(), true,
                createSubscriber(
                    onSuccess = { result ->
                        @Suppress("UNCHECKED_CAST")
                        updateHours(dateTime, result as List<AirQualityHourly>)
                    },
                    onError = {
                        if (hourlyRetryDone) {
                            hideLoader()
                        } else {
                            // The first failure schedules one retry of both hourly and daily
                            // loads, and a second hourly failure only hides the loader.
                            hourlyRetryDone = true
                            viewModelScope.launch {
                                handleDailyError()
                            }
                        }
                    }
                )
            )
        }
    }

    internal suspend fun loadDailyData(autocallLoader : Boolean = false) {
        if (arguments.latitude.isNotNull()) {
            // autocallLoader is true only on the retry path, where no awaitAll follows to hide the
            // loader after a success; an error hides it in both cases.
            getAirQualityDailyUseCase.getAirQualityDaily(
                arguments.latitude.orEmpty(),
                arguments.longitude.orEmpty(), true,
                createSubscriber(
                    onSuccess = { result ->
                        // The repository hands the days with the source text of the forecast.
                        val (days, source) = result as Pair<*, *>
                        @Suppress("UNCHECKED_CAST")
                        updateDays(summary = source as String?, days = days as List<AirQualityDaily>)
                        selectDay(0)
                        if(autocallLoader)
                         hideLoader()
                    },
                    onError = {
                        hideLoader()
                    }
                )
            )
        }
    }

    /**
     * Shows the loader, waits one second, then reloads hourly before daily; each of these only
     * requests its data and does not wait for the result.
     */
    private suspend fun handleDailyError(){
        showDefaultLoader(100)
        delay(1000)
        loadHourlyData()
        loadDailyData(true)
    }
}
