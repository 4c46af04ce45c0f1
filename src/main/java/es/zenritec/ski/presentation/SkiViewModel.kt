/*
 * Drives the ski screen on top of the shared POI weather view model. It tags events with poiType
 * SKI, builds the toolbar from the section sponsor and loads ski stations through
 * GetSkiStationsUseCase. fetchPois starts a map request and a paged list request that run
 * independently, and only the list request reports completion on both success and failure. Both
 * requests take their filter from selectedFilter.
 */
package es.zenritec.ski.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isAllNull
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.recent.domain.interactor.SaveRecentUseCase
import es.zenritec.ski.domain.GetSkiStationsUseCase
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SkiViewModel @Inject constructor(
    private val skiStationsUseCase: GetSkiStationsUseCase,
    locationProvider: LocationProvider,
    weatherPoiDisplayMapper: WeatherPoiDisplayMapper,
    private val filterDisplayMapper: FilterDisplayMapper,
    getCurrentConditionUseCaseContract: GetCurrentConditionUseCaseContract,
    configurationUseCase: ConfigurationUseCase,
    saveRecentUseCase: SaveRecentUseCase,
    injectedSponsorUseCase: GetSectionSponsorUseCase,
    coordMapCenter: Triple<Int, Double, Double>,
    flavorProvider: FlavorProvider,
    billingProvider: BillingProvider
) : PoiWeatherViewModel(
    locationProvider = locationProvider,
    getLocationCurrentConditionsUseCase = getCurrentConditionUseCaseContract,
    poiDisplayMapper = weatherPoiDisplayMapper,
    configurationUseCase = configurationUseCase,
    saveRecentUseCase = saveRecentUseCase,
    sectionSponsorUseCase = injectedSponsorUseCase,
    coordMapCenter = coordMapCenter,
    flavorProvider = flavorProvider,
    billingProvider = billingProvider
) {
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        poiType = "SKI"
        // Without a filter or sort selected, the location is resolved before handling the event
        if (listOf(selectedFilter, selectedSort).isAllNull()){
            // The nested callbacks make handleEvent run only once reloadPois invokes its
            // completion.
            resolveCurrentLocation { reloadPois { handleEvent(event) } }
        } else  handleEvent(event)
        // This runs right after the calls above, without waiting for their callbacks: once the
        // state is no longer init, the cluster style is refreshed and the tab switches to the ski
        // map.
        if (!uiStateFlow.value.isInit) {
            updateClusterStyle()
            mutableUiState.update { it.copy(uiMode = TabComponentDisplayModel.SkiMap) }
        }
        clearUiFlags()
    }

    override fun handleEvent(event: Any?) {
        // Only String events are handled, and the string is the key passed to getSponsor; any
        // other event, null included, is ignored.
        when (event) {
            is String -> getSponsor(event) { sponsor ->
                updateToolbar(
                    type = ToolbarType.Ski,
                    leftIcon = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                    sponsorDisplayModel = sponsor,
                    screenName = if (uiStateFlow.value.showMap) "ski_map" else "ski_list"
                )
            }
        }
    }

    override fun fetchPois(includeMap: Boolean, onComplete: (() -> Unit)?) {
        // Each loader launches its own coroutine in viewModelScope, so the two requests run
        // concurrently and this coroutine does not await them.
        viewModelScope.launch {
            // The default loader shows only while no POIs are held, so a reload with items present
            // shows none.
            if (poiList.isEmpty()) {
                showDefaultLoader()
            }
            // The map load passes onComplete only to its error retry, so completion normally comes
            // from the list load.
            if (includeMap) {
                launch { loadSkiStationsForMap { onComplete?.invoke() } }
            }
            launch { loadSkiStationsForList { onComplete?.invoke() } }
        }
    }


    private fun loadSkiStationsForMap(onComplete: () -> Unit) {
        viewModelScope.launch {
            // This request asks for every station with no page or sort, and only the list half of
            // the result is mapped, leaving the Pagination unused.
            skiStationsUseCase.getSkiStations(
                filter = FilterDisplayMapper.toDomain(selectedFilter),
                query = "all",
                subscriber = createSubscriber(
                    onSuccess = { pois ->
                        @Suppress("UNCHECKED_CAST")
                        mapWeatherPois((pois as Pair<List<WeatherPoi>, Pagination?>).first)
                    },
                    onError = { error ->
                        hideLoader()
                        firstLoad = false
                        showError("ski_map", error, true) { reloadPois(onComplete) }
                    }
                )
            )
        }
    }

    private fun loadSkiStationsForList(onComplete: () -> Unit) {
        viewModelScope.launch {
            // The list request is paged by currentPage and ordered by selectedSort, unlike the map
            // request.
            skiStationsUseCase.getSkiStations(
                page = currentPage,
                filter = FilterDisplayMapper.toDomain(selectedFilter),
                type = selectedSort,
                query = "20",
                subscriber = createSubscriber(
                    onSuccess = { pois ->
                        @Suppress("UNCHECKED_CAST")
                        onPoisLoaded(pois as Pair<List<WeatherPoi>, Pagination?>)
                        firstLoad = false
                        // While the map shows, its loader stays until the map has its POIs.
                        if (!uiStateFlow.value.showMap) hideLoader()
                        onComplete()
                    },
                    onError = { error ->
                        hideLoader()
                        firstLoad = false
                        if (!uiStateFlow.value.showMap) showError("ski_list", error, true) { fetchPois(false, onComplete) }
                        onComplete()
                    }
                )
            )
        }
    }
}
