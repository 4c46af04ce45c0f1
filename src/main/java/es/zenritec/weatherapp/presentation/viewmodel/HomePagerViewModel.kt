/*
 * Builds the home pager screen. On each event it finds the POI to open first, the user's manual
 * location and the bookmarks, then passes the bookmarks, or null, to HomePagerListHandler. The
 * POI-by-id and manual-location lookups are started together as async coroutines and awaited
 * before the bookmark fetch begins. Each lookup turns a callback subscriber into a
 * CompletableDeferred. Results stay in public fields such as initialPoi, manualLocation and
 * currentPage, and the handlers are built with this instance. A selected POI that is not the
 * manual location, while location permission is missing, can lead to a search incentive shown
 * through the screen flow.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase
import es.zenritec.recent.domain.interactor.GetRecentUseCase
import es.zenritec.weatherapp.presentation.mapper.HomePagerDisplayMapper
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import es.zenritec.weatherapp.presentation.view.pager.HomePagerTooltipDismissAction

import java.util.Date
import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomePagerViewModel @Inject constructor(
    private val bookmarksUseCase: GetBookmarksUseCase,
    @JvmField val displayMapper: HomePagerDisplayMapper,
    private val recentUseCase: GetRecentUseCase,
    @JvmField val locationProvider: LocationProvider,
    private val poiInfoUseCase: GetPoiInfoUseCase,
    @JvmField val configurationUseCase: ConfigurationUseCase,
    @JvmField val interstitialHelper: InterstitialInteractorContract,
) : BaseViewModel(configurationUseCase) {

    /**
     * Starts as the POI carried by HomePagerFragments and is replaced by the POI fetched by id
     * when that lookup returns a value.
     */
    @JvmField var initialPoi: MinimalPoiDisplayModel? = null
    /**
     * Reassigned on every full load. It is set to null when isLocationDetected is true, because
     * the lookup is then skipped.
     */
    @JvmField var manualLocation: MinimalPoiDisplayModel? = null
    var isFirstLoad: Boolean = false
    @JvmField var isLocationPermissionGranted: Boolean = false
    @JvmField var isSteeperTooltipEnabled: Boolean = false
    /**
     * Keeps the search incentive to one showing per view model instance.
     */
    var isSearchReminderShown: Boolean = false
    var poiId: String? = null
    /**
     * When true, onEvent skips the loader and the manual-location lookup.
     */
    var isLocationDetected: Boolean = false

    @JvmField val mutableHomeList = MutableStateFlow<List<HomePagerDisplayModel>>(emptyList())
    val homeList: StateFlow<List<HomePagerDisplayModel>> = mutableHomeList

    @JvmField val mutableSteeperTooltipVisible = MutableStateFlow(false)
    val steeperTooltipVisible = mutableSteeperTooltipVisible.asStateFlow()

    /**
     * Is -1 until the first full load, which sets it to 0 before fetching bookmarks.
     */
    @JvmField var currentPage: Int = -1

    /**
     * Completes with null when the result is not a Poi or the use case reports an error, so the
     * caller always gets an answer.
     */
    private suspend fun getManualLocation(): MinimalPoiDisplayModel? {
        val deferred = CompletableDeferred<MinimalPoiDisplayModel?>()
        configurationUseCase.getManualPoi(
            createSubscriber(
                { poi -> deferred.complete((poi as? Poi)?.let(displayMapper::toMinimalPoiDisplayModel)) },
                { deferred.complete(null) },
                false
            )
        )
        // Suspends until one of the subscriber callbacks completes the deferred. If neither
        // callback fires, this call never returns.
        return deferred.await()
    }

    /**
     * Success goes through PoiDeferredHandler. The error callback completes with null so the await
     * below can finish.
     */
    private suspend fun getPoiId(poiId: String): MinimalPoiDisplayModel? {
        val deferred = CompletableDeferred<MinimalPoiDisplayModel?>()
        poiInfoUseCase.fetchPoiInfoById(
            poiId,
            createSubscriber(
                PoiDeferredHandler(deferred, this, 0),
                { deferred.complete(null) }
            )
        )
        return deferred.await()
    }

    /**
     * Example with period 3 and a cooldown of 1,209,600,000 ms: sorted visits on days 0, 5 and 13
     * give visits[2] - visits[0] = 13 days, which is under 14 days, so the limit is reached.
     */
    private fun checkSearchReminder(value: String, period: Int, cooldown: Int) {
        viewModelScope.launch {
            val onResult: (Any?) -> Unit = { data ->
                // The recent entry pairs the POI with the dates it was visited: the limit is
                // reached with at least period visits, the first period of them within cooldown
                // milliseconds.
                val recent = data as? Pair<*, *>
                val poi = recent?.first as? Poi
                val visits = (recent?.second as? List<*>).orEmpty().filterIsInstance<Date>().map { it.time }.sorted()
                val isLimitReached =
                    poi != null && visits.size >= period && visits[period - 1] - visits[0] < cooldown
                if (isLimitReached) {
                    if (!isSearchReminderShown) {
                        isSearchReminderShown = true
                        // Stores the current time through saveLastUpdate before the incentive is
                        // emitted.
                        configurationUseCase.repository.saveLastUpdate(Date().time)
                        mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                            ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowSearchIncentive(poi!!.name) {
                                // The incentive's action sends the user to the settings screen.
                                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToSettings
                            }
                        )
                    }
                }
            }
            val subscriber = createSubscriber(onResult)
            recentUseCase.subscribe(
                recentUseCase.getRecentRepositoryContract.getRecentById(value),
                subscriber
            )
        }
    }

    /**
     * The event argument is not read. Each call takes its input from HomePagerFragments.
     */
    override fun onEvent(event: Any?) {
        viewModelScope.launch {
            poiId = HomePagerFragments.tag
            val hasPoiId = poiId.isNotNull()

            // A POI id coming from search clears the current list
            if (hasPoiId && homeList.value.isNotEmpty()) {
                mutableHomeList.value = emptyList()
            }

            // The tooltip becomes visible only when it is enabled for this view model and the
            // session flag is not set.
            if (isSteeperTooltipEnabled && !configurationUseCase.repository.isFeatureEnabled("is_show_steeper_tooltip_in_this_session")) {
                mutableSteeperTooltipVisible.value = true
            }

            // A list that is already built and has no new POI id to load stops here, after the
            // tooltip check.
            if (homeList.value.isNotEmpty() && !poiId.isNotNull()) return@launch

            if (!isLocationDetected) {
                showLoader(LOADER_DELAY_TIME, true)
            }

            initialPoi = HomePagerFragments.poi?.let { displayMapper.toMinimalPoiDisplayModel(it) }

            // Both lookups start before either is awaited, so they run concurrently.
            val deferredManualLocation = if (!isLocationDetected) async { getManualLocation() } else null
            val deferredPoi = poiId?.let { async { getPoiId(it) } }

            manualLocation = deferredManualLocation?.await()
            // A POI found by id replaces the one from HomePagerFragments. A null result keeps the
            // earlier one.
            deferredPoi?.await()?.let { initialPoi = it }

            try {
                currentPage = 0
                viewModelScope.launch {
                    bookmarksUseCase.getBookmarks(
                        createSubscriber(
                            {
                                // A null bookmark result and an error both lead to showEmpty.
                                if (it != null) createList(it)
                                else showEmpty()
                            },
                            { showEmpty() }
                        )
                    )
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }

            // Copied into a local val so the later callback uses the value from this moment, not a
            // later reassignment of the field.
            val finalizeInitialPoi = initialPoi
            val selectedId = finalizeInitialPoi?.id

            // The reminder applies only to a selected POI while location permission is not
            // granted.
            if (selectedId != null && !locationProvider.isPermissionGranted()) {
                // The manual location itself never triggers the reminder.
                if (selectedId != manualLocation?.id) {
                    viewModelScope.launch {
                        configurationUseCase.getSearchIncentiveStatus(
                            createSubscriber(
                                { data ->
                                    // A stored last-shown time means the search incentive was
                                    // already shown.
                                    val isStateRegistered = ((data as? Number)?.toLong() ?: 0L) != 0L

                                    // With no recorded showing, the reminder fires after 3 visits
                                    // to the POI within two weeks.
                                    if (!isStateRegistered) {
                                        checkSearchReminder(selectedId, LOCATION_ACTIVATION, SEARCH_REMINDER_PERIOD_MILLIS)
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The bookmark list feeds the pages through the list handler.
     */
    private fun createList(bookmarks: Any) {
        HomePagerListHandler(this, 0).invoke(bookmarks)
    }

    /**
     * No bookmarks: the pages are built from the initial POI, the manual location and the
     * location status alone.
     */
    private fun showEmpty() {
        HomePagerListHandler(this, 1).invoke(null)
    }

    /**
     * Closes the steeper tooltip for this session.
     */
    fun onCloseTooltip() {
        // The dismiss action receives this view model so it can change the tooltip state.
        HomePagerTooltipDismissAction(this).invoke()
    }

    companion object {
        /**
         * Passed to showLoader, in milliseconds.
         */
        private const val LOADER_DELAY_TIME: Long = 1000L

        /** Visits of a POI that make the search reminder due. */
        private const val LOCATION_ACTIVATION = 3

        /** The span, two weeks in milliseconds, those visits must fall within. */
        private const val SEARCH_REMINDER_PERIOD_MILLIS = 14 * 24 * 60 * 60 * 1000
    }
}
