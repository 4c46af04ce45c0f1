/*
 * Base view model for a map screen that shows Poi pins in a web map viewer. onEvent loads the
 * image base URL and viewer URL from configuration, then resolves a selected Poi from the device
 * location or, failing that, from a manual Poi id. onPageFinishedSuccess waits for that selection,
 * sets mapReady and pushes the pin list to uiStateFlow. After that, onMapResponse turns zoom and
 * bounds changes into viewport fetches, and subclasses map the results through showPois into
 * setPois, addNewPois or addOrUpdatePoi. The pois list, selectedPoi and the zoom fields are shared
 * by all these paths, and pins reach the UI only once mapReady is true.
 */
package es.zenritec.maps.presentation.feature.type

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.coretemp.presentation.model.display.map.ViewerBoundsDisplayModel
import es.zenritec.core.presentation.model.map.IconSize
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiIcon
import es.zenritec.coretemp.presentation.model.map.PoiMapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.maps.domain.GetViewPortUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the error screen name, the selection reaction and the conversion of fetched
 * Poi into pins. The first element of mapCenter is used as the zoom for a location-based
 * selection.
 */
@StabilityInferred(parameters = 0)
abstract class PoiMapViewModel(
    private val poiInfoUseCase: GetPoiInfoUseCase,
    private val viewPortUseCase: GetViewPortUseCase,
    private val locationProvider: LocationProvider,
    private val configurationUseCase: ConfigurationUseCase,
    val flavorProvider: FlavorProvider,
    val mapCenter: Triple<Int, Double, Double>,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    abstract fun getErrorScreenName(): String
    abstract fun getTrackingEvent(): EventTrackDisplayModel
    abstract fun onPoiSelected(poi: Poi)
    abstract fun showPois(
        pois: List<Poi>
    )

    var needsReload = true
    /**
     * While true, the next ZoomChanged is dropped instead of being stored in lastZoom; it is set
     * back to true whenever a viewer URL arrives.
     */
    protected var ignoreNextZoom = true

    /**
     * zoomMap is a one-shot zoom request: updatePoisState clears it back to null.
     */
    data class UiState(
        val loadMap: String,
        val poisMap: PoiMapDisplayModel,
        val isLoading: Boolean,
        val poisLoading: Boolean,
        val zoomMap: Int?,
        val reloadUrl: Pair<Boolean, String?>,
        val reloadMapInfo: Boolean
    )

    var imageBaseUrl: String? = null

    /**
     * The screen starts with no viewer URL, no pins and the general loader on.
     */
    val uiStateFlow = MutableStateFlow(
        UiState("", PoiMapDisplayModel(), true, false, null, Pair(false, null), false)
    )
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /**
     * initialItemsCount is the fetch slot while the map holds at most one pin, and nextItemsCount
     * is used after that.
     */
    protected var initialItemsCount = configurationUseCase.repository.getInt("initial_items_map")
    protected var nextItemsCount = configurationUseCase.repository.getInt("next_items_map")

    /**
     * This is the working list that every mutation edits; the UI only receives snapshots of it
     * from updatePoisState.
     */
    var pois: ArrayList<MapPoiDisplayModel> = arrayListOf()
    var selectedPoi: MapPoiDisplayModel? = null

    var poiId: String = ""

    /**
     * Bounds of the last viewport fetch, used to skip repeated identical fetches; a drag clears
     * them so the next bounds change always fetches.
     */
    private var viewerBounds: ViewerBoundsDisplayModel? = null

    var pendingZoom: Int? = null
    var mapUrl: String?  = null
    var lastZoom: Int? = null
    /**
     * Zoom sent with the last viewport fetch, compared with lastZoom to detect a real zoom change.
     */
    private var appliedZoom:Int? = null
    var mapReady = false

    /**
     * A full load runs only while the state has no pins; otherwise the UI is only asked to reload
     * its map info. The three launched jobs run independently, so their completion order is not
     * fixed.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)

        if (uiState.value.poisMap.pois.isEmpty()) {
            showDefaultLoader()

            viewModelScope.launch {
                configurationUseCase.getStringDBByKey(
                    "url_images",
                    createSubscriber(
                        onSuccess = { imageBaseUrl = it as String },
                        onError = { })
                )
            }

            viewModelScope.launch {
                configurationUseCase.getStringDBByKey(
                    "map_viewer_url",
                    createSubscriber(
                        onSuccess = { url ->
                            url as String
                            uiStateFlow.update {
                                // The URL held in mapUrl is swapped for the new one inside
                                // loadMap, and the new one is stored so a later reload can replace
                                // it the same way.
                                it.copy(
                                    loadMap = it.loadMap.replace(
                                        mapUrl.orEmpty(),
                                        url
                                    )
                                )
                            }
                            mapUrl = url
                            ignoreNextZoom = true
                        },
                        onError = {
                            showError()
                        })
                )
            }

            viewModelScope.launch {
                // On a location fix the Poi at those coordinates is selected with a geo pin.
                // Without a fix the configured manual Poi id is used, with no icon and an empty
                // showPois call.
                when (val location = locationProvider.getCurrentLocation()) {
                    is DataResponse.SuccessResponse<*> -> {
                        usingManualLocation = false
                        // The provider's data is expected to be a Pair of latitude and longitude
                        // Doubles; anything else fails these casts.
                        val (latitude, longitude) = location.data as Pair<*, *>
                        getPoiLocationByCoordinates(
                            lat = latitude as Double,
                            lon = longitude as Double,
                            callback = { poi ->
                                pendingZoom = mapCenter.first
                                setSelectedPoi(poi, false)
                                onPoiSelected(poi)
                            }
                        )
                    }

                    else -> {
                        // This must be set before the manual Poi arrives, because setSelectedPoi
                        // reads it to leave the pin without an icon.
                        usingManualLocation = true
                        viewModelScope.launch {
                            configurationUseCase.getManualPoiId(
                                createSubscriber(
                                    onSuccess = { defaultPoiId ->
                                        getPoiLocationById(
                                            poiId = defaultPoiId as String,
                                            callback = { poi ->
                                                setSelectedPoi(poi, false)
                                                onPoiSelected(poi)
                                                showPois(emptyList())
                                            }
                                        )
                                    }, onError = {
                                        showError()
                                    })
                            )
                        }
                    }
                }
            }
        } else {
            uiStateFlow.update { it.copy(reloadMapInfo = true) }
        }
        needsReload = true
    }

    override fun shouldHandleEvent() = false

    /**
     * A new display model is built from a copy of pois, and zoomMap is reset so an earlier zoom
     * request is not applied again.
     */
    private fun updatePoisState(showPoiDetail: Boolean) {
        uiStateFlow.update {
            it.copy(
                poisMap = PoiMapDisplayModel(
                    showPoiDetail, pois.toList()
                ),
                zoomMap = null
            )
        }
    }

    /**
     * Missing coordinates become empty strings. The geo icon is only attached when the selection
     * came from a real location fix.
     */
    protected fun setSelectedPoi(poi: Poi, requestZoom: Boolean) {
        val icon = if (!usingManualLocation) {
            PoiIcon(
                MapHelper.getPinIconUrl("geo"),
                IconSize(32, 32)
            )
        } else {
            null
        }
        selectedPoi = MapPoiDisplayModel(
            name = poi.name,
            coords = PoiCoords(poi.geoLocation?.latitude ?: "", poi.geoLocation?.longitude ?: ""),
            icon = icon,
            id = poi.id
        )
        if (requestZoom) {
            // Zoom level applied once the map has the selected POI
            pendingZoom = 6
        }
    }

    fun hideLoading() {
        uiStateFlow.update { it.copy(poisLoading = false) }
    }

    fun onPageFinishedSuccess() {
        viewModelScope.launch {
            // Polls every 100 ms, about 30 checks in all, for a selectedPoi set by the location
            // callbacks. On timeout the map is made ready all the same, so a selected POI found
            // later and the POIs fetched meanwhile are still pushed to the UI.
            withTimeoutOrNull(3000L) { // Tiempo máximo de espera: 3 segundos
                while (selectedPoi == null) {
                    delay(100)
                }
                true
            }.let {
                mapReady = true

                // Example: with pois [A, B] and selectedPoi B carrying the geo icon, pois[1]
                // becomes B with that icon and the detail view is shown. If pois is empty, the
                // selected pin alone is added.
                if (pois.isNotEmpty()) {
                    val poi = selectedPoi?.takeIf { poi ->
                        pois.any { it.id == poi.id }
                    }
                    poi?.let { selected ->
                        pois.indexOfFirst { it.id == selected.id }
                            .takeIf { it != -1 }
                            ?.let {
                                pois[it] = pois[it].copy(
                                    icon = selected.icon
                                )
                            }
                    }
                    updatePoisState(true)
                }
                else {
                    selectedPoi?.let {
                        addOrUpdatePoi(it, replace = true, showPoiDetail = true)
                    }
                }

                // The pending zoom is pushed after a short delay, following the pin update above;
                // it is skipped when none was requested.
                viewModelScope.launch {
                    delay(100)
                    pendingZoom?.let { zoom ->
                        uiStateFlow.update { it.copy(zoomMap = zoom) }
                    }
                }
            }
        }
    }

    fun onMapResponse(response: MapResponseType) {
        viewModelScope.launch {
            when (response) {
                is MapResponseType.MapClicked,
                is MapResponseType.PoiClicked,
                MapResponseType.Unknown -> {
                    // Implementación vacía para estos casos
                }

                MapResponseType.CompletedLoaded -> {
                    // The pins loader is hidden only once the map is ready and more than one pin
                    // exists, so a lone selected pin keeps it showing.
                    if (mapReady && pois.count() > 1) {
                        viewModelScope.launch {
                            delay(100)
                            hideLoading()
                        }
                    }
                }

                MapResponseType.Centered -> {
                }

                is MapResponseType.ZoomChanged -> {
                    // The first ZoomChanged after a viewer URL load is swallowed, and only later
                    // ones update lastZoom.
                    if (!ignoreNextZoom) {
                        lastZoom = response.zoomResponseDisplayModel.zoom
                    } else {
                        ignoreNextZoom = false
                    }
                }

                is MapResponseType.Dragged,
                is MapResponseType.BoundsChanged -> {
                    when(response){
                        is MapResponseType.Dragged -> {
                            viewerBounds = null
                        }
                        is MapResponseType.BoundsChanged -> {
                            // A fetch is skipped when both longitudes match the last fetched
                            // bounds, the zoom has not changed since that fetch, and the list does
                            // not hold exactly one pin. A lone pin therefore always triggers a
                            // fetch.
                            if (viewerBounds != null &&
                                (viewerBounds?.northeast?.longitude == response.bounds.northeast!!.longitude
                                && viewerBounds?.southwest?.longitude == response.bounds.southwest!!.longitude)
                                && appliedZoom == lastZoom && pois.size != 1){
                                return@launch
                            }
                            viewerBounds = response.bounds
                            // No fetch happens until a zoom has been recorded; viewerBounds is
                            // already updated at this point, though.
                            val currentZoom = lastZoom ?: return@launch
                            appliedZoom = currentZoom
                            viewModelScope.launch {
                                hideLoader()
                                uiStateFlow.update { it.copy(poisLoading = true) }

                                // Each bound is truncated before sending: y values are latitudes
                                // and x values are longitudes of the two corners.
                                viewPortUseCase.getViewPort(
                                    yNorthEast = response.bounds.northeast!!.latitude.run {
                                        this.truncateCoordinate()
                                    },
                                    xSouthWest = response.bounds.southwest!!.longitude.run {
                                        this.truncateCoordinate()
                                    },
                                    ySouthWest = response.bounds.southwest!!.latitude.run {
                                        this.truncateCoordinate()
                                    },
                                    xNorthEast = response.bounds.northeast!!.longitude.run {
                                        this.truncateCoordinate()
                                    },
                                    zoom = currentZoom,
                                    slot = if (pois.size <=1) initialItemsCount else nextItemsCount,
                                    callback = createSubscriber(
                                        onSuccess = { data ->
                                            // The viewport answers with plain places; each map
                                            // turns them into its own pins.
                                            @Suppress("UNCHECKED_CAST")
                                            showPois(data as List<Poi>)
                                        },
                                        onError = {
                                            hideLoading()
                                        }
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Both lookups send failures to showError and pass a successful result, cast to Poi, to the
     * caller's callback.
     */
    private fun getPoiLocationByCoordinates(
        lat: Double,
        lon: Double,
        callback: (Poi) -> Unit
    ) {
        viewModelScope.launch {
            poiInfoUseCase.fetchPoiInfoByCoordinates(
                latitude = lat,
                longitude = lon,
                subscriber = createSubscriber(onSuccess = { poi ->
                    callback(poi as Poi)
                }, onError = {
                    showError()
                })
            )
        }
    }

    private fun getPoiLocationById(poiId: String, callback: (Poi) -> Unit) {
        viewModelScope.launch {
            poiInfoUseCase.fetchPoiInfoById(
                id = poiId,
                subscriber = createSubscriber(onSuccess = { poi ->
                    callback(poi as Poi)
                }, onError = {
                    showError()
                })
            )
        }
    }

    /**
     * The error's retry action re-runs onEvent(null), which starts a full load only if the state
     * still has no pins.
     */
    fun showError() {
        hideLoader()
        val error = ActionInfoType.MapError(
            screenName = getErrorScreenName(),
            firstAction = { onEvent(null) }
        )
        mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(actionInfoType = error)
    }

    protected fun addNewPois(data: List<MapPoiDisplayModel>) {
        // Entries equal to one already in pois are dropped. If nothing is new, the pins loader is
        // hidden, but the UI is still refreshed when the map is ready.
        val newPois = data.filterNot { it in pois }
        if (newPois.isEmpty()) {
            hideLoading()
        } else {
            pois.addAll(newPois)
        }

        if (mapReady) {
            updatePoisState(false)
        }
    }

    /**
     * Matching is by id: with replace, an existing entry is overwritten in place, or the Poi is
     * appended; without it, a duplicate id leaves the list unchanged.
     */
    fun addOrUpdatePoi(
        poi: MapPoiDisplayModel,
        replace: Boolean,
        showPoiDetail: Boolean
    ) {
        if (replace) {
            pois.indexOfFirst { it.id == poi.id }
                .takeIf { it != -1 }
                ?.let { pois[it] = poi }
                ?: run { pois.add(poi) }
        } else {
            if (pois.any { it.id == poi.id }) return
            pois.add(poi)
        }
        if (mapReady) {
            updatePoisState(showPoiDetail)
        }
    }

    /**
     * The list is replaced wholesale, but the selected pin survives: it overwrites its entry with
     * the same id or is put first. The UI is updated even before mapReady.
     */
    protected fun setPois(
        newPois: List<MapPoiDisplayModel>
    ) {
        pois = ArrayList(newPois)
        selectedPoi?.let { selected ->
            pois.indexOfFirst { it.id == selected.id }.takeIf { it != -1 }
                ?.let { pois[it] = selected }
                ?: run { pois.add(0, selected) }
        }
        updatePoisState(false)
    }

    /**
     * Chosen in onEvent by whether a location fix was obtained, and read when building the
     * selected pin's icon.
     */
    var usingManualLocation = false
}
