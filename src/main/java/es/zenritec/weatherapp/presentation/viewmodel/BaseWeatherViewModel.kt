/*
 * Drives the weather home screen's boxes. A lookup by coordinates or by location id feeds
 * successWeatherResponse, which maps the place, builds and publishes the box list, then chains the
 * hour and day loads. Moon, historic, ski and warning answers each fold their data back into
 * boxList and publish it again. boxList is the state every loader reads and replaces, and
 * currentPoi, set by successWeatherResponse, supplies the code those loaders query with.
 * Navigation requests go out through the inherited screen flow, carrying the place code and the
 * coordinates chosen by getCoordinates.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.MoonData
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase
import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.domain.model.InfoButtonDisplayModel
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.domain.model.TypePlaceDisplayModel
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.coretemp.presentation.analytics.AnalyticsCommon
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.mapper.ShareWeatherDisplayMapper
import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.favorite.presentation.FavoriteViewModel
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase
import es.zenritec.historic.presentation.mapper.ObrivoDataDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import es.zenritec.moon.domain.GetMoonDataUseCase
import es.zenritec.moon.presentation.mapper.MoonInfoDisplayMapper
import es.zenritec.ski.domain.GetSkiStationsUseCase
import es.zenritec.ski.presentation.mapper.SkiWeatherPoiDisplayMapper
import es.zenritec.video.domain.GetVideoForecastDataUseCase
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.domain.GetWarningExtremeAlertUseCase
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper
import es.zenritec.weather.presentation.mapper.HourDisplayMapper
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/** A warning has expired once its end time has passed; one with no end time never expires. */
private val Warning.isExpired: Boolean
    get() = endsAt?.isBefore(ZonedDateTime.now()) == true

/**
 * Each loader hands its use case a subscriber from the inherited createSubscriber, inside
 * viewModelScope. The success callback merges the answer into boxList and republishes it. Most
 * error callbacks are empty, so the boxes stay as they were. Subclasses decide the box
 * configuration and how warnings and hours enter the boxes.
 */
