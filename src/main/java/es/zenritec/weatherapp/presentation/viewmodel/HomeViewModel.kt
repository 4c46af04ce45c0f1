package es.zenritec.weatherapp.presentation.viewmodel

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.helpers.ShareHelper
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.mapper.ShareWeatherDisplayMapper
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.editorialcontent.domain.GetLastEditorialContentUseCase
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentDisplayMapper
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase
import es.zenritec.historic.presentation.mapper.ObrivoDataDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper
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
import es.zenritec.weather.presentation.mapper.WeatherSegmentDisplayMapper
import es.zenritec.weatherapp.presentation.view.BoxClickHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen: the weather of the current place in boxes, the sticky header with its chevron,
 * and the ad refresh cycle. It forwards the weather dependencies to BaseWeatherViewModel, as
 * PoiDetailsViewModel does, and keeps the helpers the home fragment reads as its own properties.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val billingProvider: BillingProvider,
    private val locationProvider: LocationProvider,
    configurationUseCase: ConfigurationUseCase,
    getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    sponsorUseCase: GetSponsorUseCase,
    val permissionHelper: PermissionHelper,
    val shareHelper: ShareHelper,
    heightDisplayMapper: HeightDisplayMapper,
    poiDisplayMapper: PoiDisplayMapper,
    shareWeatherDisplayMapper: ShareWeatherDisplayMapper,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    getObrivoDataUseCase: GetObrivoDataUseCase,
    obrivoDataDisplayMapper: ObrivoDataDisplayMapper,
    boxDisplayMapper: BoxDisplayMapper,
    getMoonDataUseCase: GetMoonDataUseCase,
    moonInfoDisplayMapper: MoonInfoDisplayMapper,
    getSkiStationsUseCase: GetSkiStationsUseCase,
    skiWeatherPoiDisplayMapper: SkiWeatherPoiDisplayMapper,
    getVideoForecastDataUseCase: GetVideoForecastDataUseCase,
    getWarningDetailUseCase: GetWarningDetailUseCase,
    getWarningExtremeAlertUseCase: GetWarningExtremeAlertUseCase,
    warningDisplayMapper: WarningDisplayMapper,
    getDaysUseCase: GetDaysUseCase,
    getHoursUseCase: GetHoursUseCase,
    dayInfoDisplayMapper: DayInfoDisplayMapper,
    hourDisplayMapper: HourDisplayMapper,
    val interstitialInteractor: InterstitialInteractorContract,
    val didomiManager: DidomiManager,
    val weatherSegmentMapper: WeatherSegmentDisplayMapper,
    internal val editorialContentMapper: EditorialContentDisplayMapper,
    private val getLastEditorialContentUseCase: GetLastEditorialContentUseCase,
) : BaseWeatherViewModel(
    billingProvider,
    locationProvider,
    configurationUseCase,
    getLocationCurrentConditionsUseCase,
    sponsorUseCase,
    permissionHelper,
    shareHelper,
    heightDisplayMapper,
    poiDisplayMapper,
    shareWeatherDisplayMapper,
    addBookmarkUseCase,
    deleteBookmarkUseCase,
    getObrivoDataUseCase,
    obrivoDataDisplayMapper,
    boxDisplayMapper,
    getMoonDataUseCase,
    moonInfoDisplayMapper,
    getSkiStationsUseCase,
    skiWeatherPoiDisplayMapper,
    getVideoForecastDataUseCase,
    getWarningDetailUseCase,
    getWarningExtremeAlertUseCase,
    warningDisplayMapper,
    getDaysUseCase,
    getHoursUseCase,
    dayInfoDisplayMapper,
    hourDisplayMapper
) {

    /**
     * isExpanded is null until the header is first shown; the chevron handlers treat null as
     * collapsed. headerState holds the place name and conditions the sticky header shows.
     */
    data class UiState(
        val isExpanded: Boolean? = null,
        val refreshAd: Boolean = false,
        val showChevron: Boolean = false,
        val headerState: Pair<String?, CurrentConditions?>? = null,
    )

    /** What the ads observer of the home fragment reads: whether the header was expanded. */
    data class AdsUiState(val expanded: Boolean)

    val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()
    val uiStateFlow: StateFlow<UiState> get() = uiState

    // The composables of the home fragment read the billing state under this name too.
    val billingProvider2: BillingProvider get() = billingProvider

    /******************************************* LiveModels ************************************/
    // The home list is rebuilt from the boxes the base view model publishes.
    val observeAllStates get() = boxesData
    val homeUiState = MutableLiveData<Int?>()
    val loadingState = MutableLiveData<Boolean>()
    val uiAdsState = MutableLiveData<AdsUiState?>()
    val weather = MutableLiveData<Triple<CurrentConditions?, PoiDisplayModel?, Any?>>()
    val onShowInterstitialAd = MutableLiveData<Boolean>()
    val onCategoryChange = MutableLiveData<Int?>()
    val accessibilityEvent = MutableLiveData<Unit>()
    val onRequestedFlow = MutableLiveData<String?>()
    val onGenderPersonalization = MutableLiveData<Boolean>()
    val fadeAdsState = MutableLiveData<Pair<Boolean, Boolean>>()
    val segmentsErrorData = MutableLiveData<Any?>()
    val primaryFlowData = MutableLiveData<Any?>()
    // The latest news of the news box, for the home list's on-demand box.
    val newsBox = MutableLiveData<WrapDisplayModel<List<EditorialContentDisplayModel>>>()

    /******************************************* State ************************************/
    var pendingSource: String? = null
    var pendingCount: Int? = null
    var lastCode: String? = null
    var isWarningOrDanger: Boolean = false
    var adRefreshActive: Boolean = false
    var pssRequested: Boolean = false
    var pssShown: Boolean = false
    var permissionReminderShown: Boolean = false
    var reloadRequested: Boolean = false
    var isBannerEnabled: Boolean = false
    var chevronJob: Job? = null
    private var refreshJob: Job? = null
    private var timeJob: Job? = null

    /**
     * The sticky header shows the current place's name and conditions.
     */
    fun updateUiState(name: String?, currentConditions: CurrentConditions?) {
        mutableUiState.update { it.copy(headerState = Pair(name, currentConditions)) }
    }

    /**
     * Expanding or collapsing the header shows the chevron; animate asks the sticky ad to reload.
     */
    fun updateUiState(isExpanded: Boolean, animate: Boolean) {
        mutableUiState.update { it.copy(isExpanded = isExpanded, showChevron = true, refreshAd = animate) }
    }

    fun hideChevron() {
        mutableUiState.update { it.copy(showChevron = false) }
    }

    /**
     * The home fragment hands its pager entry on each resume (its screenArgs), and a pull to
     * refresh the location triple (id, latitude, longitude) of the last load. A new entry loads
     * the weather: a geo entry at the device's current location, any other by its POI.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        when (event) {
            is HomePagerDisplayModel -> if (event != homePager) {
                homePager = event
                if (event.behaviour == "geo") {
                    viewModelScope.launch {
                        val fix = (locationProvider.getCurrentLocation() as? DataResponse.SuccessResponse<*>)?.data as? Pair<*, *>
                        loadWeather(Triple("", fix?.first?.toString().orEmpty(), fix?.second?.toString().orEmpty()))
                    }
                } else {
                    loadWeather(Triple(event.poi?.id.orEmpty(), "", ""))
                }
            }
            is Triple<*, *, *> -> loadWeather(event)
        }
    }

    private fun loadWeather(triple: Triple<*, *, *>) {
        showDefaultLoader()
        @Suppress("UNCHECKED_CAST")
        locationTriple = triple as Triple<String, String, String>
        if (triple.second.isEmpty() && triple.first.isNotEmpty()) {
            getDataByLocation(triple.first, null, reloadRequested)
        } else {
            getDataByCoordinates(triple.second.toDoubleOrNull(), triple.third.toDoubleOrNull(), "home", reloadRequested)
        }
    }

    fun dataLoaded(isLoading: Boolean?) {
        if (isLoading == false) {
            isDataLoaded = true
            onShowInterstitialAd.value = true
        }
    }

    fun onPullToRefresh(onHomeScroll: Boolean, isAppResumed: Boolean) {
        reloadRequested = true
        if (!onHomeScroll || !isAppResumed) {
            showDefaultLoader()
        }
        locationTriple?.let { onEvent(it) }
    }

    fun fadeAds(fadeOut: Boolean, isResumed: Boolean) {
        fadeAdsState.value = Pair(fadeOut, !fadeOut && !isResumed)
    }

    /**
     * Counts the cycles of the sticky ad while the header stays expanded.
     */
    fun startTimeJob(cycles: Int) {
        timeJob?.cancel()
        timeJob = viewModelScope.launch {
            var count = cycles
            while (adRefreshActive) {
                delay(AD_REFRESH_MILLIS)
                count++
                mutableUiState.update { it.copy(refreshAd = true) }
            }
        }
    }

    fun startRefreshJobs() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            delay(AD_REFRESH_MILLIS)
            if (adRefreshActive) {
                mutableUiState.update { it.copy(refreshAd = true) }
            }
        }
    }

    fun cancelScheduledJobs() {
        refreshJob?.cancel()
        refreshJob = null
        timeJob?.cancel()
        timeJob = null
    }

    fun sendAccessibilityEvent(view: View) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    fun initPss(): Boolean {
        val request = !pssRequested
        pssRequested = true
        return request
    }

    fun onSearchBarClick(fromHeader: Boolean) {
        navigateToSearch(fromHeader)
    }

    fun navigateToSearch(fromHeader: Boolean) {
        mutableScreenFlow.value = ScreenFlowStatus.SearchFlow.NavigateToSearch(if (fromHeader) "home_header" else "home")
    }

    fun onScrollChanged(firstVisiblePosition: Int?, dy: Int) {
        if ((firstVisiblePosition ?: 0) <= 1 && dy < 0) {
            permissionReminderShown = false
        }
    }

    fun checkPermissionReminder() {
        permissionReminderShown = !permissionHelper.hasLocationPermission()
    }

    fun onBoxSelectedAction(boxModel: BoxDisplayModel) = BoxClickHandler(this).invoke(boxModel)

    fun resetOnDemandMap() {
        onDemandMap = createOnDemandMap()
    }

    fun loadMoonInfo() = getMoonInfo()

    fun loadObrivoMonth() = getObrivoMonth()

    fun loadSkiStations() = getSkiStations()

    /** The news box asks for the latest news when it is first shown; a failed load leaves it empty. */
    private fun loadLatestNews() {
        viewModelScope.launch {
            getLastEditorialContentUseCase.getLastEditorialContent(createSubscriber({ news ->
                newsBox.value = WrapDisplayModel(editorialContentMapper.mapList((news as? List<*>).orEmpty().filterIsInstance<EditorialContent>()), null)
            }, { }, false))
        }
    }

    fun navigateToPermissionBalloonClose() {
        permissionReminderShown = false
    }

    fun navigateToPermissionBalloonAction() {
        permissionReminderShown = false
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings
    }

    override fun getInitialBoxCount(): Int = boxList.count { it is BoxDisplayModel.Ad }

    /**
     * The home list scrolls to the top on a pull to refresh; its header buttons open the search,
     * the settings and the share sheet, the reservoir region box's button the region's reservoirs, the
     * tide box's button the place's tides; a moon box, once shown, loads the place's moon days, a historic box the place's monthly figures.
     */
    override fun buildBoxConfiguration(isScrollTop: Boolean, isForcedClosed: Boolean): BoxConfiguration =
        BoxConfiguration(
            locationEnabled = permissionHelper.hasLocationPermission(),
            hasToScroll = isScrollTop,
            isUserSubscribed = billingProvider.isPremium(),
            onSearchClick = { navigateToSearch(true) },
            onSettingsClick = { navigateToUri("settings", addScheme = true) },
            onShowRegionReservoirAction = { navigateToUri("reservoir/region/global_region/$it", addScheme = true) },
            onTideButtonClick = { navigateToTides(it as Boolean) },
            onMoonViewed = { loadMoonInfo() },
            onHistoricViewed = { loadObrivoMonth() },
            onNewsViewed = ::loadLatestNews,
            onEditorialContentAction = {
                mutableScreenFlow.value = ScreenFlowStatus.ContentFlow.NavigateToContentDetails((it as EditorialContentDisplayModel).link)
            },
            onShareContentAction = {
                @Suppress("UNCHECKED_CAST")
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShareString(shareHelper.buildShareText(it as Pair<Any, String>))
            },
            homeBehaviour = homePager?.behaviour.orEmpty()
        )

    /**
     * The warning buttons of the weather box are set by handleWarningsResponse; here the home only
     * notes whether an orange or red warning is active, which moves the sticky ad bar lower.
     */
    override fun updateWarningBoxes(fetch: ArrayList<Warning>) {
        isWarningOrDanger = fetch.any { it.severity >= 2 }
    }

    /** The hour box loads its hours itself when it is shown, so the home only goes on. */
    override fun updateHourBoxes(
        hourDomainList: ArrayList<*>,
        configuration: BoxConfiguration?,
        onSuccess: () -> Unit,
    ) {
        onSuccess()
    }

    companion object {
        private const val AD_REFRESH_MILLIS = 30_000L
    }
}
