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
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.TabComponentDisplayModel
import es.zenritec.recent.domain.interactor.SaveRecentUseCase
import es.zenritec.ski.domain.GetSkiStationsUseCase
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Ski-station screen built on PoiWeatherViewModel. The map and the list are fetched as two
 * separate requests.
 */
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
    coordMapCenter: Triple<Double, Double, Double>,
    flavorProvider: FlavorProvider,
    billingProvider: BillingProvider
) : PoiWeatherViewModel(
    locationProvider,
    getCurrentConditionUseCaseContract,
    weatherPoiDisplayMapper,
    configurationUseCase,
    saveRecentUseCase,
    injectedSponsorUseCase,
    coordMapCenter,
    flavorProvider,
    billingProvider
) {
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Set after super.onEvent, so it is already in place when handleEvent and any later
        // fetches run.
        poiType = "SKI"
        // Without a filter or sort selected, the location is resolved before handling the event
        if (listOf(selectedFilter, selectedSort).isAllNull()){
            resolveCurrentLocation { handleEvent(event) }
        } else  handleEvent(event)
        // Until the state is marked init, every event reapplies the cluster style and resets the
        // tabs to the default ski map tabs.
        if (!uiState.value.isInit) {
            updateClusterStyle()
            mutableUiState.update { it.copy(tabComponents = TabComponentDisplayModel.SkiMap.Default) }
        }
        clearUiFlags()
    }

    override fun handleEvent(event: Any?) {
        // Only String events are acted on and are used as the sponsor key. Any other event type is
        // ignored.
        when (event) {
            is String -> getSponsor(event) { sponsor -> updateSponsor(sponsor) }
        }
    }

    override fun fetchPois(includeMap: Boolean, onComplete: () -> Unit) {
        viewModelScope.launch {
            // The loader shows only when no POIs are loaded yet, so later pages and refreshes keep
            // the current list visible.
            if (poiList.isEmpty()) {
                showDefaultLoader()
            }
            // The map and list requests run concurrently. The same onComplete is handed to both,
            // so with includeMap the caller receives two completion signals.
            if (includeMap) {
                launch { loadSkiStationsForMap(onComplete) }
            }
            launch { loadSkiStationsForList(onComplete) }
        }
    }


    private fun loadSkiStationsForMap(onComplete: () -> Unit) {
        viewModelScope.launch {
            // The map request asks for every station and ignores page and sort. Only the filter
            // narrows it.
            skiStationsUseCase.fetchSkiStations(
                filter = filterDisplayMapper.toDomain(selectedFilter),
                itemsPerPage = "all",
                onCompleteCallback = createSubscriber(
                    onSuccess = { pois -> updateMap(pois) },
                    onError = { resource -> handleError(resource, withMap = false) },
                    onComplete = onComplete
                )
            )
        }
    }

    private fun loadSkiStationsForList(onComplete: () -> Unit) {
        viewModelScope.launch {
            // The list request is paged at 20 per page using currentPage and the selected sort.
            skiStationsUseCase.fetchSkiStations(
                pageNumber = currentPage,
                filter = filterDisplayMapper.toDomain(selectedFilter),
                order = selectedSort,
                itemsPerPage = "20",
                onCompleteCallback = createSubscriber(
                    onSuccess = { pois -> validatePois(pois) },
                    onError = { resource -> handleError(resource, withMap = false) },
                    onComplete = onComplete
                )
            )
        }
    }
}
