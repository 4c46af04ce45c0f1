/*
 * Drives a place-search screen: it reads the navigation arguments, builds a flat suggestion list
 * and runs paged searches by name, publishing everything through one UiState flow. onEvent sets
 * the entry-source flags first. Those flags then decide which suggestion sections (location poi,
 * manual poi, filters, top pois, favorites, recents) updateSuggestions or loadSuggestionData clear
 * and reload, or which startLogic loads at once. refreshItems turns suggestionData into the
 * ordered item list. onSearchQueryChanged and resetSearch switch between search mode and
 * suggestion mode, and searchByName feeds pages to onSearchResult, which accumulates them in
 * searchResults. Callback-based use cases are bridged into suspend functions with a
 * CompletableDeferred that each call awaits.
 */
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
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import es.zenritec.search.presentation.model.SearchFilterType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Bookmark add and delete use cases and the permission helper go only to FavoriteViewModel; this
 * class keeps no field for them and reaches bookmarking through the inherited toggleFavorite.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val searchUseCase: SearchUseCase,
    internal val poiDisplayMapper: PoiDisplayMapper,
    internal val getRecentUseCase: GetRecentUseCase,
    internal val saveRecentUseCase: SaveRecentUseCase,
    internal val deleteRecentUseCase: DeleteRecentUseCase,
    internal val locationProvider: LocationProvider,
    internal val getPoiInfoUseCase: GetPoiInfoUseCase,
    internal val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    internal val configurationUseCase: ConfigurationUseCase,
    addBookmarkUseCase: AddBookmarkUseCase,
    deleteBookmarkUseCase: DeleteBookmarkUseCase,
    internal val getBookmarksUseCase: GetBookmarksUseCase,
    internal val interstitialHelper: InterstitialInteractorContract,
    internal val billingProvider: BillingProvider,
    permissionHelper: PermissionHelper,
    internal val flavorProvider: FlavorProvider
) : FavoriteViewModel(configurationUseCase, addBookmarkUseCase, deleteBookmarkUseCase, permissionHelper) {

    /* ************* *
     *   ATRIBUTOS   *
     * ************* */
    internal var searchPosition = 0
    /**
     * The text last passed to onSearchQueryChanged. Its emptiness decides which suggestion
     * sections resetSearch clears, and whether updateSuggestions keeps the top pois.
     */
    internal var searchQuery: String = ""
    /**
     * Set only to true, by a "fromSettings" or "fromGpsSettings" source in onEvent, and never
     * cleared there, so it persists across later events.
     */
    internal var fromSettings = false
    internal var fromWidget = false
    internal var fromNotification = false
    internal var fromCompare = false
    internal var fromMap = false
    internal var fromOwn = false
    internal var fromFavorites = false
    internal var fromExternalSource = false
    /**
     * Reassigned on every onEvent. When true it also sets fromSettings and keeps the back button
     * visible.
     */
    internal var fromGpsSettings = false
    /**
     * Poi codes passed as the third element of the onEvent Triple; an absent value becomes an
     * empty list.
     */
    internal var extraPois: List<String> = listOf()
    /**
     * Starts true and is turned off by the settings, widget, notification, favorites and own
     * sources. It gates the location and manual pois in refreshItems and the back button.
     */
    internal var showDefaultPois = true
    /**
     * Latched to true in onEvent when location permission is missing and no manual poi is stored;
     * it then stops the onboarding check.
     */
    internal var needsManualLocation = false
    internal var argumentsHandled = false
    /**
     * True when onEvent received a null source. Like fromMap, it allows top pois and
     * auto-suggested filters.
     */
    internal var noSource = false
    /**
     * Accumulates every page of the current search. It is replaced by an empty list when the query
     * changes, and its entries are swapped in place when a bookmark flag changes.
     */
    internal var searchResults = ArrayList<Poi>()
    /**
     * Declared with a false start value; no method in this class reads or writes it.
     */
    internal var isPending = false
    internal var searchActive = false
    internal var clearResults = false
    /**
     * Latched by refreshItems once top pois are listed in Spain with no favorites or recents; only
     * a query change clears it. While true, favorites and recents stay hidden in Spain.
     */
    internal var topPoisShown = false
    /**
     * When true, refreshItems puts the filter chips row first in the list.
     */
    internal var hasActiveFilters = false
    /**
     * Set once the permission result arrives, so the back button stays visible afterwards.
     */
    internal var settingsRequested = false
    /**
     * Working copy of every suggestion section. The header map's keys are always these three;
     * refreshItems, not this map's order, decides the display order.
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
    /**
     * One snapshot for the screen. Unit? fields act as one-shot events: Unit means pending, null
     * means consumed. selectedPoiId's second value is true only when the location poi is picked on
     * a normal entry with permission granted; the third is false in every shown path.
     */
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

    /**
     * Starts with no list, no panel and no pending events; every change goes through update with
     * copy, so untouched fields keep their values.
     */
    internal val uiStateFlow = MutableStateFlow(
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
    /**
     * Read-only view for the UI. refreshItems also reads its current infoType back from here.
     */
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /* **************** *
     *   SUSCRIPCIONES   *
     * **************** */

    internal suspend fun getBookmarks() {
        // The subscriber callbacks complete this deferred, and await suspends until one of them
        // has done so. That is what lets startLogic wait for bookmarks before refreshing.
        val deferred = CompletableDeferred<Any?>()

        // On success the list goes to PoiListLoader together with this view model and the
        // deferred; on error DeferredResultCallback completes the deferred.
        getBookmarksUseCase.getBookmarks(
            createSubscriber(
                onSuccess = PoiListLoader(this, deferred, 3),
                onError = DeferredResultCallback(deferred, 2)
            )
        )

        deferred.await()
    }

    /**
     * Loads the location poi, recents, bookmarks and the manual poi concurrently, then builds the
     * list once with all four sections in place.
     */
    private fun startLogic() {
        viewModelScope.launch {
            val location = async { getLastLocation() }
            val recent = async { getRecent() }
            val favorites = async { getBookmarks() }
            val manualLocation = async { getManualLocation() }

            // Each await only waits; together they ensure refreshItems runs after all four loads
            // have completed their deferreds, whatever order they finish in.
            location.await()
            manualLocation.await()
            recent.await()
            favorites.await()
            refreshItems()
        }
    }

    /**
     * Same deferred bridge as getBookmarks, fed by the recents repository query through
     * PoiListLoader.
     */
    internal suspend fun getRecent() {
        val deferred = CompletableDeferred<Any?>()

        getRecentUseCase.createSubscription(getRecentUseCase.getRecentRepositoryContract.getRecents(), createSubscriber(onSuccess = PoiListLoader(this, deferred, 0), onError = DeferredResultCallback(deferred, 0)))
        deferred.await()
    }

    /**
     * Resolves the device position into a poi display model, or returns the mapper's result for
     * null input when location is off or no coordinates come back.
     */
    internal suspend fun getLastLocation(): PoiDisplayModel? {
        val deferred = CompletableDeferred<Any?>()

        // With location services off, no coordinates are asked for at all.
        if (!locationProvider.isLocationEnabled()) {
            deferred.complete(poiDisplayMapper.mapPoi(null, null, null))
        } else {
            // The provider's answer is checked by type: only a Pair is treated as coordinates, and
            // any other value is logged and mapped as no poi.
            val result = locationProvider.getLastKnownCoordinates()
            when (result) {
                is Pair<Double, Double> -> {
                    val (lat, lng) = result

                    // Reverse lookup of the poi at the coordinates; the poi found is mapped with
                    // no extra data, and failures go through PoiListLoader.
                    getPoiInfoUseCase.fetchPoiInfoByCoordinates(
                        lat,
                        lng,
                        createSubscriber(onSuccess = {
                            deferred.complete(poiDisplayMapper.mapPoi(it as Poi?, null, null))
                        }, onError = PoiListLoader(this, deferred, 2))
                    )
                }

                else -> {
                    deferred.complete(poiDisplayMapper.mapPoi(null, null, null))

                    Timber.tag("search").d(result.toString())
                }
            }
        }

        // The cast works because every branch completes the deferred with a PoiDisplayModel or
        // null.
        return deferred.await() as PoiDisplayModel?
    }

    /**
     * Returns null straight away when no manual poi is stored; otherwise PoiListLoader processes
     * the poi with this deferred.
     */
    internal suspend fun getManualLocation(): PoiDisplayModel? {
        val deferred = CompletableDeferred<Any?>()

        configurationUseCase.getManualPoi(
            createSubscriber(
                onSuccess = { poi -> if (poi == null) deferred.complete(null) else PoiListLoader(this, deferred, 1)(poi) },
                onError = DeferredResultCallback(deferred, 1)
            )
        )

        return deferred.await() as PoiDisplayModel?
    }

    /**
     * Reads the configuration entry "search_filters" and returns whatever the callbacks put in the
     * deferred, cast to a string list.
     */
    internal suspend fun getSearchFilters(): List<String>? {
        val deferred = CompletableDeferred<Any?>()

        configurationUseCase.getStringDBByKey(
            key = "search_filters",
            createSubscriber(
                onSuccess = DeferredResultCallback(deferred, 3),
                onError = DeferredResultCallback(deferred, 4)
            )
        )

        return deferred.await() as List<String>?
    }

    /**
     * Reads "searcher_initial_default_pois" with the same deferred bridge.
     */
    internal suspend fun getSearcherInitialDefaultPois(): List<String> {
        val deferred = CompletableDeferred<Any?>()

        configurationUseCase.getStringDBByKey(
            key = "searcher_initial_default_pois",
            createSubscriber(
                onSuccess = DeferredResultCallback(deferred, 5),
                onError = DeferredResultCallback(deferred, 6)
            )
        )

        return deferred.await() as List<String>
    }

    /**
     * True when the configuration says Spain, or when the location poi's country region id is
     * "es". With no location poi, only the configuration counts.
     */
    private fun isSpanishLocation(): Boolean {
        return (configurationUseCase.isSpain() || suggestionData.locationPoi?.regionList?.findCountryRegion()?.id == "es")
    }

    /* ****************** *
     *   EVENTOS EXTERNOS *
     * ****************** */

    internal fun updateSelectedPoi(poi: PoiDisplayModel) {
        // Marks the poi as chosen without the location flag; the UI reacts to selectedPoiId.
        uiStateFlow.update {
            it.copy(
                selectedPoiId = Triple(poi, false, false)
            )
        }
    }

    /**
     * Only the Pair's first value is destructured; the second is read below as a flag that skips
     * the permission request.
     */
    fun onLocationUpdated(locationPoi: Pair<PoiDisplayModel, Boolean>) {
        val (poi) = locationPoi
        // Compare, map, favorites and own entries just select the poi. Every other entry first
        // checks permission: without it, and with the flag false, it raises the one-shot
        // permission request instead of selecting.
        if (!(fromCompare || fromMap || fromFavorites || fromOwn)) {
            val permission = locationProvider.isPermissionGranted()
            if (!permission && !locationPoi.second) {
                uiStateFlow.update { it.copy(requestLocationPermission = Unit) }
            } else {
                uiStateFlow.update { it.copy(selectedPoiId = Triple(poi, true, false)) }
            }
        } else {
            updateSelectedPoi(poi)
        }
    }

    fun onLocationPermissionResult(granted: Boolean) {
        // Set before anything else, so shouldShowBackButton is true afterwards whatever the
        // outcome.
        settingsRequested = true
        // Clears the one-shot request so the UI does not ask again.
        uiStateFlow.update { it.copy(requestLocationPermission = null) }
        if (!granted) {
            // A denial sends the user to the settings screen through the inherited screen flow.
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToSettings
        }
    }

    fun onBookmarkClick(
        poiDisplay: PoiDisplayModel,
        fromNotification: Boolean,
        trigger: (() -> Unit)?
    ) {
        val poi = BasePoiDisplayMapper.toDomainPoi(poiDisplay)
        // A null flag counts as not favorite.
        val isFav = poi.isFavorite == true
        // With a trigger the poi is always marked favorite. Without one the flag flips: a favorite
        // poi becomes false, and any other poi becomes true.
        val updatedPoi = poi.copy(isFavorite = trigger != null || !isFav, isFromGps = false)

        // The search results take the poi's new flag, the list is rebuilt and the trigger runs.
        val onPoiUpdate: (Any?) -> Unit = {
            searchResults = ArrayList(searchResults.map { if (it.id == updatedPoi.id) updatedPoi else it })
            refreshItems()
            updateBookmarkAnalytics(updatedPoi, updatedPoi.isFavorite, FeedbackType.Success, fromNotification)
            trigger?.invoke()
        }

        // A poi that was a favorite (and no trigger) is removed, any other is added.
        toggleFavorite(
            poi = updatedPoi,
            isFromGps = isFav && trigger == null,
            onSuccess = onPoiUpdate
        )
    }

    /**
     * Every query change restarts paging from page 0 with no results, and clears the top-pois
     * latch.
     */
    fun onSearchQueryChanged(query: String) {
        searchQuery = query
        searchPosition = 0
        searchResults = ArrayList()
        topPoisShown = false
        // Filters count as active only while there is text; they need to exist, not to be enabled.
        hasActiveFilters = searchQuery.isNotEmpty() && suggestionData.filters.isNotEmpty()

        // At least one filter chip is switched on.
        val hasSelectedFilters = suggestionData.filters.any { it.isEnabled }

        // An empty query leaves search mode and restores the suggestions.
        if (searchQuery.isEmpty()) {
            resetSearch(false)
            return
        }

        // Below three characters, with no filter chip on, no search runs but search mode stays on.
        // For example, "ab" resets, while "ab" with Beach on searches.
        if (searchQuery.length < 3 && !hasSelectedFilters) {
            resetSearch(true)
            return
        }

        // The new search job is handed to replaceJob before search mode is flagged.
        replaceJob(searchByName())
        searchActive = true
        // Passing all flags false clears nothing, so updateSuggestions only rebuilds the list.
        // This shows or hides the filter chips row to match hasActiveFilters.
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
        // Top pois survive only for no-source or map entries, or while there is text; otherwise
        // they are dropped even when their flag is false.
        val topPois = if (noSource || fromMap || searchQuery.isNotEmpty()) suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader] else null
        // A new model is built rather than mutated; each true flag leaves that section empty until
        // loadSuggestionData refills it.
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

        // True when at least one section was cleared and needs reloading.
        val hasChanges = listOf(
            canShowLocationSuggestion,
            canShowManualSuggestion,
            canShowTopPoiSuggestions,
            canShowFilterSuggestions,
            canShowFavoriteSuggestions,
            canShowRecentSuggestions
        ).any { it }

        // Nothing to reload, so the list is rebuilt from the kept data right away.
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

    /**
     * Notification-origin clicks go to removeRecent, all others to bookmarkAnalytics; both carry
     * the same poi, flag and feedback type.
     */
    internal fun updateBookmarkAnalytics(
        updatedPoi: Poi, isFavorite: Boolean, dialogType: FeedbackType, fromNotification: Boolean
    ) {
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
        // A mixed list: an optional FiltersDisplayModel, then pois, each section introduced by its
        // DualHeaderType marker.
        val items = mutableListOf<Any>()
        if (hasActiveFilters) {
            items.add(FiltersDisplayModel(filters = suggestionData.filters))
        }
        val isSpain = configurationUseCase.isSpain()

        // Location and manual pois are hidden only while searching in Spain, or when the entry
        // source turned default pois off.
        if (showDefaultPois && !(searchActive && isSpain)) {
            suggestionData.locationPoi?.let(items::add)
            suggestionData.manualPoi?.let(items::add)
        }

        // Outside Spain favorites and recents always show; in Spain only before a search starts
        // and before top pois have been shown.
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
        // Used twice below: to choose top pois over favorites and recents in Spain, and to decide
        // whether the info panel is recomputed.
        val hasRecentsOrFavorites =
            suggestionData.poiHeaderMap[DualHeaderType.RecentHeader].orEmpty()
                .isNotEmpty() || suggestionData.poiHeaderMap[DualHeaderType.FavoriteHeader].orEmpty()
                .isNotEmpty()
        // Top pois appear in Spain when the user has no favorites or recents, and anywhere during
        // a search or once they have been shown.
        if ((!hasRecentsOrFavorites && isSpain) || searchActive || topPoisShown) {
            suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader]?.takeIf { it.isNotEmpty() }
                ?.let {
                    items.add(DualHeaderType.TopPoisHeader)
                    items.addAll(it)
                }
        }

        // Example: Spain with no favorites or recents and three top pois gives location, manual,
        // TopPoisHeader and the three pois, and latches topPoisShown.
        if (!hasRecentsOrFavorites && isSpain) {
            if (suggestionData.poiHeaderMap[DualHeaderType.TopPoisHeader].orEmpty().isNotEmpty()) {
                topPoisShown = true
            }
        }

        uiStateFlow.update {
            it.copy(suggestionData = items.toList())
        }

        // In Spain with favorites or recents the panel is recomputed only if IntroInfo is
        // currently showing, which then clears it.
        if (!isSpain || !hasRecentsOrFavorites || uiState.value.infoType is ImageInfoType.IntroInfo) {
            uiStateFlow.update {
                val updatedMap = suggestionData.poiHeaderMap
                    .filterKeys { it != DualHeaderType.TopPoisHeader }
                // Top pois are ignored here. Any favorite or recent removes the panel; with none
                // and no result list, the intro panel shows.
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
     * The flag becomes the new searchActive value: false leaves search mode, true keeps it with no
     * results.
     */
    fun resetSearch(showIntroInfo: Boolean) {
        searchActive = showIntroInfo
        // Stops the running search so it cannot keep updating the state after the reset.
        currentJob?.cancel()
        // Clears the results list, the info panel and the progress state in one step.
        uiStateFlow.update {
            it.copy(
                poiListDisplayModel = emptyList(),
                infoType = null,
                isSearching = false
            )
        }

        // Filters are offered automatically only if none are loaded, the entry is the map or has
        // no source, and the location is Spanish.
        val shouldAutoSuggestFilters =
            suggestionData.filters.isEmpty() && (fromMap || noSource) && isSpanishLocation()

        // With clearResults set, the visible list empties before the sections reload.
        if (clearResults) uiStateFlow.update { it.copy(suggestionData = emptyList()) }
        val canShowManualSuggestion = searchQuery.isEmpty()
        val canShowLocationSuggestion = searchQuery.isEmpty()

        // Example: in Spain with query "ab" and a home entry, location, manual, favorites and
        // recents are kept and only top pois reload.
        val canShowTopPoiSuggestions = !fromMap && !noSource && configurationUseCase.isSpain() && searchQuery.isNotEmpty()

        // The auto-suggested filter row will be shown once loaded.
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
     * Consumes the analytics events after the UI has logged them, so they do not fire again on the
     * next collection.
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
        // The first true flag wins, in this order, so a poi opened from compare reports
        // "meteocomparator" even if older flags are still set.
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
     * Shown when default pois are on and the arguments were not handled, or after a GPS-settings
     * entry or a permission result.
     */
    internal fun shouldShowBackButton() = (showDefaultPois && !argumentsHandled) || fromGpsSettings || settingsRequested

    // El evento llega como Triple(searchFocus, origen, pois extra)
    override fun onEvent(event: Any?) {
        // Cleared on every event; no code here sets it back to true.
        argumentsHandled = false
        (event.takeIf { it.isNotNull() } as? Triple<*, *, *>)?.let { (searchFocus, source, data) ->
            noSource = source == null
            (source as String?).let {
                // fromGpsSettings and the compare, own, favorites and map flags are reassigned on
                // each event. The settings, widget and notification flags are only ever set to
                // true.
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
                // value throws ClassCastException. The fragment hands the excluded poi codes.
                @Suppress("UNCHECKED_CAST")
                extraPois = (data as List<String>?).orEmpty()
                // Map entry also counts as external, so the onboarding check below is skipped.
                fromMap = it == "fromMap"
                if (fromMap) fromExternalSource =true
            }

            // Without location permission and with no stored manual poi, the user must pick a
            // place by hand.
            if (!locationProvider.isPermissionGranted() && !configurationUseCase.repository.containsKey(
                    "MANUAL_POI_KEY"
                )
            ) {
                needsManualLocation = true
            } else {
                // The onboarding check runs only for in-app entries that still have a usable
                // location.
                if (!fromExternalSource && !needsManualLocation) {
                    HomeOnBoardingCheck(this).run()
                }
            }
            // The first Triple value must be a Boolean; with focus on, the screen starts outside
            // search mode and reloads the location, manual, favorite and recent sections directly.
            if (searchFocus as Boolean) {
                searchActive = false
                // Top pois need Spain by configuration, while filters also accept a Spanish
                // location poi; both need a map or no-source entry.
                val canShowTopPoiSuggestions = ((fromMap || noSource) && configurationUseCase.isSpain())
                val canShowFilterSuggestions = (fromMap || noSource) && isSpanishLocation()

                loadSuggestionData(
                    true,
                    true,
                    canShowTopPoiSuggestions,
                    canShowFilterSuggestions,
                    true,
                    true
                )
            } else {
                // Default pois go through updateSuggestions, which clears the chosen sections
                // before reloading them.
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
                    // Entries that hide default pois load everything concurrently instead.
                    startLogic()
                }
            }
        }
    }

    /**
     * Searches the query from the current page on (searchPosition); the page comes back to
     * onSearchResult, a failure to onSearchError.
     */
    fun searchByName(): Job {
        // Progress is set before the coroutine starts, so it shows even before the first page
        // arrives.
        uiStateFlow.update { it.copy(isSearching = true) }
        // SearchByName runs inside the launched coroutine; the returned Job lets callers replace
        // or cancel it.
        return viewModelScope.launch { SearchByName(this@SearchViewModel) }
    }

    /**
     * A page of results is added to those already found and the next page is asked for next; no
     * result at all shows the empty panel.
     */
    internal fun onSearchResult(result: Any?) {
        // The result must be a Pair whose second value is the page's poi list.
        val pois = (result as Pair<*, *>).second as List<Poi>
        searchResults.addAll(pois)
        // Only a non-empty page advances the page index; for example, a first page of 20 pois
        // moves it from 0 to 1.
        if (pois.isNotEmpty()) searchPosition++
        uiStateFlow.update {
            it.copy(
                poiListDisplayModel = searchResults.map { poi -> poiDisplayMapper.mapWithCountry(poi, configurationUseCase.getStringByKey("CONFIG_COUNTRY_ID")) },
                infoType = if (searchResults.isEmpty()) ImageInfoType.EmptyData else null,
                isSearching = false
            )
        }
    }

    internal fun onSearchError(error: BaseError) {
        // Any failure shows the error panel and stops the progress state; results already shown
        // are kept.
        uiStateFlow.update { it.copy(infoType = ImageInfoType.ErrorData, isSearching = false) }
    }

    /** A filter chip: the tapped filter toggles, the others turn off, and the query runs again. */
    fun onConfigSelected(filter: SearchFilterType) {
        suggestionData.filters = suggestionData.filters.map {
            // Example: tapping Beach while it is on turns every filter off; tapping Golf while
            // Beach is on turns Golf on and Beach off.
            val enable = it == filter && !it.isEnabled
            when (it) {
                is SearchFilterType.Spot -> it.copy(enable)
                is SearchFilterType.Ski -> it.copy(enable)
                is SearchFilterType.Beach -> it.copy(enable)
                is SearchFilterType.Golf -> it.copy(enable)
                is SearchFilterType.Football -> it.copy(enable)
                is SearchFilterType.Bulls -> it.copy(enable)
                is SearchFilterType.AirPort -> it.copy(enable)
                is SearchFilterType.School -> it.copy(enable)
                is SearchFilterType.Reservoir -> it.copy(enable)
            }
        }
        // Re-running the same query resets paging and results, so the search restarts with the new
        // filter.
        onSearchQueryChanged(searchQuery)
    }

    /** The empty panel's button: the report-an-error web page. */
    fun onReportError() {
        // Passes the key "report_error_url" to the web view navigation.
        mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToWebView("report_error_url")
    }

    fun updateFocusHandled() {
        // Consumes the focus event once the UI has applied it.
        uiStateFlow.update { it.copy(updateFocus = null) }
    }

    internal fun onHomeIncentiveFinished() {
        // Raises a one-shot analytics event, which resetUiState clears.
        uiStateFlow.update { it.copy(homeIncentiveAnalytic = Unit) }
    }
}
