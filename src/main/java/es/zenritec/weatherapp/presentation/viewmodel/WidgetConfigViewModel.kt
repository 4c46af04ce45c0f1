/*
 * Backs the screen that configures a weather widget. It restores a widget's stored settings, picks
 * a place from the device location, a search or the stored manual place, builds a preview from
 * current conditions, warnings and four days, and saves both the settings and that weather for the
 * widget. Each load clears the nine preview parts held in fields and fetches current conditions
 * first. It then runs the warnings and days fetches in parallel, and checkAndUpdateWeather
 * publishes the preview and saves only when every part is present. Callback-style use cases are
 * turned into suspension points with CompletableDeferred so the parallel fetches can be awaited.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiLogicBehavior
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weatherapp.domain.interactor.GetWidgetConfigUseCase
import es.zenritec.weatherapp.domain.interactor.SaveWidgetConfigUseCase
import es.zenritec.weatherapp.domain.model.WidgetConfig
import es.zenritec.weatherapp.presentation.mapper.CurrentWeatherWidgetDisplayMapper
import es.zenritec.weatherapp.presentation.mapper.DaysWidgetDisplayMapper
import es.zenritec.weatherapp.presentation.mapper.WarningWidgetWeatherDisplayMapper
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.DayWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WidgetDisplayModel
import es.zenritec.widget.WidgetWorkManager
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Passes configurationUseCase to BaseToolbarViewModel. Here it also serves the stored manual
 * place, string lookups and the settings for the conditions request. widgetId, selectedLogic,
 * isFirstSave, tabIndex and radioIndex are public vars that the load and save paths read.
 */
