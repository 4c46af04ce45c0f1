/*
 * Drives a screen that shows points of interest of one kind (poiType "SKI", "BEACHES", or anything
 * else, treated as sea sports) both as a paged list and as markers on a web map. Subclasses
 * implement fetchPois. Each page is handed to onPoisLoaded, which appends it to the list with ad
 * slots, and to mapWeatherPois, which turns it into map markers. onEvent loads the map viewer URL
 * into UiState.loadMap. Markers are only pushed to the map once onPageFinishedSuccess has set
 * pageFinished; before that, mapWeatherPois just stores them. Map callbacks arrive in
 * onMapResponse, where a clicked marker is highlighted and its current conditions are fetched. All
 * of this shares one mutableUiState plus the mutable fields below.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.toHexColor
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper.Companion.toRegion
import es.zenritec.core.presentation.model.map.IconSize
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiClusterOptionsDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiIcon
import es.zenritec.coretemp.presentation.model.map.PoiMapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.recent.domain.interactor.SaveRecentUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base for each point-of-interest screen. A subclass supplies fetchPois and sets poiType, which
 * every poiType branch here compares with the literal strings "SKI" and "BEACHES".
 */
abstract class PoiWeatherViewModel(
    protected val locationProvider: LocationProvider,
    protected val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    protected val poiDisplayMapper: WeatherPoiDisplayMapper,
    protected val configurationUseCase: ConfigurationUseCase,
    private val saveRecentUseCase: SaveRecentUseCase,
    sectionSponsorUseCase: GetSectionSponsorUseCase,
    protected val coordMapCenter: Triple<Any, Any, Any>,
    val flavorProvider: FlavorProvider,
    protected val billingProvider: BillingProvider,
) : BaseToolbarViewModel(configurationUseCase, sectionSponsorUseCase) {

    /**
     * One snapshot of everything the screen draws. loadMap is the map viewer URL and stays empty
     * until configuration delivers it. centerMap and zoomMap are commands to the map;
     * updateMapPois resets them to null, so setting the same value again later still differs from
     * the current state and is emitted. infoType selects the info image, for example EmptyData
     * when the first page came back empty.
     */
    data class UiState(
        val loadMap: String,
        val pois: PoiMapDisplayModel,
        val centerMap: PoiCoords?,
        val cluster: PoiClusterOptionsDisplayModel,
        val selectedPoi: WeatherPoiContentType.Poi?,
        val showMap: Boolean,
        val showLoadingMap: Boolean,
        val showErrorMap: Boolean,
        val isInit: Boolean,
        val zoomMap: Int?,
        val sendClickAnalytic: Boolean,
        val infoType: ImageInfoType?,
        val poiData: List<WeatherPoiContentType>?,
        val tabComponents: List<WeatherPoiContentType>?,
        val uiMode: TabComponentDisplayModel? = null,
    )

    /**
     * Starts with the map tab visible, no markers, no selection and isInit false until
     * clearUiFlags runs.
     */
    val mutableUiState = MutableStateFlow(
        UiState(
            isInit = false,
            loadMap = "",
            pois = PoiMapDisplayModel(),
            centerMap = null,
            cluster = PoiClusterOptionsDisplayModel(),
            selectedPoi = null, infoType = null,
            showLoadingMap = false, showMap = true, showErrorMap = false,
            zoomMap = null, sendClickAnalytic = false, poiData = null,
            tabComponents = null
        )
    )
    /**
     * Read-only view for the UI; every change goes through mutableUiState.update.
     */
    val uiStateFlow: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Last zoom reported by the map (ZoomChanged); beach screens reapply it in
     * onPageFinishedSuccess.
     */
    protected var zoomLevel: Int? = null
    /**
     * Coordinates of the last clicked marker. While it is null, pushed markers are auto-fitted;
     * otherwise the map is centered on it.
     */
    protected var mapCenter: PoiCoords? = null
    /**
     * Set once a POI is opened from the list through saveRecentPoi.
     */
    protected var poiSelected = false
    /**
     * False until the web page of the map has finished loading; until then mapWeatherPois stores
     * markers without sending them.
     */
    var pageFinished = false
    /**
     * Set when the map reports it has shown the device position.
     */
    protected var currentPositionLoaded = false
    protected var imageMapBaseUrl: String? = null
    protected var refreshCount: Int = 0
    /**
     * Last filter chosen; null means the Filter tab opens with a default filter for poiType.
     */
    protected var selectedFilter: SelectedFilterDisplayModel? = null
    /**
     * Sort sent with fetches; resolveCurrentLocation and onSortOptionSelected replace it.
     */
    protected var selectedSort: SelectedSortType? = null
    protected var currentPage: Int = 0
    /**
     * Copied from Pagination.last by onPoisLoaded, and true when a response carries no pagination.
     */
    protected var hasMorePages: Boolean = false
    /**
     * Marker for the device position, created once by resolveCurrentLocation with an empty id, so
     * clicks on it are ignored in onMapResponse.
     */
    protected var currentLocationPoi: MapPoiDisplayModel? = null
    /**
     * Every list row received since the last reset, POIs and ad slots in display order;
     * onPoisLoaded appends to it.
     */
    var poiList = ArrayList<WeatherPoiContentType>()
    /**
     * Markers last built for the map; mapWeatherPois replaces it and selectMapPoi rewrites it.
     */
    protected var mapPois: List<MapPoiDisplayModel> = ArrayList()
    /**
     * Display models behind mapPois, kept so marker colors can be rebuilt when the selection
     * changes.
     */
    protected var lastPois: List<WeatherListPoiDisplayModel> = listOf()
    var poiType = ""
    /**
     * Becomes false after the first mapWeatherPois call; onTabSelected only hides the loader for
     * the list after that.
     */
    var firstLoad: Boolean = true
    protected var selectedPoiId: String = ""
    /**
     * Set true by onEvent and false when a POI is opened, so it tells whether the screen came back
     * without opening one.
     */
    var needsMapRefresh: Boolean = true
    protected var seaSportId: String = ""

    /**
     * Empties the list and shows an empty list at once, and rewinds the ad counters so the next
     * first page gets its first ad again before item index 2. With resetMapPois false (a sort
     * change), markers and the map center stay as they were.
     */
    protected fun resetPois(resetMapPois: Boolean) {
        poiList = ArrayList()
        mutableUiState.update { it.copy(poiData = listOf()) }
        if (resetMapPois) {
            mapPois = ArrayList()
            mapCenter = null
        }
        currentPage = 0
        adPage = 1
        adPosition = 2
        refreshCount = 0
    }

    /** Loads the POIs again from the first page (the error screen's retry). */
    fun reloadPois(callback: (() -> Unit)? = null) {
        resetPois(true)
        // forceRefresh is true here, unlike the sort path, which passes false.
        fetchPois(true, callback)
    }

    /** Applies the filter screen's answer: the list and the map start again with it. */
    fun onFiltersSelected(filter: SelectedFilterDisplayModel) {
        selectedFilter = filter
        reloadPois()
    }

    /**
     * A tab of the screen's bar: Filter and Sort open their screens (a default filter for the type,
     * alphabetical order when none is chosen); List leaves the map; Map shows it again only while no
     * info image (other than the empty one) is up. Both swap the bar to the other mode's tabs.
     */
    fun onTabSelected(tab: TabTypeDisplayModel) {
        // List and map tab bars for the current poiType; first is shown in list mode, second in
        // map mode.
        val list = when (poiType) {
            "SKI" -> TabComponentDisplayModel.SkiList to TabComponentDisplayModel.SkiMap
            "BEACHES" -> TabComponentDisplayModel.BeachList to TabComponentDisplayModel.BeachMap
            else -> TabComponentDisplayModel.SeaSportsList to TabComponentDisplayModel.SeaSportsMap
        }
        when (tab) {
            // The filter screen gets the last chosen filter, so it opens with the current choices.
            TabTypeDisplayModel.Filter -> mutableScreenFlow.value =
                ScreenFlowStatus.FilterFlow.ShowFilter(selectedFilter ?: SelectedFilterDisplayModel(poiType))
            TabTypeDisplayModel.Sort -> mutableScreenFlow.value = ScreenFlowStatus.SortFlow.ShowDialogFlow(
                SelectedSortTypeDisplayModel(poiType, selectedSort?.sortType ?: "alphabetical_order")
            )
            TabTypeDisplayModel.List -> {
                mutableUiState.update { it.copy(showMap = false, uiMode = list.first) }
                // The list needs no map: once it has loaded, the loader that waited for the map goes.
                if (!firstLoad) hideLoader()
            }
            TabTypeDisplayModel.Map -> mutableUiState.update {
                // The map is shown again if it was already visible, or if no info image is up, or
                // the image is only EmptyData. For example, with showMap false and any other info
                // image, showMap stays false and only the tab bar changes.
                it.copy(uiMode = list.second, showMap = it.showMap || it.infoType == null || it.infoType is ImageInfoType.EmptyData)
            }
        }
    }

    /**
     * Implemented by each screen. reloadPois calls it with forceRefresh true after a full reset,
     * and the sort paths call it with false after a reset that keeps markers.
     */
    protected abstract fun fetchPois(
        forceRefresh: Boolean = true,
        callback: (() -> Unit)? = null,
    )

    /**
     * Both branches give the cluster the same grouped-pin CSS. The non-ski branch also passes
     * enabled = true, while the ski branch keeps the model's default for enabled.
     */
    protected fun updateClusterStyle() {
        mutableUiState.update {
            val newCluster = if (poiType == "SKI") {
                PoiClusterOptionsDisplayModel(
                    style = "background-color: transparent; background-image: url('${
                        MapHelper.getPinIconUrl(
                            "pinagrupado"
                        )
                    }'); background-repeat: no-repeat; background-size: 32px 40px; background-position:0px 5px; height: 25px; margin-top: -20px;"
                )
            } else {
                PoiClusterOptionsDisplayModel(
                    enabled = true,
                    style = "background-color: transparent; background-image: url('${
                        MapHelper.getPinIconUrl(
                            "pinagrupado"
                        )
                    }'); background-repeat: no-repeat; background-size: 32px 40px; background-position:0px 5px; height: 25px; margin-top: -20px;"
                )
            }
            it.copy(cluster = newCluster)
        }
    }

    /**
     * Marks the state as initialised; nothing else is touched.
     */
    protected fun clearUiFlags() {
        mutableUiState.update { it.copy(isInit = true) }
    }

    /**
     * Number of the next ad slot; it picks the ad key in addAdItem and is stored in the ad item.
     */
    protected var adPage = 1
    /**
     * Index, within the batch being mapped, before which the next ad goes. Each ad moves it 4
     * further.
     */
    protected var adPosition = 2

    /**
     * Appends one page. With 10 POIs, no billing and fresh counters, an ad goes before index 2
     * (adPosition becomes 6) and another before index 6 (adPosition becomes 10), giving P P Ad P P
     * P P Ad P P P P. The index restarts at 0 on every page while adPosition keeps growing, so a
     * next page of 10 gets no ad.
     */
    protected fun onPoisLoaded(
        response: Pair<List<WeatherPoi>, Pagination?>,
    ) {
        var infoType: ImageInfoType? = null
        val poiList = ArrayList<WeatherPoiContentType>()
        if (response.first.isNotEmpty()) {
            val mappedPois =
                response.first.map { poiDisplayMapper.map(Pair(it, poiType)) }

            // No ad is inserted while billingProvider reports billing ready.
            mappedPois.forEachIndexed { index, poi ->
                if (index == adPosition && !billingProvider.isBillingReady()) {
                    addAdItem(poiList)
                }
                poiList.add(WeatherPoiContentType.Poi(poi))
            }

            // A first page too short to reach adPosition (for example two POIs) still gets one ad,
            // placed after its items: P P Ad.
            if (this.poiList.isEmpty() && !poiList.any { it is WeatherPoiContentType.Ad } && !billingProvider.isBillingReady()) {
                addAdItem(poiList)
            }

        } else {
            // An empty page shows EmptyData only when nothing was loaded before; otherwise it
            // keeps the current image. A non-empty page always clears infoType to null.
            infoType =
                if (this.poiList.isEmpty()) ImageInfoType.EmptyData else uiStateFlow.value.infoType
        }

        // currentPage takes the server's offset, or 0 without pagination.
        currentPage = response.second?.offset ?: 0
        hasMorePages = response.second?.last ?: true
        // The state gets a copy, so later appends to poiList never change a list already emitted.
        this.poiList.addAll(poiList)
        mutableUiState.update {
            it.copy(
                infoType = infoType,
                poiData = this.poiList.toList()
            )
        }

    }

    // Inserts an ad slot and moves the next ad four items further
    protected fun addAdItem(list: ArrayList<WeatherPoiContentType>) {
        // Builds the ad item with the content, ad key and slot number below, then advances
        // adPosition by 4 and adPage by 1.
        val contentAd = listOf(100)
        // Slots 1 and 2 get the keys multi_1 and multi_2; every later slot shares multi_scroll.
        val adKey = if (adPage < 3) "multi_$adPage" else "multi_scroll"
        list.add(
            WeatherPoiContentType.Ad(
                contentAd,
                adKey,
                adPage
            )
        )
        adPosition += 4
        adPage++
    }

    /**
     * Rebuilds all markers from data, replacing the previous markers instead of adding to them.
     * Each marker is colored from its POI status, converted to hex, or has no color when the
     * status has none, and it uses the same HTML when default and when selected. Markers are sent
     * only once the map page has finished loading, auto-fitted when no center is pending.
     */
    fun mapWeatherPois(data: List<WeatherPoi>) {
        val list = ArrayList<WeatherListPoiDisplayModel>()

        data.forEach {
            list.add(
                poiDisplayMapper.map(Pair(it, poiType))
            )
        }

        val poiModelList = ArrayList<MapPoiDisplayModel>()
        list.forEach {
            val name = it.name
            val color = it.poiStatus?.color?.let { c -> Color(c).toHexColor() }
            val id = it.id
            val position = PoiCoords(it.latitude, it.longitude)
            poiModelList.add(
                MapPoiDisplayModel(
                    id = id,
                    coords = position,
                    content = name,
                    contentHTML = "",
                    defaultContentHTML = MapHelper.buildMarkerHtml(color),
                    selectedContentHTML = MapHelper.buildMarkerHtml(color)
                )
            )
        }
        // Kept together so selectMapPoi can find each marker's status by id.
        this.lastPois = list
        this.mapPois = poiModelList
        if (pageFinished)
            updateMapPois(mapCenter == null)
        firstLoad = false

    }

    /**
     * Sends a fresh marker snapshot from a coroutine. shouldFit asks the map to fit all markers.
     * Centre and zoom commands are cleared at the same time.
     */
    protected fun updateMapPois(shouldFit: Boolean) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    pois = PoiMapDisplayModel(autoCenter = shouldFit, pois = mapPois),
                    centerMap = null,
                    zoomMap = null
                )
            }
        }
    }

    /**
     * Highlights poiId: that marker gets the pin icon named by model, and every other marker gets
     * back its status-colored marker from lastPois, or keeps its current default HTML when it is
     * not there. With poiId null, no id matches, so all markers are unhighlighted. Nothing is
     * sent; callers follow with updateMapPois.
     */
    protected fun selectMapPoi(poiId: String?, model: PoiWeatherStatusDisplayModel?) {
        mapPois = mapPois.map {
            val newIcon = if (it.id == poiId) {
                "<div style='width: 32px; height: 40px; background-size: 32px 40px; background-image: url(${
                    MapHelper.getPinIconUrl(model?.iconName)
                }); margin-top: -28px; margin-left: -6px; '></div>"
            } else lastPois.firstOrNull { p -> p.id == it.id }?.let { p ->
                MapHelper.buildMarkerHtml(p.poiStatus?.color?.let { c -> Color(c).toHexColor() })
            } ?: it.defaultContentHTML
            it.copy(defaultContentHTML = newIcon)
        }.toMutableList()
    }

    /**
     * Each event loads two configuration strings in separate coroutines: the image base URL for
     * MapHelper, and the map viewer URL. The viewer URL is stored in MapHelper and set as loadMap,
     * which the UI uses to load the map. If that lookup fails, only the loader is hidden.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        viewModelScope.launch {
            configurationUseCase.getStringDBByKey(
                "url_images",
                createSubscriber(
                    {
                        MapHelper.imageBaseUrl = it as String
                    },
                    { }
                )
            )
        }
        viewModelScope.launch {
            configurationUseCase.getStringDBByKey(
                "map_viewer_url",
                createSubscriber(
                    { mapViewerUrl ->
                        mapViewerUrl as String
                        MapHelper.mapViewerBaseUrl = mapViewerUrl
                        mutableUiState.update {
                            it.copy(loadMap = mapViewerUrl)
                        }
                    },
                    {
                        hideLoader()
                    }
                )
            )
        }
        needsMapRefresh = true
    }

    /**
     * Closest location needs the location permission. With it, the sort is set from the device
     * position, then the list is reset (markers kept) and fetched. Without it, the user is sent to
     * settings and the current sort and list stay. Every other option resets the list and fetches
     * with that sort key.
     */
    fun onSortOptionSelected(sortOptionSelectedFromDialog: String) {
        if (sortOptionSelectedFromDialog == "closest_location") {
            val hasLocationPermission: Boolean = locationProvider.isPermissionGranted()
            if (hasLocationPermission)
                resolveCurrentLocation {
                    resetPois(false)
                    fetchPois(false)
                }
            else
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToSettings
        } else {
            resetPois(false)
            selectedSort = SelectedSortType(
                sortOptionSelectedFromDialog, null, null
            )
            fetchPois(false)
        }
    }

    /**
     * Picks selectedSort: closest_location with the last known coordinates as strings when the
     * permission is granted and a position exists; otherwise alphabetical order. function always
     * runs right after, in the same call. On beach screens the first call also fetches conditions
     * at the device position and adds the position marker to mapPois only if that fetch succeeds.
     * The fetch runs in a coroutine, so function may run before the marker is added.
     */
    protected fun resolveCurrentLocation(function: () -> Unit) {
        selectedSort = if (locationProvider.isPermissionGranted()) {
            val coord = locationProvider.getLastKnownCoordinates()
            if (coord != null) {
                if (currentLocationPoi == null) {
                    currentLocationPoi = MapPoiDisplayModel(
                        id = "",
                        coords = PoiCoords(
                            latitude = coord.first.toString(),
                            longitude = coord.second.toString()
                        ),
                        defaultIcon = PoiIcon(
                            MapHelper.getPinIconUrl("geo"),
                            IconSize(2, 2)
                        ),
                        contentHTML = ""
                    )
                    if (poiType == "BEACHES") {
                        val onLocationData: (MapPoiDisplayModel?) -> Unit = { poi ->
                            if (poi != null) {
                                mapPois = mapPois + poi
                            }
                        }
                        val locationPoi = currentLocationPoi
                        if (locationPoi != null) {
                            viewModelScope.launch {
                                // The use case receives the longitude before the latitude, each
                                // parsed to Double or null.
                                getLocationCurrentConditionsUseCase.fetchConditionByCoordinates(
                                    "poi",
                                    locationPoi.coords!!.longitude.toDoubleOrNull(),
                                    locationPoi.coords!!.latitude.toDoubleOrNull(),
                                    false,
                                    createSubscriber(
                                        { onLocationData(locationPoi) },
                                        { onLocationData(null) }
                                    )
                                )
                            }
                        } else {
                            onLocationData(null)
                        }
                    }
                }
                SelectedSortType(
                    "closest_location", null, null
                ).apply {
                    latitude = coord.first.toString()
                    longitude = coord.second.toString()
                }
            } else {
                SelectedSortType("alphabetical_order", null, null)
            }
        } else {
            SelectedSortType("alphabetical_order", null, null)
        }
        function()
    }

    /**
     * Remembers the POI and fetches its current conditions by id. The old selection is cleared and
     * the map loader shown first. Only a WeatherListPoiDisplayModel result becomes the selected
     * POI; it also hides the loader and makes the map visible.
     */
    protected fun selectPoi(poiId: String) {
        selectedPoiId = poiId
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    selectedPoi = null,
                    showLoadingMap = true,
                    showErrorMap = false
                )
            }
            getLocationCurrentConditionsUseCase.fetchConditionByName(
                poiId,
                createSubscriber(
                    { poi ->
                        if (poi is WeatherListPoiDisplayModel) {
                            mutableUiState.update {
                                it.copy(
                                    selectedPoi = WeatherPoiContentType.Poi(poi),
                                    showLoadingMap = false,
                                    showMap = true,
                                    showErrorMap = false
                                )
                            }
                        }
                    },
                    { error ->
                        // A failed lookup leaves this screen for the error screen, tagged with the
                        // current analytics screen.
                        showError(buildAnalyticsEvent(null).screenViewModel?.screenName.orEmpty(), error)
                    }
                )
            )
        }
    }

    /**
     * Handles callbacks from the web map inside a coroutine. Only load completion, the device
     * position, clicks and zoom changes do anything.
     */
    fun onMapResponse(response: MapResponseType) {

        viewModelScope.launch {

            when (response) {
                is MapResponseType.AnimationFrameChanged -> {

                }

                is MapResponseType.BoundsChanged -> {

                }

                MapResponseType.Centered -> {

                }

                MapResponseType.CompletedLoaded -> {

                    // Once the map has loaded, it is centered on any pending mapCenter and the
                    // loader hidden: when the map is visible and has markers, or else whenever
                    // hasMorePages is true.
                    if (uiStateFlow.value.showMap && mapPois.isNotEmpty()) {
                        viewModelScope.launch {
                            hideLoader()
                            mutableUiState.update {
                                it.copy(
                                    centerMap = mapCenter
                                )
                            }
                        }
                    } else if (hasMorePages) {
                        hideLoader()
                        mutableUiState.update {
                            it.copy(
                                centerMap = mapCenter
                            )
                        }
                    }
                }

                MapResponseType.CurrentPositionLoaded -> {
                    currentPositionLoaded = true
                }

                is MapResponseType.Dragged -> {

                }

                is MapResponseType.LayerChanged -> {

                }

                is MapResponseType.MapClicked -> {
                    // A click on empty map space drops the selected POI and the pending centre,
                    // and sends markers unhighlighted without refitting.
                    mutableUiState.update {
                        it.copy(
                            centerMap = null,
                            selectedPoi = null
                        )
                    }
                    selectMapPoi(null, null)
                    updateMapPois(false)

                }

                is MapResponseType.PoiClicked -> {

                    val poi = response.poi
                    // Markers with an empty id, such as the device position marker, are ignored.
                    if (poi.id.isNotEmpty()) {
                        val poiFound = lastPois.firstOrNull { it.id == poi.id }
                        // The clicked marker's coordinates become the pending center. It is
                        // highlighted only if it is among lastPois, but its details are fetched in
                        // any case and a click analytic is requested.
                        mapCenter = poi.coords
                        if (poiFound != null) {
                            selectMapPoi(poi.id, poiFound.poiStatus)
                            updateMapPois(false)

                        }

                        mutableUiState.update {
                            it.copy(sendClickAnalytic = true)
                        }
                        selectPoi(poi.id)
                    }

                }

                MapResponseType.TileLoadingError -> Unit
                MapResponseType.Unknown -> Unit

                is MapResponseType.ZoomChanged -> {
                    zoomLevel = response.zoomResponseDisplayModel.zoom
                }
            }
        }
    }

    /**
     * Called when the map page has loaded. Beach screens first reapply the last zoom and the
     * pending centre, with 100 ms between these state changes. Then any stored markers are sent
     * (auto-fitted when there is no centre) and the centre is dropped; with no markers the loader
     * is simply hidden.
     */
    fun onPageFinishedSuccess() {
        pageFinished = true
        viewModelScope.launch {
            if (poiType == "BEACHES") {
                if (zoomLevel != null) {
                    mutableUiState.update {
                        it.copy(zoomMap = zoomLevel)
                    }
                }
                delay(100)
                mutableUiState.update {
                    it.copy(centerMap = mapCenter)
                }
                delay(100)
            }
            if (mapPois.isNotEmpty()) {
                updateMapPois(mapCenter == null)
                mapCenter = null
            } else {
                hideLoader()
            }
        }
    }

    override fun shouldHandleEvent(): Boolean = false

    /**
     * Opens a POI from the list. It first saves it as a recent entry built from the display model:
     * regions are added in the order country, region, province, municipality, null ones are
     * skipped, and the altitudes list is empty. needsMapRefresh is cleared so the map is not
     * marked for refresh, and poiSelected records that a POI was opened.
     */
    fun saveRecentPoi(item: WeatherListPoiDisplayModel) {
        needsMapRefresh = false
        poiSelected = true
        val regions = mutableListOf<Region>()
        // Map each RegionDisplayModel individually
        item.country?.let { regions.add(it.toRegion()) }
        item.region?.let { regions.add(it.toRegion()) }
        item.province?.let { regions.add(it.toRegion()) }
        item.municipality?.let { regions.add(it.toRegion()) }

        val poi = Poi(
            id = item.id,
            url = item.urlized,
            name = item.name,
            type = item.poiType,
            isForeign = item.isForeign,
            geoLocation = GeoPosition(
                latitude = item.latitude,
                longitude = item.longitude,
                item.timeZone,
            ),
            altitudes = emptyList(),
            regionList = regions
        )
        val onRecentSaved: () -> Unit = {
            mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToPoiDetails(item.id)
        }
        viewModelScope.launch {
            saveRecentUseCase.createSubscription(
                saveRecentUseCase.saveRecentRepositoryContract.saveRecent(poi),
                createSubscriber(
                    {
                        // The POI opens on both success and failure, so a failed save never stops
                        // it from opening.
                        onRecentSaved()
                    },
                    {
                        onRecentSaved()
                    }
                )
            )
        }

    }

    /**
     * Chooses the analytics screen from poiType and from whether the map or the list is showing.
     * The province is the region_id of the selected filter, or "all" when there is none. Sea sport
     * screens also report seaSportId. The sponsor id comes from logo, or null when there is no
     * logo.
     */
    fun buildAnalyticsEvent(logo: SponsorDisplayModel?): AnalyticsAppStructure {

        val region = selectedFilter?.config?.get("region_id") ?: "all"
        return when (poiType) {
            "SKI" -> {
                if (!uiStateFlow.value.showMap) {
                    AnalyticsAppStructure.Ski(logo?.sponsorId)
                } else {
                    AnalyticsAppStructure.SkiMap(logo?.sponsorId)
                }
            }

            "BEACHES" -> {
                if (!uiStateFlow.value.showMap) {
                    AnalyticsAppStructure.Beaches(
                        province = region,
                        contentSponsor = logo?.sponsorId
                    )
                } else {
                    AnalyticsAppStructure.BeachesMap(
                        province = region,
                        contentSponsor = logo?.sponsorId
                    )
                }
            }

            else -> {
                if (!uiStateFlow.value.showMap) {
                    AnalyticsAppStructure.SeaSport(
                        sport = seaSportId,
                        province = region,
                        contentSponsor = logo?.sponsorId
                    )
                } else {
                    AnalyticsAppStructure.SeaSportMap(
                        sport = seaSportId,
                        province = region,
                        contentSponsor = logo?.sponsorId
                    )
                }
            }
        }
    }
}
