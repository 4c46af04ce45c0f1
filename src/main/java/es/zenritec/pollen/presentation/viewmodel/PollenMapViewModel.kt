/*
 * Shows pollen data for the pois of a map, on top of a generic poi map view model. An event
 * carrying a sponsor bundle first requests the sponsor for the toolbar, then stores the pollen
 * arguments. It then either rebuilds pins from cached pollen data or, given a poi id, fetches that
 * poi after a short wait. Visible and tapped pois both go through getPollenPoiInfo, which caches
 * each poi's data in pendingPois before mapping it to a pin.
 */
package es.zenritec.pollen.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.maps.domain.GetViewPortUseCase
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel
import es.zenritec.pollen.domain.GetPollenMapUseCase
import es.zenritec.pollen.domain.model.PollenMapData
import es.zenritec.pollen.presentation.mapper.PollenMapPoiDisplayMapper
import es.zenritec.pollen.presentation.model.PollenMapArgumentsDisplayModel
import es.zenritec.pollen.presentation.model.PollenModelMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections
import javax.inject.Inject

@HiltViewModel
class PollenMapViewModel @Inject constructor(
    private val pollenMapUseCase: GetPollenMapUseCase,
    private val poiDisplayMapper: PollenMapPoiDisplayMapper,
    private val poiInfoUseCase: GetPoiInfoUseCase,
    mapViewPortUseCase: GetViewPortUseCase,
    locationProvider: LocationProvider,
    configurationUseCase: ConfigurationUseCase,
    flavorProvider: FlavorProvider,
    coordMapCenter: Triple<Int, Double, Double>,
    sectionSponsorUseCase: GetSectionSponsorUseCase
) : PoiMapViewModel(
    poiInfoUseCase = poiInfoUseCase,
    viewPortUseCase = mapViewPortUseCase,
    locationProvider = locationProvider,
    configurationUseCase = configurationUseCase,
    flavorProvider = flavorProvider,
    mapCenter = coordMapCenter,
    getSectionSponsorUseCase = sectionSponsorUseCase
) {
    /**
     * Set on each event whose bundle holds pollen arguments; reading it before then throws.
     */
    lateinit var arguments: PollenMapArgumentsDisplayModel
    /**
     * Scheme prefix passed to the mapper with every pin.
     */
    private val baseUrl = "meteoapp://"

    override fun getTrackingEvent(): EventTrackDisplayModel = EventTrackDisplayModel(
        "click", "access", "access_detail_info", "pollen_map", null, null, null, null, "health", null, "pollen",
        null, null, "access_detail_info_pollen_map", "pollen_detail"
    )
    /**
     * Also used as the error screen name and as the toolbar's screen name.
     */
    val screenName: String = "pollen_map"

    override fun getErrorScreenName(): String = screenName

    /**
     * Last pollen data fetched per poi, one entry per id, written only by getPollenPoiInfo.
     */
    private val pendingPois = ArrayList<Pair<Poi, PollenMapData>>()

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        showDefaultLoader()
        handleEvent(event)
        ((event as? WrapSponsorBundle<*>)?.bundle as PollenMapArgumentsDisplayModel?)?.let { args ->
            arguments = args

            // Cached data means pollen was already fetched, so pins are rebuilt from it without
            // new requests; two cached entries give two pins to setPois.
            if (pendingPois.isNotEmpty()) {
                val mapPois = pendingPois.map { (poi, mapData) ->
                    poiDisplayMapper.map(
                        PollenModelMap(poi, mapData, baseUrl, poiId)
                    )
                }
                setPois(mapPois)
            } else if (arguments.poiId.isNotNull()) {
                // An explicit zoom in the arguments wins, else 6.
                pendingZoom = arguments.zoom ?: 6
                viewModelScope.launch {
                    delay(100)
                    // Skips the fetch if that poi became selected during the 100 ms wait.
                    if (selectedPoi?.id != arguments.poiId) {
                        arguments.poiId?.let { poiId ->
                            getPoiId(poiId, PollenMapCallback(this@PollenMapViewModel, 0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a bundle with a non-null target triggers a sponsor fetch, whose result builds the
     * toolbar through callback type 1.
     */
    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<*>)?.target?.let {
            getSponsor(
                it,
                PollenMapCallback(this, 1)
            )
        }
    }

    override fun showPois(pois: List<Poi>) {
        // Once the map is ready, the selected poi's pin is put back first, replacing the old one.
        selectedPoi?.takeIf { mapReady }?.let { poi -> addOrUpdatePoi(poi, replace = true, showPoiDetail = false) }
        if (pois.isEmpty()) {
            addNewPois(emptyList())
            return
        }

        // addNewPois runs once per call because each poi decrements counter exactly once: on
        // success, on error or when skipped. With three pois and one skipped, the skip takes
        // counter to 2, the two callbacks take it to 1 and 0, and the last one adds the collected
        // pins.
        val result = Collections.synchronizedList(ArrayList<MapPoiDisplayModel>())
        // Counts the pois still pending; the collected ones are shown once it reaches zero
        val counter = java.util.concurrent.atomic.AtomicInteger(pois.size)

        pois.forEach { poi ->
            val isDuplicate = pendingPois.any {
                // Pois with cached data and the selected poi are not fetched again.
                it.first.id == poi.id
            } || poi.id == selectedPoi?.id
            if (!isDuplicate) {
                getPollenPoiInfo(
                    poi,
                    center = false,
                    onFinished = { res ->
                        result += res
                        if (counter.decrementAndGet() == 0) addNewPois(result)
                    },
                    onError = {
                        if (counter.decrementAndGet() == 0) addNewPois(result)
                    },
                )
            } else {
                if (counter.decrementAndGet() == 0) addNewPois(result)
            }
        }
    }

    /**
     * Centered lookup: callback type 2 stores the pin as selectedPoi before getPollenPoiInfo
     * replaces it and opens its detail.
     */
    override fun onPoiSelected(poi: Poi) {
        getPollenPoiInfo(
            poi,
            center = true,
            onFinished = PollenMapCallback(this, 2),
            onError = {
                // The plain pin the base built for the selected poi.
                selectedPoi?.let { addOrUpdatePoi(it, replace = true, showPoiDetail = true) }
            }
        )
    }

    /**
     * Resolves a poi by id and passes the result to callback through PollenMapResultCallback; the
     * second handler is empty, so a failed lookup does nothing here.
     */
    private fun getPoiId(poiId: String, callback: PollenMapCallback) {
        viewModelScope.launch {
            poiInfoUseCase.fetchPoiInfoById(
                poiId,
                createSubscriber(
                    PollenMapResultCallback(callback, 0),
                    { },
                )
            )
        }
    }

    internal fun getPollenPoiInfo(
        poi: Poi,
        center: Boolean,
        onFinished: (MapPoiDisplayModel) -> Unit,
        onError: (() -> Unit)?
    ) {
        viewModelScope.launch {
            pollenMapUseCase.getPollenPoiMapUseCase(
                poi,
                createSubscriber(
                    { data ->
                        data as PollenMapData
                        // Removing the old entry first keeps one cached entry per poi id, holding
                        // the latest data.
                        pendingPois.removeAll { it.first.id == poi.id }
                        pendingPois.add(poi to data)
                        val model = poiDisplayMapper.map(
                            PollenModelMap(poi, data, baseUrl, poiId)
                        )
                        onFinished(model)
                        // Runs after onFinished, so a selection made there is in place before the
                        // pin is replaced and its detail shown.
                        if (center) addOrUpdatePoi(model, replace = true, showPoiDetail = true)
                    },
                    PollenMapResultCallback(onError, 1),
                ),
            )
        }
    }

}
