/*
 * Loads beach weather points for a shared POI weather screen and sets up its toolbar, reusing the
 * list, map, loader and error handling it inherits from PoiWeatherViewModel. onEvent decides
 * whether location and POIs must load before handleEvent, which builds a sponsored beach toolbar.
 * fetchPois starts the paged list request and, when asked, a separate map request through
 * beachesUseCase. The two requests share poiList, firstLoad, the loader and the showMap flag in
 * uiStateFlow. Whether the list path hides the loader depends on showMap, because the map path has
 * its own loader.
 */
package es.zenritec.beaches.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.beaches.domain.GetBeachesUseCase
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
import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing and displaying beach weather data.
 */
@HiltViewModel
class BeachesViewModel @Inject constructor(
    private val beachesUseCase: GetBeachesUseCase,
    locationProvider: LocationProvider,
    mapper: WeatherPoiDisplayMapper,
    private val filterDisplayMapper: FilterDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    getCurrentConditionUseCaseContract: GetCurrentConditionUseCaseContract,
    saveRecentUseCase: SaveRecentUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase,
    coordMapCenter: Triple<Int, Double, Double>,
    flavorProvider: FlavorProvider,
    billingProvider: BillingProvider
) : PoiWeatherViewModel(
    locationProvider = locationProvider,
    getLocationCurrentConditionsUseCase = getCurrentConditionUseCaseContract,
    poiDisplayMapper = mapper,
    configurationUseCase = configurationUseCase,
    saveRecentUseCase = saveRecentUseCase,
    sectionSponsorUseCase = getSectionSponsorUseCase,
    coordMapCenter = coordMapCenter,
    flavorProvider = flavorProvider,
    billingProvider = billingProvider
) {

    override fun onEvent(event: Any?) {
        // The base handling runs before poiType is set to "BEACHES" here.
        super.onEvent(event)
        poiType = "BEACHES"
        // With neither a filter nor a sort chosen, location is resolved and POIs reloaded before
        // handleEvent runs. If either is set, for example a sort alone, handleEvent runs at once.
        if (listOf(selectedFilter, selectedSort).isAllNull()) {
            resolveCurrentLocation { reloadPois { handleEvent(event) } }
        } else {
            handleEvent(event)
        }
        // Unless the state is still initial, the cluster style is refreshed and the tab mode is
        // set to the beach map.
        if (!(uiStateFlow.value as PoiWeatherViewModel.UiState).isInit) {
            updateClusterStyle()
            mutableUiState.update { curentState ->
                curentState.copy(uiMode = TabComponentDisplayModel.BeachMap)
            }
        }
        // Runs last in onEvent, whichever branch was taken.
        clearUiFlags()
    }

    override fun handleEvent(event: Any?) {
        // Only a String event has an effect, and it is passed to getSponsor as the percentage. A
        // null event or any other type leaves the toolbar as it is.
        event?.let {
            ((event as? String)?.let { percentage ->
                getSponsor(percentage) { sponsor ->
                    updateToolbar(
                        type = ToolbarType.Beach,
                        leftIcon = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                        sponsorDisplayModel = sponsor,
                        screenName = "beaches"
                    )
                }
            })
        }
    }

    /**
     * Without urlDinamyParam only the list is fetched; with it, the map and list requests run as
     * concurrent child coroutines.
     */
    override fun fetchPois(urlDinamyParam: Boolean, callBack: (() -> Unit)?) {
        viewModelScope.launch {
            // The full-screen loader shows only when no POIs are loaded yet, so a refresh keeps
            // the current list visible.
            if (poiList.isEmpty()) {
                showDefaultLoader()
            }
            if (urlDinamyParam) {
                // This callback is never called directly on the map path; it only reaches
                // reloadPois on an error retry.
                launch { getBeachesMap { callBack?.invoke() } }
            }
            launch { getBeachesList { callBack?.invoke() } }
        }
    }

    private fun getBeachesList(callBack: () -> Unit) {
        viewModelScope.launch {
            // Requests the current page with a page size of "20". On error, the retry calls
            // fetchPois(false, …), which refetches only the list and not the map.
            beachesUseCase.getBeaches(
                currentPage,
                FilterDisplayMapper.toDomain(selectedFilter),
                selectedSort,
                "20",
                true,
                createSubscriber(
                    onError = { error ->
                        hideLoader()
                        firstLoad = false
                        // With the map on, the error is dropped once the loader is hidden.
                        if (!uiStateFlow.value.showMap) showError("beaches", error, true) { fetchPois(false, callBack) }
                        callBack()
                    },
                    onSuccess = { beaches ->
                        @Suppress("UNCHECKED_CAST")
                        onPoisLoaded(beaches as Pair<List<WeatherPoi>, Pagination?>)
                        firstLoad = false
                        // While the map shows, its loader stays until the map has its POIs.
                        if (!uiStateFlow.value.showMap) hideLoader()
                        callBack()
                    }
                )
            )
        }
    }

    /**
     * Fetches data for displaying beaches on the map.
     */
    private fun getBeachesMap(callBack: () -> Unit) {
        viewModelScope.launch {
            // Map errors are shown even while the map is visible, and the retry goes through
            // reloadPois. On success only the POI list is used and the pagination is ignored. This
            // path never hides the loader on success or clears firstLoad.
            beachesUseCase.getMapBeaches(
                FilterDisplayMapper.toDomain(selectedFilter),
                createSubscriber(
                    onError = { error ->
                        hideLoader()
                        firstLoad = false
                        showError("beaches", error, true) { reloadPois(callBack) }
                    },
                    onSuccess = { beaches ->
                        @Suppress("UNCHECKED_CAST")
                        mapWeatherPois((beaches as Pair<List<WeatherPoi>, Pagination?>).first)
                    }
                )
            )
        }
    }
}
