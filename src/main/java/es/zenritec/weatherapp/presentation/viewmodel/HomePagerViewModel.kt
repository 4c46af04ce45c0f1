package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase
import es.zenritec.recent.domain.interactor.GetRecentUseCase
import es.zenritec.weatherapp.presentation.mapper.HomePagerDisplayMapper
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments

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
    private val displayMapper: HomePagerDisplayMapper,
    private val recentUseCase: GetRecentUseCase,
    private val locationProvider: LocationProvider,
    private val poiInfoUseCase: GetPoiInfoUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    private val interstitialHelper: InterstitialInteractorContract,
) : BaseViewModel(configurationUseCase) {

    private var initialPoi: MinimalPoiDisplayModel? = null
    private var manualLocation: MinimalPoiDisplayModel? = null
    private var isFirstLoad: Boolean = false
    private var isLocationPermissionGranted: Boolean = false
    var isSteeperTooltipEnabled: Boolean = false
    var isSearchReminderShown: Boolean = false
    private var poiId: String? = null
    private var isLocationDetected: Boolean = false

    private val mutableHomeList = MutableStateFlow<List<Any>>(emptyList())
    val homeList: StateFlow<List<Any>> = mutableHomeList

    private val mutableSteeperTooltipVisible = MutableStateFlow(false)
    val steeperTooltipVisible = mutableSteeperTooltipVisible.asStateFlow()

    private var currentPage: Int = -1

    /**
     * Turns the callback subscriber into a suspend call. An error completes with null, so callers
     * treat a failure as having no manual location.
     */
    private suspend fun getManualLocation(): MinimalPoiDisplayModel? {
        val deferred = CompletableDeferred<MinimalPoiDisplayModel?>()
        configurationUseCase.getManualPoi(
            createSubscriber(
                { poi -> deferred.complete(displayMapper.mapToMinimalDisplay(poi)) },
                { _, _ -> deferred.complete(null) },
                false
            )
        )
        return deferred.await()
    }

    private suspend fun getPoiId(poiId: String): MinimalPoiDisplayModel? {
        val deferred = CompletableDeferred<MinimalPoiDisplayModel?>()
        poiInfoUseCase.fetchPoiInfoById(
            poiId,
            createSubscriber(
                { poi -> deferred.complete(displayMapper.mapToMinimalDisplay(poi)) },
                { _, _ -> deferred.complete(null) }
            )
        )
        return deferred.await()
    }

    private fun checkSearchReminder(value: String, period: Int, cooldown: Int) {
        viewModelScope.launch {
            val onResult: (Any) -> Unit = { data ->
                val isLimitReached =
                    (data as? Onboarding)?.isSentinelLimitReached(cooldown = cooldown) == true
                if (isLimitReached) {
                    // The flag keeps the incentive to one showing for the lifetime of this
                    // ViewModel.
                    if (!isSearchReminderShown) {
                        isSearchReminderShown = true
                        sendEvents(
                            IncentiveEvents.ShowIncentive(
                                trigger = TriggerSource.SEARCH_BAR_CLICK,
                                feature = AppFeature.SEARCH
                            )
                        )
                    }
                }
            }
            val subscriber = createSubscriber(onResult)
            recentUseCase.subscribe(
                recentUseCase.repository.getRecentById(value),
                subscriber
            )
        }
    }

    override fun startLogic(event: Any?) {
        viewModelScope.launch {
            poiId = HomePagerFragments.selectedPoiId
            val hasPoiId = isNotNull(poiId)

            // A POI id coming from search clears the current list
            if (hasPoiId && homeList.value.isNotEmpty()) {
                mutableHomeList.value = emptyList()
            }

            // The tooltip is shown only while the session storage key is inactive.
            if (isSteeperTooltipEnabled && !configurationUseCase.repository.isStorageActive("is_show_steeper_tooltip_in_this_session")) {
                mutableSteeperTooltipVisible.value = true
            }

            // A populated list with no new POI id means there is nothing to reload, so loading
            // stops here. The clearing above makes sure a search result never hits this return.
            if (homeList.value.isNotEmpty() && !isNotNull(poiId)) return@launch

            if (!isLocationDetected) {
                showLoader(LOADER_DELAY_TIME, true)
            }

            initialPoi = HomePagerFragments.selectedPoi?.let { displayMapper.mapToMinimalDisplay(it) }

            // Both lookups start before either is awaited, so they run concurrently; the manual
            // location is only fetched while no location has been detected.
            val deferredManualLocation = if (!isLocationDetected) async { getManualLocation() } else null
            val deferredPoi = poiId?.let { async { getPoiId(it) } }

            manualLocation = deferredManualLocation?.await()
            // A POI fetched by id replaces the one mapped from the pager selection; a null result
            // (a failed fetch) keeps the earlier value.
            deferredPoi?.await()?.let { initialPoi = it }

            try {
                currentPage = 0
                // Bookmarks load in their own coroutine, so the incentive check below does not
                // wait for the list.
                viewModelScope.launch {
                    bookmarksUseCase.getBookmarks(
                        createSubscriber(
                            {
                                // A null bookmark result shows the same empty state as an error.
                                if (it != null) createList(it)
                                else showEmpty()
                            },
                            { _, _ -> showEmpty() }
                        )
                    )
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }

            // initialPoi is a mutable property, so it is copied to a local value to get a stable
            // id for the null check and the callbacks below.
            val finalizeInitialPoi = initialPoi
            val selectedId = finalizeInitialPoi?.id

            // The search incentive is only considered without location permission, and only when
            // the selected POI is not the saved manual location.
            if (selectedId != null && !locationProvider.isPermissionGranted()) {
                if (selectedId != manualLocation?.id) {
                    viewModelScope.launch {
                        configurationUseCase.getSearchIncentiveStatus(
                            createSubscriber(
                                { data ->
                                    val locationState = data as? Onboarding
                                    val isStateRegistered = locationState?.isFeatureStateRegistered(AppFeature.LOCATION) == true

                                    if (!isStateRegistered) {
                                        checkSearchReminder(selectedId, LOCATION_ACTIVATION, SEARCH_REMINDER_PERIOD_MILLIS)
                                        isSearchReminderShown = true
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val LOADER_DELAY_TIME: Long = 1000L
    }
}
