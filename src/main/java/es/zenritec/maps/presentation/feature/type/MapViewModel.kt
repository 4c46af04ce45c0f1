/*
 * Drives a map screen. On entry it loads the map viewer URL, the layer list and weather for up to
 * two places, then turns messages from the map page into slider, player and error state. Display
 * state lives in one UiState flow that is changed only by copy. Layers sit in a separate flow, and
 * their items are marked selected in place. resumePlayer copies the slider lock into
 * onPlayerChanged, pausing or unlocking clears it, and animation frames move the slider only while
 * it is set.
 */
package es.zenritec.maps.presentation.feature.type

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.LayerResponseData
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.maps.domain.GetLayersUseCase
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.MapEntryBundleModel
import es.zenritec.maps.presentation.feature.type.mapper.FilterLayerDisplayMapper
import es.zenritec.maps.presentation.feature.type.mapper.LayerDisplayMapper
import es.zenritec.maps.presentation.feature.type.mapper.MapPoiDisplayMapper
import es.zenritec.maps.presentation.feature.type.model.PlayerDisplayModel
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects every constructor argument. configurationUseCase is handed to BaseViewModel and is
 * also kept public here.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val layerDisplayMapper: LayerDisplayMapper,
    val configurationUseCase: ConfigurationUseCase,
    private val locationProvider: LocationProvider,
    private val getLayersUseCase: GetLayersUseCase,
    private val filterLayerDisplayMapper: FilterLayerDisplayMapper,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val mapPoiDisplayMapper: MapPoiDisplayMapper,
    val mapCenterCoords: Triple<Int, Double, Double>
) : BaseViewModel(configurationUseCase) {
    /**
     * Passed with each pin's location to the POI mapper, so the main and auxiliary pins are built
     * with the same scheme.
     */
    private val deepLinkScheme:String = "eltiempoweather://"

    /**
     * One snapshot the screen observes; each change copies it, so fields not named keep their
     * values. Some fields act as signals: reloadUrl is raised as (true, url) and lowered by
     * mapUrlLoaded, and reloadSlider is raised after a layer loads.
     */
    data class UiState(
        val poisDisplayModel: Pair<MapPoiDisplayModel?, MapPoiDisplayModel?>? = null,
        val loadMap: String? = null,
        val selectedLayer: LayerInfoDisplayModel? = null,
        val onLayerError: Boolean = false,
        val onSliderMoved: Pair<Int?, Boolean?>? = null,
        val onLoadPlayer: PlayerDisplayModel? = null,
        val onPlayerChanged: Boolean = false,
        val showLayer: Boolean = false,
        val reloadUrl: Pair<Boolean, String?> = Pair(false, null),
        val reloadSlider: Boolean = false,
        val mapLoaded: Boolean = false
    )

    var selectedPoiId: String? = null
    /**
     * Set by updateProgress and reset to 0 by selectLayer.
     */
    var currentFrameIndex: Int = 0
    /**
     * Set by lockSlider and cleared by unlockSlider; resumePlayer copies it into onPlayerChanged.
     */
    var sliderLocked: Boolean = false
    var playerPaused: Boolean = false
    var timelineVisible: Boolean = false
    var layerDialogShown: Boolean = false
    /**
     * Holds the selected layer's id after a successful layer change, or the entry's layer id when
     * the layer list is empty or fails.
     */
    private var layerId: String? = null
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * selectLayer flips isSelected on the objects already in this list without assigning a new
     * list, so the flow emits nothing for that change.
     */
    private val _layerFlow = MutableStateFlow<List<LayerInfoDisplayModel>>(emptyList())
    val layerFlow: StateFlow<List<LayerInfoDisplayModel>> = _layerFlow
    var initialized: Boolean = true

    /**
     * Only a MapEntryBundleModel is used; any other event leaves bundle null, and the entry's
     * layer and place are skipped. The coroutines started here are independent, so the URL, the
     * layer list and the place lookups may finish in any order, each writing its own fields.
     */
    override fun onEvent(event: Any?) {
        val bundle = event as? MapEntryBundleModel

        viewModelScope.launch {
            configurationUseCase.getStringDBByKey(
                "url_images",
                createSubscriber(
                    onSuccess = { },
                    onError = { }
                )
            )
        }
        viewModelScope.launch {
            // A successful lookup raises reloadUrl with the URL; mapUrlLoaded resets it to (false,
            // null).
            configurationUseCase.getStringDBByKey(
                "map_viewer_url",
                createSubscriber(
                    onSuccess = { url ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                reloadUrl = Pair(true, url as String?)
                            )
                        }
                    },
                    onError = { }
                )
            )
        }

        // Read before the layers load, so a layer already selected in this view model wins over
        // the entry's. Example: with selectedLayer id A and bundle layerId B, layer A stays
        // selected on a repeated onEvent.
        val currentLayerId = _uiState.value.selectedLayer?.id ?: bundle?.layerId
        viewModelScope.launch {
            showDefaultLoader()
            getLayersUseCase.getLayers(
                createSubscriber(
                    onSuccess = { result ->
                        // The entry's layer, when given, is the selected one; else the server's
                        // selection stays. The selected layer goes to the map.
                        val layers = filterLayerDisplayMapper.mapList(result as List<LayerTypeData>)
                        currentLayerId?.let { id -> layers.forEach { it.isSelected = it.id == id } }
                        layers.find { it.isSelected }?.let { selected -> _uiState.update { it.copy(selectedLayer = selected) } }
                        _layerFlow.value = layers
                        val hasContent =
                            (result as List<*>).firstOrNull()?.let { (it as LayerTypeData).layers.isNotEmpty() } == true
                        if (!hasContent) {
                            layerId = currentLayerId
                        }
                    },
                    onError = {
                        layerId = currentLayerId
                    }
                )
            )
        }

        // An entry with a latitude fetches that point's weather into the auxiliary pin; a missing
        // longitude becomes an empty string, which fails to parse and is sent as null. Without a
        // latitude, the entry's poiId, if any, fills the main pin.
        val bundleLatitude = bundle?.latitude
        if (bundle != null && bundleLatitude != null) {
            getWeatherByLatLong(bundleLatitude, bundle.longitude.orEmpty()) { data ->
                updatePoiDisplayOnly(data as WeatherPoi)
            }
        } else if (bundle != null) {
            val id = bundle.poiId
            if (id != null) {
                getWeatherByPoiId(
                    id,
                    { result ->
                        updatePoiDisplay(
                            poi = result as WeatherPoi,
                            shortFormat = false,
                            location = null
                        )
                    },
                    null
                )
            }
        }
        // Apart from the entry, the device location fills the main pin when it is available, and
        // the manually stored POI id fills it otherwise. Since the entry's poiId also writes the
        // main pin, whichever answer arrives last is shown.
        viewModelScope.launch {
            val response = locationProvider.getCurrentLocation()
            if (response is DataResponse.SuccessResponse<*>) {
                // The location comes as a latitude and longitude pair. It is turned into strings
                // because getWeatherByLatLong takes strings and parses them back to doubles.
                val (latitude, longitude) = response.data as Pair<*, *>
                val geoLocation = Pair(latitude.toString(), longitude.toString())
                getWeatherByLatLong(
                    geoLocation.first,
                    geoLocation.second
                ) {
                    updatePoiDisplay(
                        poi = it as WeatherPoi,
                        shortFormat = false,
                        location = geoLocation,
                    )
                }
            } else {
                viewModelScope.launch {
                    configurationUseCase.getManualPoiId(
                        createSubscriber(
                            onSuccess = { id ->
                                getWeatherByPoiId(
                                    id as String,
                                    { result ->
                                        updatePoiDisplay(
                                            poi = result as WeatherPoi,
                                            shortFormat = false,
                                            location = null
                                        )
                                    },
                                    null
                                )
                            },
                            onError = { },
                            false
                        )
                    )
                }
            }
        }
        initialized = true
    }

    /**
     * A place picked by the user replaces the main pin and keeps the auxiliary one. A selection
     * with coordinates is looked up by coordinates, and one without is looked up by its code.
     */
    fun onPoiSelected(poiDisplayModel: SelectedPoiDisplayModel) {
        val location = poiDisplayModel.geoLocation
        if (location != null) {
            getWeatherByLatLong(
                location.first.toString(),
                location.second.toString()
            ) { data ->
                updatePoiDisplay(
                    poi = data as WeatherPoi,
                    shortFormat = false,
                    location = Pair(location.first.toString(), location.second.toString())
                )
            }
        } else {
            getWeatherByPoiId(
                poiDisplayModel.code,
                { data ->
                    val poi = data as WeatherPoi
                    // Coordinates come from the fetched POI, so the display model gets a location
                    // when the fetched POI has one, even if the selection had none.
                    val geoLocation = poi.geoPosition?.let { Pair(it.latitude.toString(), it.longitude.toString()) }
                    updatePoiDisplay(
                        poi = poi,
                        shortFormat = false,
                        location = geoLocation
                    )
                },
                { }
            )
        }
    }

    /**
     * Runs in a coroutine because the layer case waits before raising reloadSlider.
     */
    fun onMapResponse(response: MapResponseType) {
        viewModelScope.launch {
            when (response) {
                is MapResponseType.LayerChanged -> {
                    // Only LayerResponseData entries count; with none, the message changes no
                    // state.
                    val responseData = response.layerResponseData.filterIsInstance<LayerResponseData>()
                    if (responseData.isEmpty()) return@launch
                    layerId = uiState.value.selectedLayer?.id
                    // The first mapped layer becomes the player model. Setting mapLoaded is what
                    // later lets tile errors show the layer incentive.
                    _uiState.update { currentState ->
                        currentState.copy(
                            onLayerError = false,
                            onLoadPlayer = layerDisplayMapper.mapList(responseData).first(),
                            mapLoaded = true
                        )
                    }
                    // The slider reload is raised 600 ms after the player model, as a later and
                    // separate state update.
                    delay(600L)
                    _uiState.update { currentState ->
                        currentState.copy(
                            reloadSlider = true
                        )
                    }
                    // Frame times are epoch seconds, sorted so indices run from oldest to newest.
                    // The index sent to the slider is an index into this sorted list.
                    val epochs = responseData.firstOrNull()
                        ?.latest
                        ?.map { it.epoch }
                        ?.sorted()
                    if (epochs != null) {
                        // First frame that is not in the past
                        val indexAfter = epochs.indexOfFirst {
                            !DateHelper.toZonedDateTime(Date(it * 1000))
                                .isBefore(ZonedDateTime.now())
                        }
                        // When every frame is in the past, indexAfter is -1 and the slider is left
                        // alone.
                        if (indexAfter != -1) {
                            val deltaAfter = abs(
                                DateHelper.toZonedDateTime(Date(epochs[indexAfter] * 1000))
                                    .toEpochSecond() - ZonedDateTime.now().toEpochSecond()
                            )
                            // Stays null when the first frame is already not in the past, so the
                            // target stays 0.
                            val deltaBefore: Long?

                            if (indexAfter > 0) {
                                deltaBefore = abs(
                                    DateHelper.toZonedDateTime(Date(epochs[indexAfter - 1] * 1000))
                                        .toEpochSecond() - ZonedDateTime.now().toEpochSecond()
                                )
                            } else {
                                deltaBefore = null
                            }
                            var targetApiIndex = 0

                            // The frame nearer to now wins, and a tie picks the earlier frame.
                            // Example: frames at now minus 300 s and now plus 600 s give
                            // deltaBefore 300 and deltaAfter 600, so indexAfter - 1 is chosen.
                            deltaBefore?.let {
                                targetApiIndex = if (deltaAfter < deltaBefore) {
                                    indexAfter
                                } else {
                                    indexAfter - 1
                                }
                            }

                            // A target of 0 sends nothing, so the slider keeps its position when
                            // the first frame is the nearest.
                            if (targetApiIndex != 0) {
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        onSliderMoved = Pair(targetApiIndex, true)
                                    )
                                }
                            }
                        }
                    }
                }

                is MapResponseType.PoiClicked -> {}
                is MapResponseType.MapClicked -> {}
                is MapResponseType.TileLoadingError -> {
                    // The error flag is set in every case, but the incentive only appears once a
                    // layer has loaded.
                    _uiState.update { currentState ->
                        currentState.copy(onLayerError = true)
                    }
                    showLayerIncentive()
                }

                is MapResponseType.ZoomChanged -> {
                    // Unlocking also clears onPlayerChanged, so animation frames stop moving the
                    // slider after the user zooms or drags.
                    unlockSlider()
                }

                is MapResponseType.Dragged -> {
                    unlockSlider()
                }

                is MapResponseType.AnimationFrameChanged -> {
                    // The false in the pair marks the move as coming from the animation; user
                    // moves through updateProgress send true.
                    if (uiState.value.onPlayerChanged) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                onSliderMoved = Pair(response.frame, false)
                            )
                        }
                    }
                }

                MapResponseType.CurrentPositionLoaded -> {}
                is MapResponseType.CompletedLoaded -> {}
                is MapResponseType.BoundsChanged -> {}
                is MapResponseType.Unknown -> {}
                MapResponseType.Centered -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Clearing onPlayerChanged stops animation frames from moving the slider. playerPaused only
     * records the pause.
     */
    fun pausePlayer() {
        playerPaused = true
        _uiState.update { currentState ->
            currentState.copy(onPlayerChanged = false)
        }
    }

    /**
     * onPlayerChanged follows the lock, so resuming while unlocked leaves animation frames
     * ignored. This is why playOrPause locks the slider first.
     */
    fun resumePlayer() {
        playerPaused = false
        _uiState.update { currentState ->
            currentState.copy(onPlayerChanged = sliderLocked)
        }
    }

    /**
     * The play button: a playing animation pauses; a paused one plays and drives the slider.
     */
    fun playOrPause() = if (uiState.value.onPlayerChanged) pausePlayer() else { lockSlider(); resumePlayer() }

    /**
     * Only the flag changes here; onPlayerChanged picks it up at the next resumePlayer.
     */
    fun lockSlider() { sliderLocked = true }

    /**
     * The user's slider move: the map goes to that frame.
     */
    fun updateProgress(frame: Int) {
        currentFrameIndex = frame
        _uiState.update { it.copy(onSliderMoved = Pair(frame, true)) }
    }

    /**
     * The removed pin's button: that place is shown again and the other becomes the one to remove.
     */
    fun updateSelectedPoi(poi: MapPoiDisplayModel) =
        _uiState.update { it.copy(poisDisplayModel = Pair(it.poisDisplayModel?.second, poi)) }

    /**
     * A layer picked in the layer panel: the map shows it from its first frame.
     */
    fun selectLayer(layer: LayerInfoDisplayModel) {
        // Each new layer starts from its first frame.
        currentFrameIndex = 0
        _layerFlow.value.forEach { it.isSelected = it.id == layer.id }
        // Clearing onLoadPlayer drops the old layer's player until a LayerChanged message sets it
        // again. The error flag is reset for the new layer.
        _uiState.update { it.copy(selectedLayer = layer, onLayerError = false, onLoadPlayer = null) }
    }

    /**
     * Lowers the flag raised in onEvent, so the same URL is not loaded again on the next state.
     */
    fun mapUrlLoaded() = _uiState.update { it.copy(reloadUrl = Pair(false, null)) }

    fun unlockSlider() {
        sliderLocked = false
        _uiState.update { currentState ->
            currentState.copy(onPlayerChanged = false)
        }
    }

    /**
     * The setting is written under a fixed feature key, in its own coroutine so the caller does
     * not wait.
     */
    fun onChangeParticleConfiguration(isEnabled: Boolean) {
        viewModelScope.launch {
            configurationUseCase.repository.setFeatureEnabled("PARTICLES_CONFIGURATION_ENABLED", isEnabled)
        }
    }

    /**
     * Shown only after mapLoaded is set, so tile errors before any layer loads only set
     * onLayerError. Both dialog callbacks do nothing.
     */
    private fun showLayerIncentive() {
        if (uiState.value.mapLoaded) {
            val action = ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowLayerDialog(
                { },
                { }
            )
            mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(action)
        }
    }

    /**
     * Coordinates come as strings and are passed longitude first, and a string that does not parse
     * becomes null. The callback runs only when the answer converts to a WeatherPoi; errors are
     * dropped.
     */
    private fun getWeatherByLatLong(
        latitude: String,
        longitude: String,
        action: (Any?) -> Unit
    ) {
        viewModelScope.launch {
            getLocationCurrentConditionsUseCase.fetchConditionByCoordinates(
                "poi",
                longitude.toDoubleOrNull(),
                latitude.toDoubleOrNull(),
                false,
                createSubscriber(
                    onSuccess = { data ->
                        data.toWeatherPoi()?.let(action)
                    },
                    onError = {}
                )
            )
        }
    }

    /**
     * With a null onError, failures are dropped. A success that does not convert to a WeatherPoi
     * calls neither callback.
     */
    private fun getWeatherByPoiId(
        poiId: String,
        onSuccess: (Any?) -> Unit,
        onError: (() -> Unit)?
    ) {
        viewModelScope.launch {
            getLocationCurrentConditionsUseCase.fetchConditionByName(
                poiId,
                createSubscriber(
                    onSuccess = { result ->
                        result.toWeatherPoi()?.let(onSuccess)
                    },
                    onError = {
                        onError?.invoke()
                    }
                )
            )
        }
    }

    /**
     * The place's page answers with its boxes, its conditions and the place; the pins take them as
     * a WeatherPoi. An answer without conditions or place gives none.
     */
    private fun Any?.toWeatherPoi(): WeatherPoi? {
        // Anything other than a Triple gives null, and the first item of the Triple is not used.
        val (_, conditions, poi) = this as? Triple<*, *, *> ?: return null
        if (conditions !is CurrentConditions || poi !is Poi) return null
        // Only IconData entries are kept from the icon list, and a null icon list stays null. A
        // null region list becomes an empty one.
        return WeatherPoi(
            id = poi.id, name = poi.name, urlized = poi.url, regionList = poi.regionList.orEmpty(),
            poiType = poi.type, isForeign = poi.isForeign, temperature = conditions.temperatureData,
            cloudiness = conditions.cloudiness, iconData = conditions.metadata.iconList?.filterIsInstance<IconData>(),
            windData = conditions.windData, backgroundData = conditions.backgroundData, geoPosition = poi.geoLocation
        )
    }

    /**
     * Builds the main pin and keeps the current auxiliary pin. The mapper runs inside update,
     * whose lambda may run again if another update changes the state at the same time.
     */
    fun updatePoiDisplay(
        poi: WeatherPoi,
        shortFormat: Boolean,
        location: Pair<String, String>?
    ) {
        _uiState.update {
            val mainPoi = mapPoiDisplayMapper.map(
                Triple(
                    poi,
                    shortFormat,
                    Pair(deepLinkScheme, location)
                )
            )
            val auxPoi = it.poisDisplayModel?.second
            it.copy(
                poisDisplayModel = Pair(mainPoi, auxPoi)
            )
        }
    }

    /**
     * Counterpart of updatePoiDisplay for the auxiliary pin. It keeps the main pin and builds the
     * second one with short format off and no location.
     */
    fun updatePoiDisplayOnly(poi: WeatherPoi) {
        _uiState.update {
            val mainPoi = it.poisDisplayModel?.first
            val auxPoi = mapPoiDisplayMapper.map(
                Triple(poi, false, Pair(deepLinkScheme, null))
            )
            it.copy(
                poisDisplayModel = Pair(mainPoi, auxPoi)
            )
        }
    }
}
