/*
 * Loads forecasts for two or three points of interest and lines them up so they can be compared
 * side by side, by days or by hours. A CompareSelectedConfigDisplayModel event is stored, the
 * loader is shown and loadData starts one request per non-empty POI id. getDaysOrHours turns each
 * callback-based forecast request, plus the POI info request chained after it, into one suspended
 * result. The first POI's first entry sets baseDate, and the second and third lists are padded
 * with Empty entries so each index matches the same day or hour of the first. Results reach the
 * screen through the single UiState flow, and errors go through showError, whose retry reruns
 * loadData with the stored configuration.
 */
package es.zenritec.compare.presentation

import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.compare.presentation.mapper.DayCompareDisplayMapper
import es.zenritec.compare.presentation.mapper.HourCompareDisplayMapper
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.compare.presentation.model.InfoMeteoDisplayModel
import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.core.domain.contract.GetHoursUseCaseContract
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.removeFirstOrNull
import es.zenritec.core.domain.extensions.removeLastOrNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.feature.compare.CompareSelectedConfigDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

/**
 * Per-POI results are kept in mutable fields and are copied into UiState only once both the first
 * and second POI have loaded.
 */
@HiltViewModel
class CompareByDaysOrHoursViewModel @Inject constructor(
    private val getDaysUseCaseContract: GetDaysUseCaseContract,
    private val getHoursUseCaseContract: GetHoursUseCaseContract,
    private val hourCompareMapper: HourCompareDisplayMapper,
    private val dayCompareMapper: DayCompareDisplayMapper,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val poiDisplayMapper: PoiDisplayMapper,
    private val configurationUseCase: ConfigurationUseCase,
    private val locationProvider: LocationProvider,
) : BaseToolbarViewModel(configurationUseCase, null) {
    /**
     * dataLoaded stays null until a load succeeds, and once it is set onEvent ignores later
     * events; currentTab is the tab index derived from typeCompare.
     */
    data class UiState(
        val infoMeteo: InfoMeteoDisplayModel,
        val currentTab: Int?,
        val dataLoaded: Int?,
        val showInfoTooltip: Boolean,
        val isPoisExpanded: Boolean?,
    )

    /**
     * Starts with no POIs, no tab and no loaded marker, so the screen has nothing to show until
     * loadData succeeds.
     */
    private val uiStateFlow = MutableStateFlow(
        value = UiState(
            infoMeteo = InfoMeteoDisplayModel(null, null, null),
            currentTab = null,
            dataLoaded = null,
            showInfoTooltip = false,
            isPoisExpanded = null,
        ),
    )

    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    /**
     * Results of the last load; their lists are mutable because alignDays and alignHours pad them
     * in place.
     */
    private var firstPoiModel: PoiAndDayOrHourDisplayModel? = null
    private var secondPoiModel: PoiAndDayOrHourDisplayModel? = null
    private var thirdPoiModel: PoiAndDayOrHourDisplayModel? = null
    /**
     * Start time of the first POI's first entry, the zero point that the other POIs are aligned
     * against.
     */
    private var baseDate: ZonedDateTime? = null
    /**
     * Set by onEvent; reading it through getCompareSelectedConfig before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var compareSelectedConfigDisplayModel: CompareSelectedConfigDisplayModel

    /**
     * Bridges the callback-based use cases to a suspend call: whichever callback fires completes
     * the deferred with either the model or the error, and await suspends until then. Only the
     * types "hours" and "days" start a request.
     */
    private suspend fun getDaysOrHours(
        type: String?,
        poiId: String,
        lat: String?,
        lng: String?,
    ): Pair<PoiAndDayOrHourDisplayModel?, BaseError?>? =
        CompletableDeferred<Pair<PoiAndDayOrHourDisplayModel?, BaseError?>?>().apply {
            when (type) {
                "hours" -> {
                    // A non-null lat selects the location request even when lng is null, in which
                    // case lng becomes 0.0. fetchPoiInfo, by contrast, uses coordinates only when
                    // both lat and lng are present.
                    if (lat != null) {
                        getHoursUseCaseContract.fetchHoursByLocation(
                            lat = lat.toDoubleOrNull() ?: 0.0,
                            lng = lng?.toDoubleOrNull() ?: 0.0,
                            false,
                            subscriber = createSubscriber(
                                onSuccess = { domain ->
                                    handleSuccessHours(domain as HourHeightDomain, lat = lat, lng = lng, onError = { complete(Pair(null, it)) }) { data ->
                                        complete(Pair(data, null))
                                    }
                                },
                                onError = { error -> complete(Pair(null, error)) },
                            ),
                        )
                    } else {
                        getHoursUseCaseContract.fetchHours(
                            locationId = poiId,
                            subscriber = createSubscriber(
                                onSuccess = { domain ->
                                    handleSuccessHours(domain as HourHeightDomain, poiId = poiId, onError = { complete(Pair(null, it)) }) { data ->
                                        complete(Pair(data, null))
                                    }
                                },
                                onError = { error -> complete(Pair(null, error)) },
                            ),
                        )
                    }
                }

                "days" -> {
                    // The same rule as for hours applies: lat alone decides between the location
                    // request and the id request.
                    if (lat != null) {
                        getDaysUseCaseContract.fetchDaysByLocation(
                            lat = lat.toDoubleOrNull() ?: 0.0,
                            lng = lng?.toDoubleOrNull() ?: 0.0,
                            subscriber = createSubscriber(
                                onSuccess = { domain ->
                                    handleSuccessDays(domain as DayHeightDomain, lat = lat, lng = lng, onError = { complete(Pair(null, it)) }) { data ->
                                        complete(Pair(data, null))
                                    }
                                },
                                onError = { error -> complete(Pair(null, error)) },
                            ),
                        )
                    } else {
                        getDaysUseCaseContract.fetchDays(
                            locationId = poiId,
                            subscriber = createSubscriber(
                                onSuccess = { domain ->
                                    handleSuccessDays(domain as DayHeightDomain, poiId = poiId, onError = { complete(Pair(null, it)) }) { data ->
                                        complete(Pair(data, null))
                                    }
                                },
                                onError = { error -> complete(Pair(null, error)) },
                            ),
                        )
                    }
                }
            }
        }.await()

    private suspend fun fetchPoiInfo(
        poiId: String?,
        lat: String?,
        lng: String?,
        onError: (BaseError) -> Unit,
        function: (PoiDisplayModel) -> Unit,
    ) {
        // Coordinates are used only when lat and lng both pass isNotNull; otherwise the request
        // goes by id, with a null id becoming an empty one.
        if (lat.isNotNull() && lng.isNotNull()) {
            getPoiInfoUseCase.fetchPoiInfoByCoordinates(
                latitude = lat?.toDoubleOrNull() ?: 0.0,
                longitude = lng?.toDoubleOrNull() ?: 0.0,
                createSubscriber(
                    onSuccess = { poi -> function(buildPoiDisplayModel(poi as Poi)) },
                    onError = onError,
                ),
            )
        } else {
            getPoiInfoUseCase.fetchPoiInfoById(
                id = poiId ?: "",
                createSubscriber(
                    onSuccess = { poi -> function(buildPoiDisplayModel(poi as Poi)) },
                    onError = onError,
                ),
            )
        }
    }

    /**
     * Keeps only the DayInfo entries of domain.day, so any other entry type is dropped. The mapped
     * result is a mutable list because the alignment step later edits it in place.
     */
    internal fun handleSuccessDays(
        domain: DayHeightDomain,
        poiId: String? = null,
        lat: String? = null,
        lng: String? = null,
        onError: (BaseError) -> Unit = {},
        function: (PoiAndDayOrHourDisplayModel) -> Unit,
    ) {
        // The forecast callback completes only after the POI info succeeds, and a failed POI info
        // goes to onError, so the caller's await depends on both requests.
        viewModelScope.launch {
            fetchPoiInfo(poiId, lat, lng, onError) { poi -> function(PoiAndDayOrHourDisplayModel(poi, dayCompareMapper.mapList(domain.day.filterIsInstance<DayInfo>()).toMutableList())) }
        }
    }

    /**
     * Follows the same flow as handleSuccessDays, keeping only the Hour entries of domain.hour.
     */
    internal fun handleSuccessHours(
        domain: HourHeightDomain,
        poiId: String? = null,
        lat: String? = null,
        lng: String? = null,
        onError: (BaseError) -> Unit = {},
        function: (PoiAndDayOrHourDisplayModel) -> Unit,
    ) {
        viewModelScope.launch {
            fetchPoiInfo(poiId, lat, lng, onError) { poi -> function(PoiAndDayOrHourDisplayModel(poi, hourCompareMapper.mapList(domain.hour.filterIsInstance<Hour>()).toMutableList())) }
        }
    }

    fun setPoisExpanded(expanded: Boolean) {
        uiStateFlow.update { it.copy(isPoisExpanded = expanded) }
    }

    /**
     * Clears the flag that the toolbar info icon sets in setupToolbar.
     */
    fun hideInfoTooltip() = uiStateFlow.update { it.copy(showInfoTooltip = false) }

    /**
     * Maps with the country id stored under CONFIG_COUNTRY_ID. A mapped model without a code takes
     * its name from locationProvider when that name is non-null; otherwise the mapped name stays.
     */
    fun buildPoiDisplayModel(poi: Poi): PoiDisplayModel {
        val countryId = configurationUseCase.repository.getString("CONFIG_COUNTRY_ID")
        val poiDisplayModel = poiDisplayMapper.mapWithCountry(poi, countryId)
        return if (poiDisplayModel.code == null) {
            val locationName = locationProvider.getLocationName()
            poiDisplayModel.copy(name = locationName ?: poiDisplayModel.name)
        } else {
            poiDisplayModel
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)

        // After loadData has set dataLoaded, later events skip both loading and error handling,
        // although super.onEvent still runs.
        if (uiState.value.dataLoaded != null) return

        when (event) {
            is CompareSelectedConfigDisplayModel -> {
                // Stored before loading so that getCompareSelectedConfig, the toolbar and the
                // retry action all read the same configuration.
                compareSelectedConfigDisplayModel = event
                val compareConfig = getCompareSelectedConfig()

                // Show loader and load data
                showDefaultLoader()

                viewModelScope.launch {
                    loadData(compareConfig)
                }
            }

            else -> {
                // Any other event, null included, shows an EmptyError; because the type is empty,
                // showError falls back to the comparator/hours tag.
                showError("", BaseError.EmptyError)
            }
        }
    }

    /**
     * Only sets up the toolbar, with the info icon enabled. The tag is comparator/hours for the
     * value "hours" and comparator/days for anything else.
     */
    override fun handleEvent(event: Any?) {
        when (event) {
            is CompareSelectedConfigDisplayModel -> {
                val toolbarTag = if (event.compareForecast == "hours") {
                    "comparator/hours"
                } else {
                    "comparator/days"
                }

                setupToolbar(toolbarTag, false)
            }
        }
    }

    // Requests run as children of the calling coroutine
    private suspend fun CoroutineScope.loadData(compareConfig: CompareSelectedConfigDisplayModel) {
        // Each request starts with async before any await, so the POI requests run at the same
        // time; an empty id starts no request and leaves a null result. For example, ids "a" and
        // "b" with a null third id start two requests.
        val firstPoiRequest = if (compareConfig.firstPoiId.isNotEmpty()) {
            async {
                getDaysOrHours(
                    type = compareConfig.compareForecast,
                    poiId = compareConfig.firstPoiId,
                    lat = compareConfig.firstPoiLat,
                    lng = compareConfig.firstPoiLon,
                )
            }
        } else {
            null
        }

        val secondPoiRequest = if (compareConfig.secondPoiId.isNotEmpty()) {
            async {
                getDaysOrHours(
                    type = compareConfig.compareForecast,
                    poiId = compareConfig.secondPoiId,
                    lat = compareConfig.secondPoiLat,
                    lng = compareConfig.secondPoiLon,
                )
            }
        } else {
            null
        }

        val thirdPoiId = compareConfig.thirdPoiId ?: ""
        val thirdPoiRequest = if (thirdPoiId.isNotEmpty()) {
            async {
                getDaysOrHours(
                    type = compareConfig.compareForecast,
                    poiId = thirdPoiId,
                    lat = compareConfig.thirdPoiLat,
                    lng = compareConfig.thirdPoiLon,
                )
            }
        } else {
            null
        }

        // Awaited in order, but because all requests are already running, the total wait is set by
        // the slowest one.
        val firstPoiResponse = firstPoiRequest?.await()
        val secondPoiResponse = secondPoiRequest?.await()
        val thirdPoiResponse = thirdPoiRequest?.await()

        // The first and second POIs are required. Missing data with an error shows that error,
        // while missing data without an error, or no request at all, shows EmptyError.
        firstPoiResponse?.let { response ->
            response.first?.takeIf { it.isNotNull() }?.let { data ->
                val hourData = (data.daysOrHours.first() as DayOrHourType.Data).dayHourData
                // baseDate comes from the first entry, which has to be DayOrHourType.Data; it
                // anchors alignDays and alignHours.
                baseDate = hourData.time
                firstPoiModel = data
            } ?: response.second?.let { error ->
                showError(compareConfig.compareForecast, error)
            } ?: showError(compareConfig.compareForecast, BaseError.EmptyError)
        } ?: showError(compareConfig.compareForecast, BaseError.EmptyError)

        secondPoiResponse?.let { response ->
            response.first?.takeIf { it.isNotNull() }?.let { data ->
                secondPoiModel = data
            } ?: response.second?.let { error ->
                showError(compareConfig.compareForecast, error)
            } ?: showError(compareConfig.compareForecast, BaseError.EmptyError)
        } ?: showError(compareConfig.compareForecast, BaseError.EmptyError)

        // The third POI is optional: no request, or no data without an error, shows nothing, and
        // only a reported error is shown.
        thirdPoiResponse?.let { response ->
            response.first?.takeIf { it.isNotNull() }?.let { data ->
                thirdPoiModel = data
            } ?: response.second?.let { error ->
                showError(compareConfig.compareForecast, error)
            }
        }

        // Only the second and third lists are aligned; the first list is the reference they are
        // padded to.
        if (firstPoiModel.isNotNull() && secondPoiModel.isNotNull()) {
            hideLoader()
            val compareConfig = getCompareSelectedConfig()
            if (compareConfig.compareForecast == "hours") {
                setupToolbar("comparator/hours", false)
                secondPoiModel?.let { alignHours(it) }
                thirdPoiModel?.let { alignHours(it) }
            } else {
                setupToolbar("comparator/days", false)
                secondPoiModel?.let { alignDays(it) }
                thirdPoiModel?.let { alignDays(it) }
            }

            // currentTab maps typeCompare to a tab index, and unknown values fall back to 0, the
            // same index as temperature.
            uiStateFlow.update {
                it.copy(
                    infoMeteo = InfoMeteoDisplayModel(
                        poiFirst = firstPoiModel,
                        poiSecond = secondPoiModel,
                        poiThird = thirdPoiModel,
                    ),
                    currentTab = when (getCompareSelectedConfig().typeCompare) {
                        "temperature" -> 0
                        "precipitation" -> 1
                        "wind" -> 2
                        else -> 0
                    },
                    dataLoaded = if (thirdPoiModel.isNotNull()) {
                        // dataLoaded is 50 when a third POI loaded and 100 otherwise; any non-null
                        // value stops onEvent from loading again.
                        50
                    } else {
                        100
                    },
                )
            }
        }
    }

    /**
     * Shifts infoPoi's list in place so each index refers to the same day or hour as the first
     * POI's list. A positive paddingValue means infoPoi starts later, so each step inserts Empty
     * at the front and, while the size equals the first list's size, drops the last entry. A
     * negative value means infoPoi starts earlier, so each step drops the first entry and appends
     * Empty.
     */
    private fun alignDataPadding(paddingValue: Long, infoPoi: PoiAndDayOrHourDisplayModel) {
        val emptyDayOrHourType = DayOrHourType.Empty
        if (paddingValue > 0) {
            // Example: the first POI covers days 10 to 16 (7 entries) and this one days 12 to 18.
            // A paddingValue of 2 turns this list into Empty, Empty, 12, 13, 14, 15, 16.
            repeat(paddingValue.toInt()) {
                if (firstPoiModel != null && infoPoi.daysOrHours.size == firstPoiModel?.daysOrHours?.size) {
                    infoPoi.daysOrHours.removeLastOrNull()
                }
                infoPoi.daysOrHours.add(0, emptyDayOrHourType)
            }
        } else if (paddingValue < 0) {
            // Example: this POI starts on day 9 while the first starts on day 10. A paddingValue
            // of -1 drops day 9 and appends one Empty, so the length stays the same.
            repeat(-paddingValue.toInt()) {
                infoPoi.daysOrHours.removeFirstOrNull()
                infoPoi.daysOrHours.add(emptyDayOrHourType)
            }
        }
        firstPoiModel?.daysOrHours?.let { daysOrHours ->
            if (infoPoi.daysOrHours.size < daysOrHours.size) {
                val emptyElementsNeeded = daysOrHours.size - infoPoi.daysOrHours.size
                infoPoi.daysOrHours.addAll(List(emptyElementsNeeded) { emptyDayOrHourType })
            }
        }
    }

    /**
     * Counts whole calendar days from baseDate's date to this POI's first date, so the time of day
     * is ignored. Any exception, for example from a first entry that is not Data, is recorded to
     * Crashlytics rather than thrown, so loading still finishes.
     */
    private fun alignDays(day: PoiAndDayOrHourDisplayModel) {
        try {
            val hourData = (day.daysOrHours.first() as DayOrHourType.Data).dayHourData
            val firstDay = hourData.time.toLocalDate()
            val paddingValue = ChronoUnit.DAYS.between(baseDate?.toLocalDate(), firstDay)
            alignDataPadding(paddingValue, day)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Counts whole hours between the local date-times of baseDate and this POI's first entry.
     * Converting to LocalDateTime drops the zone offsets, so wall-clock times are compared. For
     * example, 10:00 against 13:00 gives 3 leading Empty entries.
     */
    private fun alignHours(hour: PoiAndDayOrHourDisplayModel) {
        try {
            val hourData = (hour.daysOrHours.first() as DayOrHourType.Data).dayHourData
            val firstHour = hourData.time
            val paddingValue = ChronoUnit.HOURS.between(baseDate?.toLocalDateTime(), firstHour.toLocalDateTime())
            alignDataPadding(paddingValue, hour)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * The back icon appears only when isToolbarVisible is false, and it navigates back through
     * mutableScreenFlow. The info icon appears only when dualAction is false; it is tracked with
     * the access_legend event and opens the tooltip. The error path passes true, so it gets no
     * info icon.
     */
    private fun setupToolbar(tag: String, dualAction: Boolean) {
        val backAction = if (!isToolbarVisible) {
            ToolbarIconType.Back {
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        } else {
            null
        }
        val infoAction = if (!dualAction) {
            ToolbarIconType.Info(
                analyticsAction = EventTrackDisplayModel(
                    event = "access_legend",
                    name = "access",
                    interactionAction = "click",
                    interactionLocation = "meteocomparator_results",
                    productView = "forecast",
                    interactionActionDetail = "access_legend_meteoComparator",
                ),
            ) {
                uiStateFlow.update { it.copy(showInfoTooltip = true) }
            }
        } else {
            null
        }

        updateToolbar(
            type = ToolbarType.CompareWeather,
            leftIcon = backAction,
            rightIcon = infoAction,
            screenName = tag,
        )
    }

    /**
     * Throws if called before onEvent has received a configuration, because the backing field is
     * lateinit.
     */
    fun getCompareSelectedConfig() = compareSelectedConfigDisplayModel

    /**
     * Hides the loader and maps hours or days to the toolbar tag; any other type, the empty string
     * included, falls back to comparator/hours. The error then goes to the base showError with
     * onFailureAction as its retry.
     */
    private fun showError(type: String, error: BaseError) {
        hideLoader()
        type.let {
            val toolbarTag = when (type) {
                "hours" -> "comparator/hours"
                "days" -> "comparator/days"
                else -> "comparator/hours"
            }

            setupToolbar(tag = toolbarTag, dualAction = true)
            showError(toolbarTag, error, true) { onFailureAction() }
        }
    }

    // Retries loading the comparison with the last selected configuration
    private val onFailureAction: () -> Unit = {
        viewModelScope.launch {
            // Reads the stored configuration again, so the retry repeats the last request with the
            // same POIs and forecast type.
            val compareConfig = getCompareSelectedConfig()

            showDefaultLoader()

            // loadData needs a CoroutineScope receiver, which this inner launch provides; its
            // async requests become children of this coroutine.
            viewModelScope.launch {
                loadData(compareConfig)
            }
        }
    }
}
