/*
 * Drives an air quality map screen built on PoiMapViewModel. Screen arguments arrive through
 * onEvent, pois requested by the base map flow into showPois, and a tapped poi goes through
 * onPoiSelected. Both pin paths fetch air quality per poi through getAirQualityPoiInfo, which
 * stores each result in cachedPoiData before buildPoiDisplayModel turns it into a map pin. The
 * cache is shared state: onEvent redraws straight from it when it is non-empty, and showPois skips
 * fetching for any poi already in it.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.domain.GetAirQualityMapUseCase
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.airquality.presentation.mapper.AirQualityMapPoiDisplayMapper
import es.zenritec.airquality.presentation.model.AirQualityMapArgumentsDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityModelMap
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.maps.domain.GetViewPortUseCase
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
class AirQualityMapViewModel @Inject constructor(
    val getAirQualityMapUseCase: GetAirQualityMapUseCase,
    val poiDisplayMapper: AirQualityMapPoiDisplayMapper,
    val getPoiInfoUseCase: GetPoiInfoUseCase,
    getViewPortUseCase: GetViewPortUseCase,
    locationProvider: LocationProvider,
    val configurationUseCase: ConfigurationUseCase,
    flavorProvider: FlavorProvider,
    coordMapCenter: Triple<Int, Double, Double>,
    getSectionSponsorUseCase: GetSectionSponsorUseCase,
) : PoiMapViewModel(
    getPoiInfoUseCase,
    getViewPortUseCase,
    locationProvider,
    configurationUseCase,
    flavorProvider,
    coordMapCenter,
    getSectionSponsorUseCase,
) {

    /**
     * Set in onEvent from the event's bundle; reading it before the first such event throws, as
     * with any lateinit property.
     */
    lateinit var arguments: AirQualityMapArgumentsDisplayModel
    /**
     * Passed as appPath to every pin built in buildPoiDisplayModel.
     */
    val schemeUrl = "eltiempoweather://"
    val mapScreenName = "airQuality_map"
    val analyticsEvent = EventTrackDisplayModel(
        "click", "access", "access_detail_info", "airQuality_map", null, null, null, null, "health", null, "airQuality",
        null, null, "access_detail_info_airQuality_map", "airQuality_detail"
    )

    // Air quality data already loaded for each poi shown on the map.
    val cachedPoiData = ArrayList<Pair<Poi, AirQualityMapData>>()

    /**
     * Callback for the poi lookup started in onEvent: a null result is dropped, otherwise the
     * single poi goes through showPois.
     */
    private fun onPoiInfoSuccess(poi: Poi?) {
        poi?.let { showPois(listOf(it)) }
    }

    /**
     * Success path of onPoiSelected: replaces the tapped poi's pin with the air quality version
     * and opens its detail.
     */
    private fun onSelectedPoiLoaded(model: MapPoiDisplayModel) {
        addOrUpdatePoi(model, replace = true, showPoiDetail = true)
    }

    /**
     * Error path of onPoiSelected: keeps the detail open without air quality data, and does
     * nothing when selectedPoi is null.
     */
    private fun onAirQualityFailure(poi: Poi) {
        // The plain pin the base built for the selected poi.
        selectedPoi?.let { addOrUpdatePoi(it, replace = true, showPoiDetail = true) }
    }

    /**
     * The base handles the event first, then the loader is shown and the sponsor requested, and
     * only then are the arguments read.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        showDefaultLoader()
        handleEvent(event)

        if (event is WrapSponsorBundle<*>) {
            // A null bundle skips everything below, while a non-null bundle of another type makes
            // this cast throw.
            val displayArguments = event.bundle as AirQualityMapArgumentsDisplayModel?

            displayArguments?.let {
                arguments = it

                // With data already loaded, pins are rebuilt from the cache with no fetch, and the
                // poi lookup below is skipped.
                if (cachedPoiData.isNotEmpty()) {
                    val cachedPois = cachedPoiData.map { (poi, data) ->
                        buildPoiDisplayModel(poi, data)
                    }
                    setPois(cachedPois)
                    return
                }

                if (arguments.poiId.isNotNull()) {
                    // Zoom falls back to 6 when the arguments carry none.
                    pendingZoom = arguments.zoom ?: 6
                    viewModelScope.launch {
                        // After a 100 ms wait the poi is fetched only if mapUrl does not already
                        // equal the requested poiId; lookup failures are ignored.
                        delay(100L)
                        if (mapUrl != arguments.poiId) {
                            arguments.poiId?.let { poiId ->
                                viewModelScope.launch {
                                    val subscriber = createSubscriber(
                                        { onPoiInfoSuccess(it as Poi?) },
                                        { },
                                    )

                                    getPoiInfoUseCase.fetchPoiInfoById(poiId, subscriber)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun buildPoiDisplayModel(
        poi: Poi,
        data: AirQualityMapData,
    ): MapPoiDisplayModel {
        // European values are used only when the flag is on and the data has them; a flag that is
        // on with european null still gives isEuropean false.
        val useEuropean =
            configurationUseCase.repository.isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE") &&
                data.european.isNotNull()
        val airQualityMapData = AirQualityModelMap(
            poi = poi,
            mapData = data,
            isEuropean = useEuropean,
            appPath = schemeUrl,
            countryId = poiId,
        )
        return poiDisplayMapper.map(airQualityMapData)
    }

    /**
     * Requests the sponsor for the event's target screen; other events, or a null target, do
     * nothing.
     */
    override fun handleEvent(event: Any?) {
        if (event is WrapSponsorBundle<*>) {
            val target = event.target
            target?.let { screen ->
                getSponsor(screen, AirQualityMapCallback(this, 1))
            }
        }
    }

    override fun getTrackingEvent(): EventTrackDisplayModel = analyticsEvent

    override fun getErrorScreenName(): String = mapScreenName

    override fun showPois(pois: List<Poi>) {
        // Redraws the selected pin without its detail, but only once the map is ready.
        selectedPoi
            ?.takeIf { mapReady }
            ?.let { addOrUpdatePoi(it, replace = true, showPoiDetail = false) }

        // Zero pois must publish here, because the countdown below would never reach zero.
        if (pois.isEmpty()) {
            addNewPois(emptyList())
            return
        }

        val poiList = mutableListOf<MapPoiDisplayModel>()
        // Counts outstanding pois so that addNewPois runs once, after the last one. Example: with
        // three pois, one of them cached, the count drops to 2 at once and the two fetches bring
        // it to 0. Up to two pins are then published, since a failed fetch still counts down but
        // adds no pin.
        val remaining = AtomicInteger(pois.size)

        // Publishes the collected pois once every requested poi has been handled.
        fun onPoiHandled() {
            if (remaining.decrementAndGet() == 0) addNewPois(poiList)
        }

        pois.forEach { poi ->
            val existing = cachedPoiData.firstOrNull { it.first.id == poi.id }
            // Cached pois and the selected poi count as handled without a fetch and add no pin to
            // poiList.
            if (existing.isNotNull() || poi.id == selectedPoi?.id) {
                onPoiHandled()
            } else {
                getAirQualityPoiInfo(
                    poi,
                    isSelectedPoi = false,
                    onSuccess = { model ->
                        poiList.add(model)
                        onPoiHandled()
                    },
                    onError = { onPoiHandled() },
                )
            }
        }
    }

    /**
     * The tapped poi is always fetched again, even when it is cached, so its detail shows fresh
     * data.
     */
    override fun onPoiSelected(poi: Poi) = getAirQualityPoiInfo(
        poi,
        isSelectedPoi = true,
        onSuccess = ::onSelectedPoiLoaded,
        onError = { onAirQualityFailure(poi) },
    )

    internal fun getAirQualityPoiInfo(
        poi: Poi,
        isSelectedPoi: Boolean,
        onSuccess: (MapPoiDisplayModel) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            val subscriber = createSubscriber(
                { data ->
                    data as AirQualityMapData
                    // Removing before adding keeps at most one entry per poi id, and the fresh
                    // entry moves to the end of the list.
                    cachedPoiData.removeAll { it.first.id == poi.id }
                    cachedPoiData.add(poi to data)
                    onSuccess(buildPoiDisplayModel(poi, data))
                },
                { onError() },
            )
            getAirQualityMapUseCase.getAirQualityPoiMap(poi, subscriber)
        }
    }
}
