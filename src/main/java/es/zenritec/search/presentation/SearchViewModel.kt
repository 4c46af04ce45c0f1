package es.zenritec.search.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase
import es.zenritec.favorite.presentation.FavoriteViewModel
import es.zenritec.recent.domain.interactor.DeleteRecentUseCase
import es.zenritec.recent.domain.interactor.GetRecentUseCase
import es.zenritec.recent.domain.interactor.SaveRecentUseCase
import es.zenritec.search.domain.interactor.SearchUseCase
import es.zenritec.search.presentation.model.BookmarkAnalyticsDisplayModel
import es.zenritec.search.presentation.model.FiltersDisplayModel
import es.zenritec.search.presentation.model.SuggestionDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val poiDisplayMapper: PoiDisplayMapper,
    private val getRecentUseCase: GetRecentUseCase,
    private val saveRecentUseCase: SaveRecentUseCase,
    private val deleteRecentUseCase: DeleteRecentUseCase,
    private val locationProvider: LocationProvider,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val configurationUseCase: ConfigurationUseCase,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    private val getBookmarksUseCase: GetBookmarksUseCase,
    private val interstitialHelper: InterstitialInteractorContract,
    private val billingProvider: BillingProvider,
    permissionHelper: PermissionHelper,
    private val flavorProvider: FlavorProvider
) : FavoriteViewModel(configurationUseCase, addBookmarkUseCase, deleteBookmarkUseCase, permissionHelper) {

    /* ************* *
     *   ATRIBUTOS   *
     * ************* */
    private var searchPosition = 0
    private var searchQuery: String = ""
    private var fromSettings = false
    private var fromWidget = false
    private var fromNotification = false
    private var fromCompare = false
    private var fromMap = false
    private var fromOwn = false
    private var fromFavorites = false
    private var fromExternalSource = false
    private var fromGpsSettings = false
    private var extraPois: List<Poi>? = listOf()
    private var showDefaultPois = true
    private var needsManualLocation = false
    private var argumentsHandled = false
    private var noSource = false
    private var searchResults = ArrayList<Poi>()
    private var isPending = false
    private var searchActive = false
    private var clearResults = false
    private var topPoisShown = false
    private var hasActiveFilters = false
    private var settingsRequested = false
    /**
     * All three header keys are always present, so lookups only return null when the map is
     * replaced.
     */
    internal var suggestionData: SuggestionDisplayModel = SuggestionDisplayModel(
        locationPoi = null,
        manualPoi = null,
        filters = emptyList(),
        poiHeaderMap = linkedMapOf(
            DualHeaderType.TopPoisHeader to emptyList(),
            DualHeaderType.FavoriteHeader to emptyList(),
            DualHeaderType.RecentHeader to emptyList()
        )
    )
    data class UiState(
        val poiListDisplayModel: List<PoiDisplayModel?>?,
        val suggestionData: List<Any>?,
        val infoType: ImageInfoType?,
        val selectedPoiId: Triple<PoiDisplayModel, Boolean, Boolean>?,
        val goTopEvent: Boolean,
        val bookmarkAnalytics: BookmarkAnalyticsDisplayModel?,
        val removeRecent: BookmarkAnalyticsDisplayModel?,
        val homeIncentiveAnalytic: Unit?,
        val showTooltip: Boolean,
        val requestLocationPermission: Unit?,
        val forceUpdateHome: Boolean,
        val isSearching: Boolean,
        val notificationAnalytics: PoiDisplayModel?,
        val updateFocus: Unit?
    )

    private val uiStateFlow = MutableStateFlow(
        UiState(
            poiListDisplayModel = null,
            suggestionData = null,
            infoType = null,
            selectedPoiId = null,
            goTopEvent = false,
            bookmarkAnalytics = null,
            removeRecent = null,
            homeIncentiveAnalytic = null,
            showTooltip = false,
            requestLocationPermission = null,
            forceUpdateHome = false,
            isSearching = false,
            notificationAnalytics = null,
            updateFocus = null
        )
    )
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /* **************** *
     *   SUSCRIPCIONES   *
     * **************** */

    internal suspend fun getBookmarks() {
        // Wraps the callback-based use case in a suspend call. A null list completes as empty, and
        // a failure is rethrown from await.
        val deferred = CompletableDeferred<List<Poi>>()

        getBookmarksUseCase.getBookmarks(
            createSubscriber(
                onSuccess = { poi ->
                    deferred.complete(poi.orEmpty())
                },
                onFail = {
                    deferred.completeExceptionally(it)
                }
            )
        )

        deferred.await()
    }

    /**
     * Runs the four loads concurrently and rebuilds the list only after all of them have finished.
     * If any load fails, its await rethrows and refreshItems is not reached for this launch.
     */
    private fun startLogic() {
        viewModelScope.launch {
            val location = async { getLastLocation() }
            val recent = async { getRecent() }
            val favorites = async { getBookmarks() }
            val manualLocation = async { getManualLocation() }

            location.await()
            manualLocation.await()
            recent.await()
            favorites.await()
            refreshItems()
        }
    }

    internal suspend fun getRecent() {
        val deferred = CompletableDeferred<List<Poi>?>()

        getRecentUseCase.invoke(handler = createSubscriber(onSuccess = { list ->
            deferred.complete(list)
        }, onFail = { error ->
            deferred.completeExceptionally(error)
        }))
        deferred.await()
    }

    /**
     * Falls back to the placeholder location poi when location is unavailable or the last position
     * is not a success. On success it suspends until the condition fetch reports back, and a fetch
     * failure is rethrown.
     */
    internal suspend fun getLastLocation(): PoiDisplayModel? {
        val deferred = CompletableDeferred<PoiDisplayModel?>()

        if (!locationProvider.checkLocationAvailability().first) {
            deferred.complete(poiDisplayMapper.mapLocationPoi(null, null, null))
        } else {
            val result = locationProvider.getLastPosition()
            when (result) {
                is DataResponse.SuccessResponse -> {
                    val (lat, lng) = result.data
                    val latStr: String = lat.toString()
                    val lngStr: String = lng.toString()

                    getLocationCurrentConditionsUseCase.fetchConditionForRange(
                        latStr,
                        lngStr,
                        listOf(DiadDataType.POI_INFO),
                        createSubscriber(onSuccess = {
                            deferred.complete(poiDisplayMapper.mapPoi(result))
                        }, onFail = {
                            deferred.completeExceptionally(it)
                        })
                    )
                }

                else -> {
                    deferred.complete(poiDisplayMapper.mapLocationPoi(null, null, null))

                    Timber.tag("search").d(result.toString())
                }
            }
        }

        return deferred.await()
    }

    internal suspend fun getManualLocation(): PoiDisplayModel? {
        val deferred = CompletableDeferred<PoiDisplayModel?>()

        configurationUseCase.getManualPoi(
            createSubscriber(
                onSuccess = { poi ->
                    deferred.complete(poi)
                },
                onFail = {
                    deferred.completeExceptionally(it)
                }
            )
        )

        return deferred.await()
    }

    private suspend fun getSearchFilters(): List<String>? {
        val deferred = CompletableDeferred<List<String>?>()

        configurationUseCase.getStringDBByKey(
            key = "search_filters",
            createSubscriber(
                onSuccess = { filters ->
                    deferred.complete(filters)
                },
                onFail = {
                    deferred.completeExceptionally(it)
                }
            )
        )

        return deferred.await()
    }

    internal suspend fun getSearcherInitialDefaultPois(): List<Poi>? {
        val deferred = CompletableDeferred<List<Poi>?>()

        configurationUseCase.getStringDBByKey(
            key = "searcher_initial_default_pois",
            createSubscriber(
                onSuccess = { poiInitialDefault ->
                    deferred.complete(poiInitialDefault)
                },
                onFail = {
                    deferred.completeExceptionally(it)
                }
            )
        )

        return deferred.await()
    }

    /**
     * Without a location poi or region, this falls back to the configured country alone.
     */
    private fun isSpanishLocation(): Boolean {
        return (configurationUseCase.isSpain() || suggestionData.locationPoi?.regionList?.findCountryRegion()?.id == "es")
    }

    /* ****************** *
     *   EVENTOS EXTERNOS *
     * ****************** */

    private fun updateSelectedPoi(poi: PoiDisplayModel) {
        uiStateFlow.update {
            it.copy(
                selectedPoiId = Triple(poi, false, false)
            )
        }
    }

    fun onLocationUpdated(locationPoi: Pair<PoiDisplayModel, Boolean>) {
        val (poi) = locationPoi
        // From compare, map, favorites or the own list, the poi is selected without any permission
        // check.
        if (!(fromCompare || fromMap || fromFavorites || fromOwn)) {
            val permission = locationProvider.isPermissionGranted()
            // Without permission, and unless the pair's second value is true, permission is
            // requested instead of selecting the poi.
            if (!permission && !locationPoi.second) {
                uiStateFlow.update { it.copy(requestLocationPermission = Unit) }
            } else {
                uiStateFlow.update { it.copy(selectedPoiId = Triple(poi, true, false)) }
            }
        } else {
            updateSelectedPoi(poi)
        }
    }

    /**
     * settingsRequested keeps the back button visible from now on. The request flag is cleared so
     * it is not re-emitted, and a denial navigates to settings.
     */
    fun onLocationPermissionResult(granted: Boolean) {
        settingsRequested = true
        uiStateFlow.update { it.copy(requestLocationPermission = null) }
        if (!granted) {
            _screenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToSettings
        }
    }

    fun onBookmarkClick(
        poiDisplay: PoiDisplayModel,
        fromNotification: Boolean,
        trigger: SearchViewModelAction?
    ) {
        val poi = poiDisplayMapper.toDomainPoi(poiDisplay)
        val isFav = poi.isFavorite == true
        // A non-null trigger always marks the poi as favorite. Without a trigger the flag is
        // toggled. isFromGps is always cleared.
        val updatedPoi = poi.copy(isFavorite = trigger != null || !isFav, isFromGps = false)

        // Entries without an originalPoi are dropped from searchResults. A map marker click then
        // reloads the location and favorite sections.
        val onPoiUpdate: (Poi) -> Unit = { updatedPoiResult ->
            poiDisplayMapper.updatePois(listOf(updatedPoi), updatedPoi, fromFavorites)
                .let { updatedList ->
                    searchResults = ArrayList(updatedList.mapNotNull { it.originalPoi })
                    refreshItems()
                }
            updateSelectedPoi(poiDisplayMapper.mapPoi(updatedPoiResult))
            if (trigger == SearchViewModelAction.OnMapMarkerClick) updateSuggestions(
                true,
                false,
                false,
                false,
                true,
                false
            )
        }

        // Analytics are only sent when the poi was not a favorite before. dialogShown is true when
        // no dialog type is given.
        val analyticsAction: (String?) -> Unit = { type ->
            if (!isFav) analytics.favoriteActionNotificationAnalytic(
                fromNotification = fromNotification,
                trigger = trigger,
                poiDisplayModel = poiDisplay,
                fromFavorites = fromFavorites,
                fromOwn = fromOwn,
                poiListSize = uiState.value.poiListDisplayModel?.size ?: 0,
                dialogShown = type == null,
                dialogType = type,
                isInterstitialReady = interstitialHelper.isInterstitialAdReady,
                adsRemoved = billingProvider.adsRemoved
            )
        }

        val onAdsShown: (Boolean) -> Unit = { shown ->
            if (shown) _screenFlow.value = ScreenFlowStatus.CommonFlow.ShowFavoriteIntersitialAd
        }

        // The property this.fromNotification is passed here, not the parameter of the same name.
        // The parameter only reaches the analytics call above.
        toggleFavorite(
            updatedPoi = updatedPoi,
            previousStatus = isFav,
            fromNotification = this.fromNotification,
            clearNotification = !this.fromNotification,
            onPoiUpdate = onPoiUpdate,
            onAnalyticsAction = analyticsAction,
            onAdsLoading = onAdsShown
        )
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery = query
        searchPosition = 0
        searchResults = ArrayList()
        topPoisShown = false
        // The filter row is only active while there is a query and filters have been loaded.
        hasActiveFilters = searchQuery.isNotEmpty() && suggestionData.filters.isNotEmpty()

        val hasSelectedFilters = suggestionData.filters.any { it.isEnabled }

        if (searchQuery.isEmpty()) {
            resetSearch(false)
            return
        }

        // Short queries only search when a filter is enabled. For example "ma" with no filter
        // enabled resets the search, while "mad" searches. resetSearch(true) keeps searchActive
        // true.
        if (searchQuery.length < 3 && !hasSelectedFilters) {
            resetSearch(true)
            return
        }

        // With all flags false, updateSuggestions only rebuilds the list from the data already
        // loaded.
        replaceJob(searchByName())
        searchActive = true
        if (suggestionData.filters.isNotEmpty()) {
            updateSuggestions(
                canShowLocationSuggestion = false,
                canShowManualSuggestion = false,
                canShowTopPoiSuggestions = false,
                canShowFilterSuggestions = false,
                canShowFavoriteSuggestions = false,
                canShowRecentSuggestions = false,
            )
        }
    }

    // Cada flag a true vacía esa sección de sugerencias y lanza su recarga
    fun updateSuggestions(
        canShowLocationSuggestion: Boolean,
        canShowManualSuggestion: Boolean,
        canShowTopPoiSuggestions: Boolean,
        canShowFilterSuggestions: Boolean,
        canShowFavoriteSuggestions: Boolean,
        canShowRecentSuggestions: Boolean
    ) {
        // Top pois are carried over only when opened with no source, from the map, or with a
        // query. In every other case they are dropped, even if their flag is false.
        val topPois = if (noSource || fromMap || searchQuery.isNotEmpty()) suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader] else null
        suggestionData = SuggestionDisplayModel(
            locationPoi = if (canShowLocationSuggestion) null else suggestionData.locationPoi,
            manualPoi = if (canShowManualSuggestion) null else suggestionData.manualPoi,
            filters = if (canShowFilterSuggestions) emptyList() else suggestionData.filters,
            poiHeaderMap = linkedMapOf(
                DualHeaderType.TopPoisHeader to if (canShowTopPoiSuggestions) emptyList() else topPois.orEmpty(),
                DualHeaderType.FavoriteHeader to if (canShowFavoriteSuggestions) emptyList() else suggestionData.poiHeaderMap[DualHeaderType.FavoriteHeader].orEmpty(),
                DualHeaderType.RecentHeader to if (canShowRecentSuggestions) emptyList() else suggestionData.poiHeaderMap[DualHeaderType.RecentHeader].orEmpty()
            ),
        )

        val hasChanges = listOf(
            canShowLocationSuggestion,
            canShowManualSuggestion,
            canShowTopPoiSuggestions,
            canShowFilterSuggestions,
            canShowFavoriteSuggestions,
            canShowRecentSuggestions
        ).any { it }

        // When no section was cleared, nothing is reloaded and the list is rebuilt from the
        // current data.
        if (!hasChanges) {
            refreshItems()
            return
        }

        loadSuggestionData(
            canShowLocationSuggestion,
            canShowManualSuggestion,
            canShowTopPoiSuggestions,
            canShowFilterSuggestions,
            canShowFavoriteSuggestions,
            canShowRecentSuggestions
        )
    }

    internal fun updateBookmarkAnalytics(
        updatedPoi: Poi, isFavorite: Boolean, dialogType: FeedbackType, fromNotification: Boolean
    ) {
        // Bookmark changes coming from a notification are reported through removeRecent, and all
        // others through bookmarkAnalytics.
        if (fromNotification) {
            uiStateFlow.update {
                it.copy(
                    removeRecent = BookmarkAnalyticsDisplayModel(
                        updatedPoi, isFavorite, dialogType
                    )
                )
            }
        } else {
            uiStateFlow.update {
                it.copy(
                    bookmarkAnalytics = BookmarkAnalyticsDisplayModel(
                        updatedPoi, isFavorite, dialogType
                    )
                )
            }
        }
    }

    /* **************** *
     *   MANEJO DE ESTADOS   *
     * **************** */
    internal fun refreshItems() {
        // Builds the list in a fixed order: filter row, location and manual pois, favorites and
        // recents with their headers, then top pois.
        val items = mutableListOf<Any>()
        if (hasActiveFilters) {
            items.add(FiltersDisplayModel(filters = suggestionData.filters))
        }
        val isSpain = configurationUseCase.isSpain()

        // In Spain the location and manual pois are hidden while searching. Outside Spain they
        // stay.
        if (showDefaultPois && !(searchActive && isSpain)) {
            suggestionData.locationPoi?.let(items::add)
            suggestionData.manualPoi?.let(items::add)
        }

        // Outside Spain favorites and recents are always listed. In Spain they are listed only
        // when not searching and top pois have not been shown.
        if (!(searchActive || topPoisShown) || !isSpain) {
            // Favoritos
            suggestionData.poiHeaderMap[DualHeaderType.FavoriteHeader]?.takeIf { it.isNotEmpty() }
                ?.let {
                    items.add(DualHeaderType.FavoriteHeader)
                    items.addAll(it)
                }

            // Recientes
            suggestionData.poiHeaderMap[DualHeaderType.RecentHeader]?.takeIf { it.isNotEmpty() }
                ?.let {
                    items.add(DualHeaderType.RecentHeader)
                    items.addAll(it)
                }
        }
        val hasRecentsOrFavorites =
            suggestionData.poiHeaderMap[DualHeaderType.RecentHeader].orEmpty()
                .isNotEmpty() || suggestionData.poiHeaderMap[DualHeaderType.FavoriteHeader].orEmpty()
                .isNotEmpty()
        // Top pois appear in Spain when there are no favorites or recents, during a search, or
        // once they have already been shown.
        if ((!hasRecentsOrFavorites && isSpain) || searchActive || topPoisShown) {
            suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader]?.takeIf { it.isNotEmpty() }
                ?.let {
                    items.add(DualHeaderType.TopPoisHeader)
                    items.addAll(it)
                }
        }

        // Once top pois have been shown in Spain with no favorites or recents, topPoisShown stays
        // true. Only a query change resets it, and until then favorites and recents remain hidden
        // in Spain.
        if (!hasRecentsOrFavorites && isSpain) {
            if (suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader].orEmpty().isNotEmpty()) {
                topPoisShown = true
            }
        }

        uiStateFlow.update {
            it.copy(suggestionData = items.toList())
        }

        // In Spain, with favorites or recents and no intro showing, infoType is left untouched.
        if (!isSpain || !hasRecentsOrFavorites || uiState.value.infoType is ImageInfoType.IntroInfo) {
            uiStateFlow.update {
                val updatedMap = suggestionData.poiHeaderMap
                    .filterKeys { it != DualHeaderType.TopPoisHeader }
                // The intro is shown only when favorites and recents are both empty and there are
                // no results. Top pois are ignored here.
                val newInfoType = when {
                    updatedMap.values.any { it.isNotEmpty() } -> null
                    it.poiListDisplayModel.isNullOrEmpty() == true -> ImageInfoType.IntroInfo
                    else -> null
                }
                it.copy(infoType = newInfoType)
            }
        }

    }

    /**
     * searchActive takes the argument, so a short query keeps search mode on while an empty query
     * turns it off.
     */
    fun resetSearch(showIntroInfo: Boolean) {
        searchActive = showIntroInfo
        currentJob?.cancel()
        uiStateFlow.update {
            it.copy(
                poiListDisplayModel = emptyList(),
                infoType = null,
                isSearching = false
            )
        }

        // Filters are auto-suggested only when none are loaded, the screen was opened from the map
        // or with no source, and the location counts as Spanish.
        val shouldAutoSuggestFilters =
            suggestionData.filters.isEmpty() && (fromMap || noSource) && isSpanishLocation()

        if (clearResults) uiStateFlow.update { it.copy(suggestionData = emptyList()) }
        val canShowManualSuggestion = searchQuery.isEmpty()
        val canShowLocationSuggestion = searchQuery.isEmpty()

        // Top pois are reloaded only for a non-empty query in Spain, and only when not opened from
        // the map or with no source.
        val canShowTopPoiSuggestions = !fromMap && !noSource && configurationUseCase.isSpain() && searchQuery.isNotEmpty()

        if (shouldAutoSuggestFilters) {
            hasActiveFilters = true
        }

        updateSuggestions(
            canShowLocationSuggestion = canShowLocationSuggestion,
            canShowManualSuggestion = canShowManualSuggestion,
            canShowTopPoiSuggestions = canShowTopPoiSuggestions,
            canShowFilterSuggestions = shouldAutoSuggestFilters,
            canShowFavoriteSuggestions = searchQuery.isEmpty() || !configurationUseCase.isSpain(),
            canShowRecentSuggestions = searchQuery.isEmpty() || !configurationUseCase.isSpain()
        )
    }

    /**
     * Only the analytics fields are cleared. Everything else in the state is kept.
     */
    fun resetUiState() {
            uiStateFlow.update {
                it.copy(
                    bookmarkAnalytics = null,
                    removeRecent = null,
                    homeIncentiveAnalytic = null,
                    notificationAnalytics = null
                )
            }
    }

    /* ******************** *
     *   ANALYTICS/HELPERS  *
     * ******************** */

    internal fun getSearchAnalytics(): AnalyticsAppStructure.Search {
        // The first matching origin wins. For example, fromCompare takes precedence over a
        // fromNotification flag that is still set from an earlier event.
        val (classification, origin) = when {
            fromCompare -> "meteocomparator" to "forecast"
            fromMap -> "maps" to "forecast"
            fromFavorites -> "favorite" to "forecast"
            fromNotification -> "notification" to "settings"
            fromSettings -> "settings_list" to "settings"
            fromWidget -> "widget" to "settings"
            else -> "home" to "forecast"
        }
        return AnalyticsAppStructure.Search(classification, origin)
    }

    /**
     * The back button shows while default pois are on and no arguments have been handled, or when
     * the screen was reached through the GPS settings or a settings request.
     */
    internal fun shouldShowBackButton() = (showDefaultPois && !argumentsHandled) || fromGpsSettings || settingsRequested

    // El evento llega como Triple(searchFocus, origen, pois extra)
    override fun onEvent(event: Any?) {
        // Events that are not a Triple are ignored. The Triple holds the search focus, the source
        // and the extra pois.
        argumentsHandled = false
        (event.takeIf { it.isNotNull() } as? Triple<*, *, *>)?.let { (searchFocus, source, data) ->
            noSource = source == null
            (source as String?).let {
                // fromSettings, fromWidget, fromNotification, fromExternalSource and the cleared
                // showDefaultPois are only ever set here, never reset. They carry over to later
                // events on this instance.
                fromGpsSettings = (it == "fromGpsSettings")
                if (it == "fromSettings" || fromGpsSettings) {
                    fromSettings = true
                    showDefaultPois = false
                    fromExternalSource = true
                }
                if (it == "fromWidget") {
                    showDefaultPois = false
                    fromExternalSource = true
                    fromWidget = true
                }
                if (it == "fromNotif") {
                    showDefaultPois = false
                    fromExternalSource = true
                    fromNotification = true
                }
                fromCompare = it == "fromCompare"
                if (fromCompare) fromExternalSource =true
                fromOwn = it == "fromOwn"
                fromFavorites = it == "fromFavorites"
                if (fromFavorites || fromOwn){
                    showDefaultPois = false
                    fromExternalSource = true
                }
                // The cast only checks for a List, since element types are erased. A non-list
                // value throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                extraPois = data as List<Poi>?
                fromMap = it == "fromMap"
                if (fromMap) fromExternalSource =true
            }

            // Without permission and with no stored manual poi, a manual location is required and
            // onboarding is skipped.
            if (!locationProvider.isPermissionGranted() && !configurationUseCase.repository.contains(
                    "MANUAL_POI_KEY"
                )
            ) {
                needsManualLocation = true
            } else {
                if (!fromExternalSource && !needsManualLocation) {
                    checkHomeOnBoarding()
                }
            }
            // searchFocus must be a Boolean. A null or any other type throws at this cast.
            if (searchFocus as Boolean) {
                searchActive = false
                // Top pois depend on the configured country only. Filters also accept a location
                // poi whose country region is "es".
                val canShowTopPoiSuggestions = ((fromMap || noSource) && configurationUseCase.isSpain())
                val canShowFilterSuggestions = (fromMap || noSource) && isSpanishLocation()

                // The arguments follow the same order as updateSuggestions: location, manual, top
                // pois, filters, favorites, recents.
                loadSuggestionData(
                    true,
                    true,
                    canShowTopPoiSuggestions,
                    canShowFilterSuggestions,
                    true,
                    true
                )
            } else {
                if (showDefaultPois) {
                    val canShowTopPoiSuggestions = (fromMap || noSource) && (configurationUseCase.isSpain())
                    val canShowFilterSuggestions = (fromMap || noSource) && isSpanishLocation()
                    updateSuggestions(
                    canShowLocationSuggestion = true,
                    canShowManualSuggestion = true,
                    canShowTopPoiSuggestions = canShowTopPoiSuggestions,
                    canShowFilterSuggestions = canShowFilterSuggestions,
                    canShowFavoriteSuggestions = true,
                    canShowRecentSuggestions = true,
                )
                } else {
                    // Without default pois the sections are not cleared. startLogic loads
                    // location, recents, bookmarks and the manual poi, then rebuilds.
                    startLogic()
                }
            }
        }
    }
}