abstract class BaseWeatherViewModel(
    private val billingProvider: BillingProvider,
    private val locationProvider: LocationProvider,
    private val configurationUseCase: ConfigurationUseCase,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val sponsorUseCase: GetSponsorUseCase,
    permissionHelper: PermissionHelper,
    private val shareHelper: ShareHelper,
    private val heightDisplayMapper: HeightDisplayMapper,
    private val poiDisplayMapper: PoiDisplayMapper,
    private val shareWeatherDisplayMapper: ShareWeatherDisplayMapper,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    internal val obrivoDataUseCase: GetObrivoDataUseCase,
    private val obrivoDataDisplayMapper: ObrivoDataDisplayMapper,
    private val boxDisplayMapper: BoxDisplayMapper,
    internal val moonDataUseCase: GetMoonDataUseCase,
    private val moonInfoDisplayMapper: MoonInfoDisplayMapper,
    private val skiStationsUseCase: GetSkiStationsUseCase,
    private val skiWeatherPoiDisplayMapper: SkiWeatherPoiDisplayMapper,
    internal val videoForecastUseCase: GetVideoForecastDataUseCase,
    private val warningDetailUseCase: GetWarningDetailUseCase,
    private val warningExtremeAlertUseCase: GetWarningExtremeAlertUseCase,
    private val warningDisplayMapper: WarningDisplayMapper,
    internal val daysUseCase: GetDaysUseCase,
    internal val hoursUseCase: GetHoursUseCase,
    private val dayInfoDisplayMapper: DayInfoDisplayMapper,
    internal val hourDisplayMapper: HourDisplayMapper,
) : FavoriteViewModel(configurationUseCase, addBookmarkUseCase, deleteBookmarkUseCase, permissionHelper) {

    /******************************************* LiveModels ************************************/
    val screenFlowData: SafeLiveData<ScreenFlowStatus> = mutableScreenFlow

    // The full Home box list; loaders post boxList here after each change, so observers receive a
    // whole list rather than a single changed box.
    private val mutableBoxes: MutableLiveData<List<BoxDisplayModel>> = MutableLiveData()
    val boxesData: MutableLiveData<List<BoxDisplayModel>> = mutableBoxes

    private val mutableAds: MutableLiveData<Any> = MutableLiveData()
    val adsData: MutableLiveData<Any> = mutableAds

    // Posted by successWeatherResponse with the place's display name ("-" when there is no place)
    // and whether the load came from pull-to-refresh.
    private val mutableOpenPrivacyPolicyScreen: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    val openPrivacyPolicyScreenData: MutableLiveData<Pair<String, Boolean>> = mutableOpenPrivacyPolicyScreen

    // Protected so that subclasses can post their own screen values.
    protected val mutableScreen: MutableLiveData<Any> = MutableLiveData()
    val screenData: MutableLiveData<Any> = mutableScreen

    private val mutableHomeState: MutableLiveData<Any> = MutableLiveData()
    val homeStateData: MutableLiveData<Any> = mutableHomeState

    private val mutableHomeEvent: MutableLiveData<Any> = MutableLiveData()
    val homeEventData: MutableLiveData<Any> = mutableHomeEvent

    /** The moon box's days, which the Home hands to its list (loadMoon). */
    val moonBoxData: MutableLiveData<WrapDisplayModel<*>> = MutableLiveData()

    /** This month's historic figures of the place, which the Home hands to its list (loadHistoric). */
    val historicBoxData: MutableLiveData<WrapDisplayModel<*>> = MutableLiveData()

    /** The next hours and the next days of the place, which the Home hands to its list (loadHours, loadDays). */
    val hourBoxData: MutableLiveData<WrapDisplayModel<*>> = MutableLiveData()
    val dayBoxData: MutableLiveData<WrapDisplayModel<*>> = MutableLiveData()

    // Remembers the id last asked for through getDataByLocation.
    private var currentLocationId: String? = null
    // Replaced on each successWeatherResponse. Its code is the query for the moon, historic, ski,
    // hour and day loaders, which send an empty string while it is null.
    internal var currentPoi: PoiDisplayModel? = null
    // The current conditions from the latest weather response; null when the response carried
    // none.
    var currentConditions: CurrentConditions? = null

    var isDataLoaded = false
    // Set by subclasses. getCoordinates checks its behaviour for "geo", and the box mapper
    // receives it when the boxes are built.
    protected var homePager: HomePagerDisplayModel? = null
    // Built by handleWarningsResponse when the highest severity is above 1 and placed in the home
    // box as warningInfo. It is cleared on every successWeatherResponse and on an empty warning
    // list.
    private var warningsCta: CtaHomeData? = null
    private var isSponsorLoaded: Boolean = false
    // Fetched in successWeatherResponse for places in Spain. It is only read when boxes are
    // mapped, so a newly fetched sponsor first shows in the boxes of the next response.
    private var sponsorCta: CtaHomeData? = null
    internal var pendingDeferred: CompletableDeferred<*>? = null
    // Set once when the red warning dialog opens. Nothing here clears it, so the dialog opens at
    // most once for this view model.
    private var isRedWarningShown: Boolean = false
    // The red warning passed to the dialog; cleared when no warning is active or the list is
    // empty.
    private var redWarning: DefaultRedWarningDisplayModel? = null
    // Read by filterOutStatus400; loaded from the "enable_oversize_banner" configuration flag in
    // onEvent.
    internal var isSizeFilterDisabled: Boolean = false
    private var isBannerEnabled: Boolean = false
    // null means the video forecast has not been resolved yet, which is what getHours checks. A
    // failed or empty lookup stores "", so later refreshes skip it.
    private var videoForecastKey: String? = null
    // A field, so its accessor does not clash with getLocationTriple() below.
    @JvmField protected var locationTriple: Triple<String, String, String>? = null // second: latitude, third: longitude
    // How the place was located; starts as "gps".
    var locationType: String = "gps"
    // The box list that loaders copy from and replace. The first entry is expected to be the home
    // or poi weather box, which handleWarningsResponse rebuilds in place.
    var boxList: List<BoxDisplayModel> = emptyList()
    // Declared as Any but starts as the map from createOnDemandMap.
    internal var onDemandMap: Any = createOnDemandMap()
    /******************************************* LiveModels ************************************/

    companion object {

        // Returns a new mutable map on each call. It links each box key string to its own
        // on-demand holder, so one map never shares holders with another.
        @JvmStatic
        fun createOnDemandMap(): Map<String, Any> = mutableMapOf(
            "HOUR_BOX_KEY" to HomeOnDemandData.HourOnDemand(),
            "DAYS_BOX_KEY" to HomeOnDemandData.DayOnDemand(),
            "MOON_BOX_KEY" to HomeOnDemandData.MoonOnDemand(),
            "EDITORIAL_BOX_KEY" to HomeOnDemandData.EditorialOnDemand(),
            "OBRIVO_BOX_KEY" to HomeOnDemandData.HistoricOnDemand(),
            "WEATHER_SEGMENTS_BOX_KEY" to HomeOnDemandData.WeatherSegmentsOnDemand(),
            "SKI_NEARBY_STATIONS_KEY" to HomeOnDemandData.SkiNearbyStationsOnDemand()
        )

        /********************************************* HomeFragment Area ************************************/
        // Waits for the extreme warning alert; an error resolves to null
        suspend fun BaseWeatherViewModel.getExtremeWarningAlert(): Any? {
            // Bridges the callback-style use case to a suspend call. Whichever callback runs first
            // completes the deferred, and await suspends until then.
            val deferred = CompletableDeferred<Any?>()
            warningExtremeAlertUseCase.getWarningExtremeAlert(
                createSubscriber({ deferred.complete(it) }, { deferred.complete(null) }, false)
            )
            return deferred.await()
        }

        // Waits for the sponsor; an error resolves to null
        suspend fun BaseWeatherViewModel.getSponsor(): Any? {
            // Same bridge as for the extreme alert; successWeatherResponse casts the result to
            // CtaHomeData and gets null for anything else.
            val deferred = CompletableDeferred<Any?>()
            sponsorUseCase.getSponsorList(
                createSubscriber({ deferred.complete(it) }, { deferred.complete(null) }, false)
            )
            return deferred.await()
        }

        // Turns a warning list into the home card's warning button and CTA, may open the red
        // warning dialog once, and rebuilds the first box. Example: severities [1, 2, 2] give a
        // highest level of 2 and two severities, so the tracking suffix is "", the flag is true,
        // and the CTA URL ends with "/severity/2". An empty list gives level 0, a count of "0" and
        // no CTA.
        fun BaseWeatherViewModel.handleWarningsResponse(
            fetch: List<Warning>,
            currentCoordinates: String,
            fetchFavoriteCoordinate: String,
            fromGeo: Boolean,
        ) {
            // Highest severity among the warnings, 0 when there are none
            val highestWarningLevel = fetch.maxByOrNull { it.severity }?.severity ?: 0
            // Only warnings at the top severity give the date; it is taken from the first of them
            // that has a start time.
            val filterFetchList = fetch.filter { it.severity == highestWarningLevel }
            val date =
                filterFetchList.mapNotNull { it.startAt }.firstOrNull()?.let { DateHelper.formatIsoOffset(it) }
            // The severity suffix is added only when every warning has the same severity; for [2,
            // 2] it gives "/severity/2".
            val homeWarningTracking =
                if (fetch.distinctBy { it.severity }.size == 1) "/severity/$highestWarningLevel" else ""
            val trackingParam =
                "newwarnings/coordinates/$currentCoordinates/$fetchFavoriteCoordinate/date/$date$homeWarningTracking"

            val warningFlag: Boolean
            // Check if we have any warnings to show in order to load the boxes
            if (fetch.isNotEmpty()) {
                // With only level-1 warnings, the flag is true only when every one of them has
                // expired. warningsCta is left untouched in this case.
                if (highestWarningLevel == 1) {
                    warningFlag = fetch.all { it.isExpired }
                } else {
                    // Picks one warning whose type goes into the CTA: the only warning; the first
                    // top-severity warning when all top-severity warnings share one area;
                    // otherwise none.
                    val warningToCheckInMap = when {
                        fetch.size == 1 -> fetch.first()
                        fetch.filter { it.severity == highestWarningLevel }
                            .distinctBy { it.area }.size == 1 -> fetch.find { it.severity == highestWarningLevel }
                        else -> null
                    }
                    // Set CTA
                    val url =
                        "newwarnings/coordinates/" + currentCoordinates + "/" + fetchFavoriteCoordinate + "/date/" + date + "/severity/$highestWarningLevel"
                    // The CTA uses the same path as trackingParam but always ends with the
                    // severity.
                    warningsCta =
                        CtaHomeData(
                            "access_detail_info_warnings_alert",
                            url,
                            highestWarningLevel,
                            warningToCheckInMap?.type
                        )
                    // RedWarnings
                    val activeRedWarnings = fetch.filter { it.severity == 3 && !it.isExpired }
                    // Each active severity-3 warning becomes a dialog model. A missing name
                    // becomes "", a missing start time becomes now, and the last argument is
                    // "true" when there is more than one.
                    val redWarnings = activeRedWarnings.map { warning ->
                        DefaultRedWarningDisplayModel(
                            warning.name.orEmpty(),
                            warning.details,
                            DateHelper.formatIsoOffset(warning.startAt ?: ZonedDateTime.now()),
                            currentCoordinates,
                            fetchFavoriteCoordinate,
                            (activeRedWarnings.size > 1).toString()
                        )
                    }
                    // The dialog opens only for a located (fromGeo) lookup whose top level is 3
                    // and has at least one active red warning, and only if it has not opened
                    // before.
                    if (highestWarningLevel == 3 && redWarnings.isNotEmpty() && fromGeo && !isRedWarningShown) {
                        // Picks the model whose formatted start string sorts last; the comparison
                        // is on text.
                        redWarning = redWarnings.maxBy { it.date }
                        // The alert sheet opens once: the flag keeps later responses from opening it again.
                        isRedWarningShown = true
                        mutableScreenFlow.value = ScreenFlowStatus.WarningsFlow.ShowWarningDialog(redWarning)
                    }
                    // Any level above 1 marks the warning button as shown.
                    warningFlag = true
                }
                // Update Warning Box
                val activeWarnings = fetch.filter { !it.isExpired }
                // Expired warnings are left out of the warning boxes. If every warning has
                // expired, only the red warning is cleared and the boxes are left as they are.
                if (activeWarnings.isNotEmpty()) {
                    updateWarningBoxes(ArrayList(activeWarnings))
                } else {
                    // No active warning is left, so no red warning should be offered.
                    redWarning = null
                }
            } else {
                // No warnings: clear the CTA and the red warning, and mark the button as shown.
                redWarning = null
                warningsCta = null
                warningFlag = true
            }
            // Card Info Home
            val countFetch = fetch.size.toString()
            // The last argument is true for any lookup not made by location, whatever the warnings
            // say.
            val warningWithCount =
                InfoButtonDisplayModel.Warning(
                    trackingParam,
                    countFetch,
                    highestWarningLevel,
                    warningFlag || !fromGeo
                )

            // Keeps the id of the home box, or else of the poi box, so that the rebuilt box keeps
            // the same id; "" when neither exists.
            val last = (boxList.firstOrNull { it is BoxDisplayModel.HomeWeather }
                ?: boxList.firstOrNull { it is BoxDisplayModel.WeatherPoi })?.id ?: ""

            // The home box gets the new warning button in front of its other non-warning buttons,
            // plus the CTA. A poi box gets only the button, since it has no CTA field here.
            val box =
                boxList.firstOrNull { it is BoxDisplayModel.HomeWeather }
                    ?.let { home ->
                        val homeAux = (home as BoxDisplayModel.HomeWeather).data
                        homeAux.copy(
                            infoButtons = listOf(
                                warningWithCount
                            ) + homeAux.infoButtons.filter { it !is InfoButtonDisplayModel.Warning },
                            warningInfo = warningsCta
                        )
                    }
                    ?: boxList.firstOrNull { it is BoxDisplayModel.WeatherPoi }
                        ?.let { poi ->
                            val poiAux = (poi as BoxDisplayModel.WeatherPoi).data
                            poiAux.copy(infoButtons = listOf(
                                warningWithCount
                            ) + poiAux.infoButtons.filter { it !is InfoButtonDisplayModel.Warning })
                        }

            // Update the boxes to change warning box
            val updated = box?.let {
                // Drops the first entry and puts the rebuilt box at index 0. The box is non-null
                // only if a home or poi box was found, so the list is never empty here.
                val newList = boxList.subList(1, boxList.size).toMutableList()
                val newBox = when (it) {
                    is WeatherHomeBoxDisplayModel -> BoxDisplayModel.HomeWeather(last, it)
                    else -> BoxDisplayModel.WeatherPoi(last, it as WeatherPoiBoxDisplayModel)
                }
                newList.add(0, newBox)
                newList
            }

            // When no home or poi box exists, boxList stays unchanged.
            updated?.let {
                boxList = it
            }
        }

        // Publishes at most five hours to the hour list, then passes the same hours to the
        // subclass. onSuccess is the loader callback, which getHours uses to hide the loader.
        fun BaseWeatherViewModel.handleSuccessHourResponse(
            hourDomainList: HourHeightDomain,
            configuration: BoxConfiguration?,
            onSuccess: () -> Unit,
        ) {
            // subList returns a view of the first five, such as hours 0 to 4 of 24. Passing it
            // into a new ArrayList later copies it.
            val boxFiveHoursData =
                if (hourDomainList.hour.size > 5) {
                    hourDomainList.hour.subList(0, 5)
                } else {
                    hourDomainList.hour
                }
            viewModelScope.launch {
                // Only Hour items are mapped. The hours are posted to hourBoxData before the
                // subclass updates the boxes.
                hourBoxData.value = WrapDisplayModel(hourDisplayMapper.map(Pair(boxFiveHoursData.filterIsInstance<Hour>(), null)), null)
                updateHourBoxes(ArrayList(boxFiveHoursData), configuration, onSuccess)
            }
        }

        // Takes at most five days, maps them, and merges them into boxList together with the full
        // domain answer.
        fun BaseWeatherViewModel.handleSuccessDaysResponse(
            daysDomainList: DayHeightDomain
        ) {
            val boxFiveDaysData =
                if (daysDomainList.day.size > 5) {
                    daysDomainList.day.subList(0, 5)
                } else {
                    daysDomainList.day
                }
            viewModelScope.launch {
                val days = dayInfoDisplayMapper.map(Pair(boxFiveDaysData.filterIsInstance<DayInfo>(), null))
                // boxList is updated before it is posted, so observers of mutableBoxes see the
                // merged days.
                boxList = boxDisplayMapper.updateDays(boxList, daysDomainList, days)
                dayBoxData.value = WrapDisplayModel(days, null)
                mutableBoxes.value = boxList
            }
        }
        /********************************************* HomeFragment Area ************************************/
    }

    /*********************************************** HomeFragment ************************************/
    fun getObrivoMonth() {
        // Asks for the historic data of the current place. The box list is posted on every
        // emission, even when the month did not match and nothing changed.
        viewModelScope.launch {
            obrivoDataUseCase.getObrivoData(
                currentPoi?.code.orEmpty(),
                createSubscriber({ data ->
                    val obrivo = data as ObrivoData
                    // The repository emits each month of the place; the box shows the current one.
                    if (obrivo.month == ZonedDateTime.now().month) {
                        // Both the box list and the historic list get the figures of the month
                        // that matches now; other months are ignored.
                        boxList = boxDisplayMapper.updateObrivo(boxList, obrivoDataDisplayMapper.map(obrivo))
                        historicBoxData.value = WrapDisplayModel(obrivoDataDisplayMapper.map(obrivo), null)
                    }
                    mutableBoxes.value = boxList
                }, { }, false)
            )
        }
    }

    // "multi_2" opens the page in its hourly view by adding "?v=por_hora"; any other value gives
    // plain ".html". Example: a url "x" and "multi_2" give "x.html?v=por_hora".
    fun buildPoiHtmlUrl(location: String?): String {
        val urlHtml: String = if (location == "multi_2") {
            ".html?v=por_hora"
        } else {
            ".html"
        }
        return currentPoi?.url + urlHtml
    }

    fun getDataByCoordinates(
        latitude: Double?,
        longitude: Double?,
        screenName: String = "home",
        isPullToRefresh: Boolean = true,
    ) {
        Timber.tag("HOME")
        Timber.d("HomeFragment getDataByCoordinates $latitude & $longitude")
        viewModelScope.launch {
            // Longitude is passed before latitude in this call. The response is treated as a
            // Triple of raw boxes, conditions and poi, and it is never an event refresh.
            getLocationCurrentConditionsUseCase.fetchConditionByCoordinates(
                screenName,
                longitude,
                latitude,
                false,
                createSubscriber({ response ->
                    @Suppress("UNCHECKED_CAST")
                    successWeatherResponse(response as Triple<List<Any>, CurrentConditions?, Poi?>, isPullToRefresh, false)
                }, { }, false)
            )
        }
    }

    // ovApiKey is not read here.
    fun getDataByLocation(locationId: String, ovApiKey: String?, isPullToRefresh: Boolean, screenName: String = "home") {
        Timber.tag("HOME")
        Timber.d("HomeFragment getDataByLocation")
        // Saved before the request starts, so it matches the last request made even while an
        // answer is still on its way.
        currentLocationId = locationId
        viewModelScope.launch {
            val subscriber = createSubscriber({ response ->
                @Suppress("UNCHECKED_CAST")
                successWeatherResponse(response as Triple<List<Any>, CurrentConditions?, Poi?>, isPullToRefresh, false)
            }, { }, false)
            // A place's own page ("poi") takes the place's layout, which opens with the place's card.
            if (screenName == "poi") getLocationCurrentConditionsUseCase.fetchConditionByName(locationId, subscriber)
            else getLocationCurrentConditionsUseCase.getCurrentCondition(locationId, subscriber)
        }
    }

    fun getDays(poiName: String?) {
        viewModelScope.launch {
            // A given poiName is used instead of the current place's code. Errors go to
            // errorDaysHours with fromHours set to false.
            daysUseCase.fetchDays(
                locationId = poiName ?: currentPoi?.code.orEmpty(),
                cc = null,
                subscriber = createSubscriber({ days -> handleSuccessDaysResponse(days as DayHeightDomain) },
                    { error -> errorDaysHours(error.toString(), false) }, false)
            )
        }
    }

    /**
     * Loads the hours and, when [refresh] is set and no video forecast was resolved yet,
     * the video forecast of the current poi.
     */
    fun getHours(
        poiNameLast: String? = null,
        configuration: BoxConfiguration? = null,
        refresh: Boolean = false,
    ) {
        // Errors go to errorDaysHours with fromHours set to true; on success the hour handler
        // hides the loader.
        viewModelScope.launch {
            hoursUseCase.fetchHours(
                locationId = poiNameLast ?: currentPoi?.code.orEmpty(),
                cc = null,
                subscriber = createSubscriber({ hours -> handleSuccessHourResponse(hours as HourHeightDomain, configuration) { hideLoader() } },
                    { error -> errorDaysHours(error.toString(), true) }, false)
            )
        }

        // The video forecast is asked for at most once while the key is null. Without a place
        // code, "" is stored so that later refreshes do not try again.
        if (refresh && videoForecastKey == null) {
            if (!currentPoi?.code.isNullOrEmpty()) {
                // The result of async is not awaited. The subscriber stores the key, and an answer
                // that is not a String, or an error, stores "".
                viewModelScope.async {
                    videoForecastUseCase.getVideoForecastData(
                        currentPoi?.code.orEmpty(),
                        createSubscriber({ key -> videoForecastKey = (key as? String).orEmpty() }, { videoForecastKey = "" }, false)
                    )
                }
                return
            }
            videoForecastKey = ""
        }
    }

    // Picks coordinates in this order: the device's last known position (only when the pager
    // behaviour is "geo" and poiName is null), then locationTriple, then the place's own location,
    // else null. Example: locationTriple ("x", "40.4", "-3.7") gives (40.4, -3.7); text that does
    // not parse becomes 0.0. The navigate methods pass ovApiKey as poiName, so a non-null key
    // skips the device position.
    fun getCoordinates(poiName: String?): Pair<Double, Double>? =
        if (homePager?.behaviour == "geo" && locationProvider.getLastKnownCoordinates().isNotNull() && poiName == null) {
            locationProvider.getLastKnownCoordinates()
        } else if (!locationTriple?.second.isNullOrEmpty()) {
            (locationTriple?.second?.toDoubleOrNull() ?: 0.0) to (locationTriple?.third?.toDoubleOrNull() ?: 0.0)
        } else {
            if (currentPoi?.location.isNotNull()) {
                (currentPoi?.location?.latitude?.toDoubleOrNull() ?: 0.0) to (currentPoi?.location?.longitude?.toDoubleOrNull() ?: 0.0)
            } else {
                null
            }
        }

    fun getLocationTriple(): Triple<String, String?, String?>? {
        // When coordinates are found they are written back as text next to the place code, which
        // is "" when there is no place.
        val coordinates = getCoordinates(null)
        if (coordinates != null) {
            return Triple(currentPoi?.code.orEmpty(), coordinates.first.toString(), coordinates.second.toString())
        }
        // With no coordinates and no place there is nothing to return.
        val poi = currentPoi ?: return null
        val location = poi.location
        return Triple(poi.code, location.latitude, location.longitude)
    }

    // The moon box gets only the first day's data; moonBoxData gets every MoonData in the answer.
    // A non-list answer gives null for both.
    fun getMoonInfo() {
        viewModelScope.launch {
            moonDataUseCase.getMoonData(
                currentPoi?.code.orEmpty(),
                createSubscriber({ moon ->
                    // The repository answers the list of the coming days; the moon box shows them all.
                    boxList = boxDisplayMapper.updateMoon(boxList, ((moon as? List<*>)?.firstOrNull() as? MoonData)?.let(moonInfoDisplayMapper::map))
                    moonBoxData.value = WrapDisplayModel((moon as? List<*>)?.filterIsInstance<MoonData>()?.map(moonInfoDisplayMapper::map), null)
                    mutableBoxes.value = boxList
                }, { }, false)
            )
        }
    }

    // Queries nearby ski stations by the place code and merges the mapped stations into boxList
    // before posting it.
    fun getSkiStations() {
        viewModelScope.launch {
            skiStationsUseCase.getSkiStations(
                query = currentPoi?.code.orEmpty(),
                subscriber = createSubscriber({ stations ->
                    boxList = boxDisplayMapper.updateSkiStations(boxList, skiWeatherPoiDisplayMapper.map(stations as WeatherPoi))
                    mutableBoxes.value = boxList
                }, { }, false)
            )
        }
    }
    /*********************************************** HomeFragment ************************************/

    /** Number of boxes loaded up front; none by default, subclasses may override. */
    open fun getInitialBoxCount(): Int = 0

    // Called by successWeatherResponse with the pull-to-refresh flag and whether the place
    // changed.
    abstract fun buildBoxConfiguration(
        isScrollTop: Boolean,
        isForcedClosed: Boolean,
    ): BoxConfiguration

    // Receives only the warnings that have not expired.
    abstract fun updateWarningBoxes(fetch: ArrayList<Warning>)

    // Receives at most five hours and must call onSuccess when finished.
    abstract fun updateHourBoxes(
        hourDomainList: ArrayList<*>,
        configuration: BoxConfiguration?,
        onSuccess: () -> Unit,
    )

    // Applies a weather answer: maps the place, builds the box configuration, records analytics,
    // maps the boxes, then publishes them and starts the hour and day loads.
    fun successWeatherResponse(
        responseData: Triple<List<Any>, CurrentConditions?, Poi?>,
        isPullToRefresh: Boolean,
        isEventRefresh: Boolean,
    ) {
        val poi: PoiDisplayModel? = responseData.third?.let(poiDisplayMapper::map)
        currentConditions = responseData.second
        // Compared with the previous place before currentPoi is replaced; a different place forces
        // the configuration to closed.
        val isForcedClosed = poi != currentPoi

        // Must run before currentPoi is updated, so that the configuration can still see the
        // previous place.
        val configuration = buildBoxConfiguration(isPullToRefresh, isForcedClosed)
        currentPoi = poi

        mutableOpenPrivacyPolicyScreen.value = Pair((currentPoi?.getDisplayName() ?: "-"), isPullToRefresh)

        // Analytics run only when toCheckedArrayList returns a list. Its two entries are cast back
        // in the order given.
        arrayOf<Any?>(currentPoi, currentConditions).toCheckedArrayList()?.let { checked ->
            AnalyticsCommon.fillPoiAnalytics(
                checked[0] as PoiDisplayModel,
                checked[1] as CurrentConditions,
                isEventRefresh.not()
            )
        }

        // Cleared so that a CTA from the previous place never reaches the new boxes before new
        // warnings arrive.
        if (warningsCta != null) { warningsCta = null } // reset warningsCta

        // Whether the current poi belongs to Spain
        val isSpain = currentPoi?.regionList?.any { it.type == "country" && it.url == "espana" } == true

        // Set content boxes display
        val boxes = boxDisplayMapper.toDisplayModels(
            BoxDisplayConfig(
                responseData.first,
                configuration,
                homePager,
                null,
                sponsorCta,
                // The view model has no screen to measure, so the boxes are laid out as on a phone.
                false
            )
        )

        // The sponsor is awaited before the boxes are posted, which holds back publishing for
        // places in Spain. The boxes were already mapped above with the previous sponsorCta.
        viewModelScope.launch {
            if (isSpain) {
                sponsorCta = getSponsor() as? CtaHomeData
            }
            boxList = boxes
            mutableBoxes.value = boxList
            // The video forecast lookup is skipped for event refreshes. Days are asked for by the
            // current place code.
            getHours(configuration = configuration, refresh = !isEventRefresh)
            getDays(null)
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Each flag arrives through its own launched lookup, so the two values may be set in
        // either order.
        getBooleanDBByKey("enable_oversize_banner") { isSizeFilterDisabled = it }
        getBooleanDBByKey("enable_lazy_loading_ads") { isBannerEnabled = it }
    }

    private fun getBooleanDBByKey(key: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Only a true answer gives true; null, false or any other value gives false. On error
            // the callback is not called, and the field keeps its value.
            configurationUseCase.getBooleanDBByKey(key, createSubscriber({ onResult(it == true) }, { }, false))
        }
    }

    // Checked in order: a "map" URI that also contains "ski" goes to the ski track map; any URI
    // containing "pollution" goes to air quality with the place code and coordinates; anything
    // else is opened as a generic URI. Example: "map/ski/1" goes to the ski track map, and
    // "map/pollution" goes to air quality.
    fun navigateToUri(uri: String, isTabMenu: Boolean) {
        when {
            uri.startsWith("map") && uri.contains("ski") ->
                mutableScreenFlow.value = ScreenFlowStatus.SkiFlow.NavigateToSkiTrackMapUri(uri = uri)

            uri.contains("pollution") -> {
                val coordinates = getCoordinates(null)
                mutableScreenFlow.value =
                    ScreenFlowStatus.AirQualityFlow.NavigateToPoiDetail(
                        currentPoi?.code,
                        coordinates?.first?.toString(),
                        coordinates?.second?.toString()
                    )
            }

            else ->
                mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri(uri, isTabMenu)
        }
    }

    // Coordinates and place code travel as text. A non-null ovApiKey skips the device position in
    // getCoordinates.
    fun navigateToDayWeatherDetail(day: String, ovApiKey: String?) {
        val coordinates = getCoordinates(ovApiKey)
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToDayWeatherDetail(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            ovApiKey,
            day
        )
    }

    fun navigateToHourWeatherDetail(hour: String, ovApiKey: String?) {
        val coordinates = getCoordinates(ovApiKey)
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToHourWeatherDetail(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            ovApiKey,
            hour
        )
    }

    fun navigateToHistoricWeatherDetail() {
        val coordinates = getCoordinates(null)
        // The current moment is sent with a fixed offset rather than a region zone.
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToHistoricWeatherDetail(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            ZonedDateTime.now().withFixedOffsetZone()
        )
    }

    /**
     * Navigate to POI detail screen.
     * @param placeDisplayModel PlaceDisplayModel with the information about the POI to show
     */
    fun navigateToStationPoi(
        placeDisplayModel: PlaceDisplayModel,
    ) {
        val stations = TypePlaceDisplayModel.Stations
        if (stations == stations) {
            mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri("poi/" + placeDisplayModel.id, true)
        }
    }

    // Opens the tides of the current poi, for tomorrow unless isToday is set
    fun navigateToTides(isToday: Boolean) {
        // Without isToday, tomorrow's local date is appended as yyyy-MM-dd, for example
        // "tides/poi/<code>/date/2024-05-02". The URI is then sent through navigateToUri as a tab
        // menu link.
        var uri = "tides/poi/" + currentPoi?.code
        if (!isToday) {
            val tomorrow = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .format(ZonedDateTime.now().plusDays(1L).toLocalDateTime())
            uri = "$uri/date/$tomorrow"
        }
        navigateToUri(uri, true)
    }

    // Does nothing when there is no place or the place has no location.
    fun navigateToNavigationMap() {
        val poi = currentPoi ?: return
        poi.location?.let {
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToNavigationMap(it.latitude, it.longitude, poi.name)
        }
    }

    fun navigateToDayListDetail(ovApiKey: String?) {
        val coordinates = getCoordinates(ovApiKey)
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToDayListDetail(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            ovApiKey
        )
    }

    fun navigateToHourListDetail(ovApiKey: String?) {
        val coordinates = getCoordinates(ovApiKey)
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToHourListDetail(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            ovApiKey
        )
    }

    // Also passes the place name, or "" when there is none.
    fun navigateToMeteogram(ovApiKey: String?) {
        val coordinates = getCoordinates(ovApiKey)
        mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToMeteogram(
            currentPoi?.code,
            coordinates?.first?.toString(),
            coordinates?.second?.toString(),
            currentPoi?.name.orEmpty(),
            ovApiKey
        )
    }

    /**
     * Returns the given sizes, dropping 400 unless the size filter is disabled.
     *
     * @param size The ad sizes to filter
     */
    fun filterOutStatus400(size: List<Int>): List<Int> =
        if (isSizeFilterDisabled) {
            size
        } else {
            // Example: [300, 400, 600] gives [300, 600] unless the filter is disabled.
            size.filter { it != 400 }
        }

    // Posts the unchanged box list again, so observers waiting on the hour or day load still get a
    // value. fromHours and the message are only logged.
    fun errorDaysHours(errorMessage: String?, fromHours: Boolean) {
        viewModelScope.launch {
            // Keeps the current boxes when hours or days could not be loaded
            Timber.d("errorDaysHours %s %s", fromHours, errorMessage)
            mutableBoxes.value = boxList
        }
    }
}
