/*
 * A Hilt view model for sea-sports points of interest that extends the weather POI view model and
 * reuses its location, paging, loader and toolbar state. onEvent treats an event as first entry
 * when no filter or sort is chosen: it reads the sport id from the sponsor bundle, resolves
 * location, reloads POIs and only then runs handleEvent. fetchPois starts a paged list request
 * and, when asked, a separate map request; both call one use case with the current sport id, page,
 * filter and sort. Loaders and errors for the list are held back while the map is shown.
 */
package es.zenritec.seasports.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isAllNull
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.recent.domain.interactor.SaveRecentUseCase
import es.zenritec.seasports.domain.GetPoiSeaSportsUseCase
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PoiSeaSportsViewModel @Inject constructor(
    private val seaSportsUseCase: GetPoiSeaSportsUseCase,
    locationProvider: LocationProvider,
    mapper: WeatherPoiDisplayMapper, private val filterMapper: FilterDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    getCurrentConditionUseCaseContract: GetCurrentConditionUseCaseContract, saveRecentUseCase: SaveRecentUseCase, getSectionSponsorUseCase: GetSectionSponsorUseCase,
    coordMapCenter: Triple<Int, Double, Double>,
    flavorProvider: FlavorProvider, billingProvider: BillingProvider
): PoiWeatherViewModel(locationProvider,getCurrentConditionUseCaseContract, mapper, configurationUseCase, saveRecentUseCase, getSectionSponsorUseCase, coordMapCenter, flavorProvider, billingProvider) {

    val safeSportsLiveData = SafeLiveData<Any>()
    /**
     * Both properties refer to the same SafeLiveData instance.
     */
    val sportsLiveData: SafeLiveData<Any> = safeSportsLiveData

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // With a filter or sort already chosen, the screen is set up, so the sport id is kept and
        // the event is handled at once. The bundle is cast to String: a bundle "surf" gives
        // seaSportId "surf" and poiType "SEA_SPORTS_SURF".
        if (listOf(selectedFilter, selectedSort).isAllNull()) {
            (event as? WrapSponsorBundle<*>)?.bundle?.let {
                (it as String).let {
                    seaSportId = it
                    poiType = "SEA_SPORTS_${it.uppercase()}"
                }
            }
            // The callbacks nest, so the toolbar is built only after the location is known and the
            // POIs have reloaded.
            resolveCurrentLocation { reloadPois { handleEvent(event) } }
        }else {
            handleEvent(event)
        }
        // Runs after either branch, so any event outside the init state restyles the clusters and
        // puts the UI in map mode.
        if (!uiStateFlow.value.isInit) {
            updateClusterStyle()
            mutableUiState.update { currentState ->
                currentState.copy(uiMode = TabComponentDisplayModel.SeaSportsMap)
            }
        }
        clearUiFlags()
    }

    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<*>)?.target?.let {
            // Only a WrapSponsorBundle with a non-null target updates the toolbar. A back icon
            // that navigates back appears only when the toolbar is not already visible.
            getSponsor(it) { sponsor ->
                updateToolbar(
                    type = ToolbarType.SeaSports,
                    leftIcon = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                    sponsorDisplayModel = sponsor,
                    screenName = "waterSports_details"
                )
            }
        }
    }
    override fun fetchPois(notifyLikes: Boolean,
        callback: (() -> Unit)?
    ) {
        // The default loader appears only while no POIs are loaded, so refreshes and later pages
        // keep the current list on screen.
        if (poiList.isEmpty()) {
            showDefaultLoader()
        }
        viewModelScope.launch {
            // Only the list request invokes the callback. The map request passes it on to its
            // retry action alone, so the callback runs once per fetch, whatever notifyLikes is.
            if(notifyLikes){ launch { getSeaSportsMap { callback?.invoke() } }}
            launch { getSeaSportList { callback?.invoke() } }
        }
    }
    private fun getSeaSportList(callback: () -> Unit) {
        viewModelScope.launch {
            // The list request asks for "20" items of the current page. The map request below asks
            // for "all" instead.
            seaSportsUseCase.getPoiSeaSports(
                seaSportId,
                currentPage,
                FilterDisplayMapper.toDomain(selectedFilter),
                selectedSort,
                "20",
                true,
                createSubscriber(
                    { value ->
                        @Suppress("UNCHECKED_CAST")
                        onPoisLoaded(value as Pair<List<WeatherPoi>, Pagination?>)
                        // firstLoad is cleared on both success and error, so the first response of
                        // either kind ends the first-load state.
                        firstLoad = false
                        // While the map shows, its loader stays until the map has its POIs.
                        if (!uiStateFlow.value.showMap) hideLoader()
                        callback.invoke()
                    },
                    { error ->
                        firstLoad = false
                        // Retrying calls fetchPois with notifyLikes false, so only the list is
                        // fetched again and the map is left as it is.
                        if (!uiStateFlow.value.showMap) showError("waterSports_details", error, true) { fetchPois(false, callback) }
                        callback.invoke()
                    }
                )
            )
        }
    }

    private fun getSeaSportsMap(callback: () -> Unit) {
        viewModelScope.launch {
            seaSportsUseCase.getPoiSeaSports(
                seaSportId, currentPage, FilterDisplayMapper.toDomain(selectedFilter), selectedSort,
                "all",
                false,
                createSubscriber(
                    { data ->
                        @Suppress("UNCHECKED_CAST")
                        mapWeatherPois((data as Pair<List<WeatherPoi>, Pagination?>).first)
                    },
                    { error ->
                        firstLoad = false
                        // The retry action reloads the map data
                        showError("waterSports_details", error, true) {
                            // The map error is shown even when the map is visible, and retrying
                            // reruns only the map request.
                            viewModelScope.launch { getSeaSportsMap(callback) }
                        }
                    }
                )
            )
        }
    }

}