@HiltViewModel
class WidgetConfigViewModel @Inject constructor(
    private val poiInfoUseCase: GetPoiInfoUseCase,
    private val currentConditionUseCase: GetCurrentConditionUseCaseContract,
    private val daysUseCase: GetDaysUseCase,
    private val saveConfigUseCase: SaveWidgetConfigUseCase,
    private val locationProvider: LocationProvider,
    private val currentWeatherMapper: CurrentWeatherWidgetDisplayMapper,
    private val daysWidgetMapper: DaysWidgetDisplayMapper,
    private val widgetWorkManager: WidgetWorkManager,

    private val poiDisplayMapper: PoiDisplayMapper,
    private val getWidgetConfigUseCase: GetWidgetConfigUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    private val warningDetailUseCase: GetWarningDetailUseCase,
    private val warningWidgetMapper: WarningWidgetWeatherDisplayMapper
) : BaseToolbarViewModel(configurationUseCase, null) {

    /**
     * The preview's parts. Each load, from getLastLocation or loadSelectedLocation, sets all six
     * to null before fetching, so checkAndUpdateWeather cannot publish parts left from an earlier
     * place.
     */
    private var warningModel: WarningWidgetWeatherDisplayModel? = null
    private var currentWeatherModel: CurrentWidgetWeatherDisplayModel? = null
    /**
     * Set by initDays from entries 0 to 3 of the days response. saveWidgetMeteoData sends these
     * four models, in order, as the forecast list.
     */
    internal var firstDayModel: DayWidgetWeatherDisplayModel? = null
    private var secondDayModel: DayWidgetWeatherDisplayModel? = null
    private var thirdDayModel: DayWidgetWeatherDisplayModel? = null
    private var fourthDayModel: DayWidgetWeatherDisplayModel? = null
    /**
     * Neither index changes in this file. saveWidget copies both into WidgetConfig as they are,
     * next to the widget id and place.
     */
    var tabIndex: Int = 0
    var radioIndex: Int = 0
    /**
     * The place's id: the conditions' poiId on the location path, or the POI code on the manual
     * path. saveWidget does nothing while it is null.
     */
    private var localizationName: String? = null
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Snapshot the screen renders. widgetWeather stays null until checkAndUpdateWeather has all
     * nine parts. selectedWeatherInfoRadioButton 1 means the today view: saveWidget stores it as
     * true and onEvent reads true back as 1, while any other index is stored as false and read
     * back as 0.
     */
    data class WidgetConfigUiState(
        val showClock: Boolean,
        val backgroundTypeTransparent: Boolean,
        val widgetWeather: WidgetDisplayModel?,
        val selectedTab: Int,
        val selectedWeatherInfoRadioButton: Int,
        val selectedPoi: PoiDisplayModel?,
        val isGeolocated: Boolean,
        val poiGeo: PoiDisplayModel?,
        val isLoading: Boolean,
        val hasLocation: Boolean,
        val widgetSaved: Boolean
    )

    /**
     * Starts with the clock shown, an opaque background, no preview and not loading. onEvent
     * overwrites the clock, background and radio values from a stored config.
     */
    private val _uiState = MutableStateFlow(
        WidgetConfigUiState(
            showClock = true,
            backgroundTypeTransparent = false,
            widgetWeather = null,
            selectedTab = 0,
            selectedWeatherInfoRadioButton = 0,
            selectedPoi = null,
            isGeolocated = false,
            poiGeo = null,
            isLoading = false,
            hasLocation = false,
            widgetSaved = false
        )
    )

    /**
     * Read-only view for the screen. Every write goes through _uiState.update, so each change is
     * applied atomically to the latest state.
     */
    val uiState: StateFlow<WidgetConfigUiState> = _uiState.asStateFlow()

    /**
     * The writable state, for WidgetConfigNavigator.
     */
    val uiStateFlow: MutableStateFlow<WidgetConfigUiState> get() = _uiState
    /**
     * DefaultLogic until loadSelectedLocation sets ManualLogic, which nothing in this class
     * resets. onEvent reloads a stored widget's place only under DefaultLogic.
     */
    var selectedLogic: PoiLogicBehavior = PoiLogicBehavior.DefaultLogic
    /**
     * Sent as the last WidgetConfig field on every save and never changed in this file.
     */
    var isFirstSave = true
    /**
     * Holds -1 until onEvent receives an Int. Both the config save and the weather save key on it.
     */
    var widgetId: Int = -1
    /**
     * Empty until the stored privacy_policy_url string arrives. onEvent asks for it only while it
     * is empty, so a failed lookup is asked again on the next Int event.
     */
    var privacyPolicy : String = ""

    /**
     * Only Int events are handled here, taken as the widget id, after the base class has seen the
     * event. The id is stored before the coroutine starts, so saves made while the stored config
     * loads already use it.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)

        (event as? Int)?.let { widgetId ->
            this.widgetId = widgetId

            viewModelScope.launch {
                // Every branch of the let block ends in a call returning Unit, so the run fallback
                // runs only when no config is stored for this id.
                getWidgetConfigUseCase.getWidgetDataById(this@WidgetConfigViewModel.widgetId)?.let {
                    _uiState.update { state ->
                        state.copy(
                            showClock = it.isClockEnabled,
                            backgroundTypeTransparent = it.isTransparent,
                            selectedWeatherInfoRadioButton = if (it.isTodayView) 1 else 0
                        )
                    }
                    // A geolocated config asks for a fresh fix with permissionDenied false, so
                    // disabled location only clears hasLocation. Any other config loads its stored
                    // id and coordinates as a manual place.
                    if(selectedLogic == PoiLogicBehavior.DefaultLogic){
                        if(it.isGeoLocated){
                            getLastLocation(false)
                        }
                        else{
                            loadSelectedLocation(
                                it.rensavelId,
                                it.latitude,
                                it.longitude
                            )
                        }
                    }
                    else{
                        // Under any logic other than DefaultLogic the place is already chosen, so
                        // a stored config only sets widgetSaved.
                        _uiState.update { state ->
                            state.copy(
                                widgetSaved = true
                            )
                        }
                    }
                } ?: run {
                    // No stored config: the manual place kept in the configuration database is
                    // loaded instead, in its own coroutine that is not awaited.
                    viewModelScope.launch {
                        configurationUseCase.getManualPoi(createSubscriber (
                            ::successGetDBManualPoi, ::errorGetDBManualPoi))
                    }
                }
                // Runs whether or not a config was found. It is launched separately, so it does
                // not wait on the place load.
                if(privacyPolicy.isEmpty()){
                    viewModelScope.launch {
                        configurationUseCase.getStringDBByKey("privacy_policy_url", createSubscriber (::successGetDBPrivacyPolicy, ::errorGetDBPrivacyPolicy))
                    }
                }
            }
        }
    }

    /**
     * Ignores the event and sets the widget-config toolbar, with a back icon whose navigator
     * carries the BACK state.
     */
    override fun handleEvent(event: Any?) {
        val toolbarIconType = ToolbarIconType.Back(WidgetConfigNavigator(this, WidgetConfigState.BACK)
        )
        updateToolbar(
            type = ToolbarType.WidgetConfig,
            leftIcon = toolbarIconType,
        )
    }

    /**
     * permissionDenied only matters when the provider reports location as not enabled. True shows
     * the widget incentive, whose settings and span actions navigate with ALLOW_PERMISSION and
     * DENIED_PERMISSION; false only clears hasLocation. In both cases nothing is fetched.
     */
    fun getLastLocation(permissionDenied: Boolean) {
        if (!locationProvider.isLocationEnabled()) {
            if(permissionDenied){
                mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                    incentive = ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowWidgetIncentive(
                        settingsAction = WidgetConfigNavigator(
                            this,
                            WidgetConfigState.ALLOW_PERMISSION
                        ),
                        spanAction = WidgetConfigNavigator(
                            this,
                            WidgetConfigState.DENIED_PERMISSION
                        )
                    )
                )
            }
            else{
                _uiState.update { state ->
                    state.copy(
                        hasLocation = false
                    )
                }
            }
            return
        }
        // Past the guard a new load starts: the old parts are dropped and both POIs are cleared,
        // so the screen shows loading instead of the previous place.
        warningModel = null
        currentWeatherModel = null
        firstDayModel = null
        secondDayModel = null
        thirdDayModel = null
        fourthDayModel = null

        _uiState.update { state ->
            state.copy(
                selectedPoi = null,
                poiGeo = null,
                isLoading = true
            )
        }

        viewModelScope.launch {
            // Only a SuccessResponse goes on. For example, Pair(40.4, -3.7) is kept as "40.4" and
            // "-3.7".
            when (val result = locationProvider.getCurrentLocation()) {
                is DataResponse.SuccessResponse<*> -> {
                    // The success payload is cast to a pair of doubles. Any other response ends
                    // loading.
                    val (latitude, longitude) =
                        result.data as Pair<Double, Double>
                    // The point, and the place the conditions name there, are what the days, the
                    // warnings, the preview and the save read; the widget is kept as geolocated.
                    this@WidgetConfigViewModel.latitude = latitude.toString()
                    this@WidgetConfigViewModel.longitude = longitude.toString()
                    // Called only when getDataByCoordinates got conditions, which
                    // getCurrentWeather has already mapped into currentWeatherModel. If the data
                    // is another type, the name stays null and checkAndUpdateWeather then stops.
                    val successHandler: (Any?) -> Unit = { data ->
                        localizationName = (data as? CurrentWidgetDataType)?.poiId
                        _uiState.update { it.copy(isGeolocated = true) }
                        viewModelScope.launch {
                            val warningsDeferred = async { getWarnings() }
                            val daysDeferred = async { getDays() }
                            // The preview needs both results, so it is checked only after both
                            // fetches have returned.
                            awaitAll(warningsDeferred, daysDeferred)

                            checkAndUpdateWeather()
                        }
                    }
                    getDataByCoordinates(latitude.toString(), longitude.toString(), successHandler)
                }
                else -> _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * The place picked on the search screen: its bundle carries the SelectedPoiDisplayModel as JSON
     * under "searchResultBundle", and the place is loaded by its code.
     */
    fun onSearchResult(bundle: Bundle?) {
        val json = bundle?.getSerializable("searchResultBundle") as? String ?: return
        Gson().fromJson(json, SelectedPoiDisplayModel::class.java)?.code?.let { onPoiSelected(it) }
    }

    /**
     * Fetches the POI with only a success callback. successGetPoi then loads it as a manual place,
     * which also sets ManualLogic.
     */
    fun onPoiSelected(poiId: String) {
        viewModelScope.launch {
            poiInfoUseCase.fetchPoiInfoById(poiId, createSubscriber(::successGetPoi))
        }
    }

    /**
     * Publishes the preview and saves only when all nine parts are present. Otherwise it logs one
     * Crashlytics line and leaves widgetWeather as it was.
     */
    private fun checkAndUpdateWeather() {
        // The fields are copied to locals first, so the check and the model built below see the
        // same values.
        val name = localizationName
        val lat = latitude
        val lon = longitude
        val warn = warningModel
        val current = currentWeatherModel
        val day1 = firstDayModel
        val day2 = secondDayModel
        val day3 = thirdDayModel
        val day4 = fourthDayModel

        // The warning model counts too, so a failed warnings request blocks the preview even when
        // all four days are present.
        if (!(name.isNotNull() && lat.isNotNull() && lon.isNotNull() && warn.isNotNull() && current.isNotNull()
                    && day1.isNotNull() && day2.isNotNull() && day3.isNotNull() && day4.isNotNull())) {
            Firebase.crashlytics.log(
                "At least one required variable is null in checkAndUpdateWeather"
            )
            return
        }

        _uiState.update { state ->
            state.copy(
                widgetWeather = WidgetDisplayModel(
                    poiId = name!!,
                    latitude = lat!!,
                    longitude = lon!!,
                    warning = warn!!,
                    current = current!!,
                    today = day1!!,
                    tomorrow = day2!!,
                    afterTomorrow = day3!!,
                    twoDaysAfterTomorrow = day4!!
                ),
                isLoading = false
            )
        }
        // A save follows every published preview, so each completed load stores the config and
        // then its weather.
        saveWidget()
    }

    /**
     * Data that is not a Poi is ignored and no load starts.
     */
    private fun successGetPoi(data:Any?) {
        // The POI use case answers with the domain Poi: the screen's mapper makes it a display model.
        // Its code is what the widget's row keeps as the place's id (rensavelId, the refresh's key).
        (data as? Poi)?.let { poiDisplayMapper.map(it) }?.let { poi ->
            loadSelectedLocation(poi.code, poi.location.latitude, poi.location.longitude)
        }
    }

    /**
     * success runs once the conditions at the point are had; on failure loading ends.
     */
    private fun getDataByCoordinates(
        latitude: String,
        longitude: String,
        success: ((Any?) -> Unit) ?= null
    ) {
        viewModelScope.launch {
            val data = getCurrentWeather(latitude, longitude)
            // A null result, from unparsable coordinates or a failed request, ends loading here
            // and success is not called.
            if (data == null) _uiState.update { it.copy(isLoading = false) }
            else success?.invoke(data)
        }
    }

    /**
     * The conditions at the point, fetched by coordinates as the widget's own refresh fetches them
     * (WidgetPresenter), kept as the preview's current weather. Null when they can't be had.
     */
    private suspend fun getCurrentWeather(latitude: String?, longitude: String?): CurrentWidgetDataType? {
        val lat = latitude?.toDoubleOrNull() ?: return null
        val lon = longitude?.toDoubleOrNull() ?: return null
        var data: CurrentWidgetDataType? = null
        // data is read after subscribeWithConfiguration returns, so only a value its block set by
        // then is returned. The request asks for DAYS and HOURS data with the current settings.
        configurationUseCase.subscribeWithConfiguration { settings ->
            val response = currentConditionUseCase.getConditionByCoordinates(lat, lon, settings,
                listOf(DiadDataType.DAYS, DiadDataType.HOURS))
            data = (response as? DataResponse.SuccessResponse<*>)?.data as? CurrentWidgetDataType
        }
        // A non-null result is also mapped into currentWeatherModel, which checkAndUpdateWeather
        // and saveWidgetMeteoData read later.
        return data?.also { currentWeatherModel = currentWeatherMapper.map(it) }
    }

    /**
     * A CompletableDeferred turns the callback into a suspension point. Empty or missing coordinates
     * complete it at once and leave the day models null, as does a failed request.
     */
    private suspend fun getDays() {
        val deferred = CompletableDeferred<Unit>()
        val coordinates = arrayOf(latitude, longitude).toCheckedArrayList()
        // A missing coordinate, or an empty one such as longitude "", completes without a request.
        // The day models then stay null and checkAndUpdateWeather will not publish.
        if (coordinates == null) deferred.complete(Unit)
        coordinates?.let { (safeLat, safeLon) ->
            if (safeLat.isEmpty() || safeLon.isEmpty()) {
                deferred.complete(Unit)
            } else {
                // locationFromGps is false even on the geolocated path, and only the MOON id is
                // requested. The success data may be a DayHeightDomain or a bare list; only its
                // DayInfo entries are kept.
                daysUseCase.fetchDaysByLocation(
                    lat = safeLat.toDouble(),
                    lng = safeLon.toDouble(),
                    locationFromGps = false,
                    ids = listOf(DiadDataType.MOON.name),
                    subscriber = createSubscriber({ data ->
                        ((data as? DayHeightDomain)?.day ?: data as? List<*>).orEmpty().filterIsInstance<DayInfo>().let {
                            initDays(it)
                        }
                        // Both callbacks complete the deferred, so the await below returns after
                        // either one runs. On failure the day models stay null.
                        deferred.complete(Unit)
                    }, {
                        deferred.complete(Unit)
                    })
                )
            }
        }
        deferred.await()
    }

    /**
     * Reads entries 0 to 3, so the list needs at least four DayInfo entries, the first shown as
     * today.
     */
    private fun initDays(days: List<DayInfo>) {
        firstDayModel = daysWidgetMapper.map(days[0])
        secondDayModel = daysWidgetMapper.map(days[1])
        thirdDayModel = daysWidgetMapper.map(days[2])
        fourthDayModel = daysWidgetMapper.map(days[3])
    }

    /**
     * Missing or empty coordinates give a model built from an empty list instead of leaving
     * warningModel null.
     */
    private suspend fun getWarnings() {

        val deferred = CompletableDeferred<Unit>()
        val safeLat = latitude ?: ""
        val safeLon = longitude ?: ""
        if (safeLat.isEmpty() || safeLon.isEmpty()) {
            warningModel =
                warningWidgetMapper.toWarningWidgetDisplayModel(emptyList())
            deferred.complete(Unit)
            // The deferred is already complete, so this await returns at once.
            deferred.await()
            return
        }

        // On success only Warning entries are kept. Data that is not a list leaves warningModel
        // null, and so does the error callback.
        warningDetailUseCase.getWarningDataLatLong(
            lat = latitude ?: "",
            long = longitude ?: "",
            subscriber = createSubscriber(
                { data ->
                    (data as? List<*>)?.filterIsInstance<Warning>()?.let { warnings ->
                        warningModel =
                            warningWidgetMapper.toWarningWidgetDisplayModel(warnings)
                    }
                    deferred.complete(Unit)
                },
                {
                    deferred.complete(Unit)
                }
            )
        )

        deferred.await()
    }

    /**
     * Each radio change is saved at once, with the place and preview fields as they stand.
     */
    fun selectWeatherInfo(index: Int) {
        _uiState.update { state ->
            state.copy(selectedWeatherInfoRadioButton = index)
        }
        saveWidget()
    }

    /**
     * Does nothing until a place name is known. The config's seventh field is 0L, a radio index of
     * 1 becomes true, and missing coordinates are sent as empty strings. Only a successful config
     * save goes on to store the weather.
     */
    fun saveWidget() {
        val name = localizationName ?: return

        viewModelScope.launch {
            val lat = latitude ?: ""
            val lon = longitude ?: ""
            val state = _uiState.value
            val config = WidgetConfig(
                widgetId,
                name,
                lat,
                lon,
                tabIndex,
                radioIndex,
                0L,
                state.selectedWeatherInfoRadioButton == 1,
                state.showClock,
                state.isGeolocated,
                state.backgroundTypeTransparent,
                isFirstSave
            )
            saveConfigUseCase.saveWidgetConfig(config, createSubscriber({
                saveWidgetMeteoData(config.widgetId)
            }))
        }
    }

    /**
     * Stores the preview data for the widget with a fresh timestamp. It needs the name,
     * coordinates, current conditions and all four days, but sends the warning model even when it
     * is null.
     */
    private fun saveWidgetMeteoData(widgetAppWidgetId: Int) {
        viewModelScope.launch {
            val name = localizationName
            val lat = latitude
            val lon = longitude

            val currentWeather = currentWeatherModel
            val day1 = firstDayModel
            val day2 = secondDayModel
            val day3 = thirdDayModel
            val day4 = fourthDayModel

            if (!(name.isNotNull() && currentWeather.isNotNull() && day1.isNotNull() && day2.isNotNull()
                        && day3.isNotNull() && day4.isNotNull() && lat.isNotNull() && lon.isNotNull())) {
                return@launch
            }

            val forecastList = listOf(day1!!, day2!!, day3!!, day4!!)
            val warnings = warningModel

            val timestamp = Calendar.getInstance().timeInMillis

            // The place name, latitude and longitude go into rangeHour, rangeTemp and
            // probPrecipitation as written. Both callbacks are empty, so the outcome is not
            // reported to the screen.
            saveConfigUseCase.saveWidgetMeteo(
                widgetId = widgetAppWidgetId,
                widgetWeatherDisplayModel = currentWeather!!,
                widgetWeeklyHumidityDisplayModel = forecastList,
                rangeHour = name!!,
                rangeTemp = lat!!,
                probPrecipitation = lon!!,
                warningDisplayItem = warnings,
                time = timestamp,
                subscriber = createSubscriber({ }, { })
            )
        }
    }

    /**
     * Null data does nothing. The stored manual place comes as the domain Poi; any other data loads
     * an empty id with null coordinates.
     */
    private fun successGetDBManualPoi(data: Any?){
        data?.let {
            val poi = (it as? Poi)?.let { manual -> poiDisplayMapper.map(manual) }
            loadSelectedLocation(poi?.code ?: "", poi?.location?.latitude, poi?.location?.longitude)
        }
    }

    /**
     * Shows the no-connection bottom info.
     */
    private fun errorGetDBManualPoi(data: Any?){
        mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NoConnectionError)
    }

    /**
     * Non-null data must be a String, because the as cast throws ClassCastException otherwise.
     * Null leaves privacyPolicy empty.
     */
    private fun successGetDBPrivacyPolicy(data: Any?){
        data?.let {
            privacyPolicy = it as String
        }
    }

    /**
     * Leaves privacyPolicy empty, so onEvent asks again on the next Int event.
     */
    private fun errorGetDBPrivacyPolicy(data: Any?){
    }

    /**
     * Common entry for stored, searched and manual places. It records the place, switches to
     * ManualLogic, clears the old parts and starts the load.
     */
    private fun loadSelectedLocation(name:String?,
                                     lat:String?,
                                     lon: String?){
        localizationName = name
        latitude = lat
        longitude = lon
        // From here on, onEvent no longer reloads a stored place for any widget id.
        selectedLogic = PoiLogicBehavior.ManualLogic

        _uiState.update { state ->
            state.copy(
                isLoading = true
            )
        }

        warningModel = null
        currentWeatherModel = null
        firstDayModel = null
        secondDayModel = null
        thirdDayModel = null
        fourthDayModel = null

        // isGeolocated is cleared before any fetch, so a save made from this load stores the
        // widget as not geolocated.
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isGeolocated = false
                )
            }
            val country = configurationUseCase.getStringByKey("CONFIG_COUNTRY_ID")

            getCurrentWeather(latitude, longitude)

            // Warnings and days run in parallel once the conditions request has ended. The
            // preview is published only if it has also stored
            // currentWeatherModel.
            val warningsJob = async { getWarnings() }
            val daysJob = async { getDays() }
            awaitAll(warningsJob, daysJob)
            checkAndUpdateWeather()
        }
    }
}
