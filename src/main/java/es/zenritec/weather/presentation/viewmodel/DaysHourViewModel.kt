/*
 * Loads the place shown on a days/hours screen and builds the ad slots placed in its list. onEvent
 * takes the place from its payload, as coordinates or an id. With no payload, it uses the manually
 * chosen place from configuration. It then asks the current-conditions use case for that place.
 * onPoiPairLoaded copies the name, url, coordinates and ad targeting onto the model, requests
 * warnings and publishes poiDataLoaded = true on mutableUiState. stepIndex is shared: onEvent
 * resets it to 1 and addMultiItem advances it once per slot, so slot names depend on call order.
 */
package es.zenritec.weather.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.format.CommonUtils
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.warnings.presentation.viewmodel.WarningInfoViewModel
import es.zenritec.weather.presentation.model.DaysHourAdsDisplayModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Subclasses must implement onHeightSelected and may override provideTitle, getHtmlPath and
 * updateHeight.
 */
abstract class DaysHourViewModel constructor(
    warningDetailUseCase: GetWarningDetailUseCase,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    val configurationUseCase: ConfigurationUseCase
) : WarningInfoViewModel(warningDetailUseCase, configurationUseCase) {

    var latitude: Double? = null
    var longitude: Double? = null
    var currentPoiKey: String? = null
    protected var poiName: String? = null
    protected var poiUrl: String? = null
    var height: String? = null
    protected var adTargeting: Map<*, *>? = null
    protected var oversizeEnabled: Boolean = false

    data class UiState(val poiDataLoaded: Boolean = false, val goTop: Boolean = false)

    val mutableUiState = MutableStateFlow(UiState(poiDataLoaded = false, goTop = false))
    val poiStateFlow: StateFlow<UiState> = this@DaysHourViewModel.mutableUiState.asStateFlow()

    /**
     * Starts true, so the first event shows the loader. It is recomputed only in the manual-place
     * branch, and only when an earlier key exists.
     */
    protected var isPoiChanged = true
    /**
     * One-based number of the next ad slot. Each onEvent resets it, so a reload names its slots
     * from step 1 again.
     */
    protected var stepIndex = 1

    override fun onEvent(payload: Any?) {
        super.onEvent(payload)
        if (isPoiChanged) {
            showDefaultLoader()
        }

        // A Triple payload holds (latitude or place id, longitude or height, isCoordinates). The
        // casts throw if the parts have other types.
        val triple = payload as? Triple<*, *, *>
        if (triple != null) {
            val latOrPoi = triple.first as String
            if (triple.third as Boolean) {
                latitude = latOrPoi.toDoubleOrNull()
                longitude = (triple.second as String?)?.toDoubleOrNull()
                // A missing longitude is passed as an empty string, which parses to null in
                // getPoiInfoByCoordinates.
                getPoiInfoByCoordinates(latOrPoi, triple.second as String? ?: "")
            } else {
                // Only update height if currently null and provided value is valid (not null, not "0")
                if (height == null) {
                    val newHeight = triple.second as String?
                    if (newHeight != null && newHeight != "0") {
                        height = newHeight
                    }
                }
                currentPoiKey = latOrPoi
                getPoiInfoById(latOrPoi)
            }
            stepIndex = 1
        } else {
            // The place shown without arguments is the one the user chose, read from the settings.
            viewModelScope.launch {
                configurationUseCase.getManualPoi(createSubscriber({ data ->
                    val poi = data as Poi?
                    val poiData = Triple(poi?.id, poi?.geoLocation?.latitude?.toDoubleOrNull(), poi?.geoLocation?.longitude?.toDoubleOrNull())
                    // With no earlier key the flag keeps its value. For example, key A followed by
                    // manual place B sets it true, while A followed by A sets it false.
                    if (currentPoiKey != null) isPoiChanged = currentPoiKey != poiData.first
                    currentPoiKey = poiData.first
                    latitude = poiData.second
                    longitude = poiData.third
                    // Coordinates take priority over the id whenever the stored place has a
                    // latitude that parses as a number.
                    if (latitude != null) {
                        getPoiInfoByCoordinates(latitude.toString(), longitude.toString())
                    } else {
                        getPoiInfoById(currentPoiKey.orEmpty())
                    }
                }))
            }
            stepIndex = 1
        }

        // Runs after every event, whichever place branch was taken. The handler is tagged 0.
        viewModelScope.launch {
            val handler = createSubscriber(DaysHourResultHandler(this@DaysHourViewModel, 0))
            configurationUseCase.getBooleanDBByKey("enable_oversize_banner", handler)
        }
    }

    override fun handleEvent(payload: Any?) {
        showToolbarTitle(payload)
    }

    /**
     * Inserts one slot at index i, built by factory from (allowed heights, slot name, step), and
     * then advances stepIndex. For example, step 2 with oversize on gives heights [100, 400, 250].
     * Steps 3 and later use the name multi_scroll.
     */
    fun addMultiItem(i: Int, list: ArrayList<Any?>, factory: (Triple<MutableList<Int>, String, Int>) -> Any?) {
        // Banner heights allowed for this slot
        val heights = if (oversizeEnabled) {
            mutableListOf(400, 250)
        } else {
            mutableListOf(250)
        }

        if (stepIndex == 2) {
            // The second slot also allows a 100 height, placed first
            heights.add(0, 100)
        }

        list.add(i, factory(Triple(heights, if (stepIndex < 3) CommonUtils.concatInt(stepIndex, "multi_") else "multi_scroll", stepIndex)))
        stepIndex++
    }


    open fun provideTitle(): String = poiName.orEmpty()

    /** Page path for the ads of this screen, built from the place's url. */
    protected val htmlBase: String
        get() = poiUrl.orEmpty()

    open fun getHtmlPath(): String = "$htmlBase.html"

    /** A height tab was chosen: the list is loaded again for that height. */
    abstract fun onHeightSelected(height: String)

    /**
     * Puts the ad slot of the current step at index i of list (see addMultiItem) and hands the
     * list on.
     */
    fun loadAds(i: Int, list: MutableList<Any>, onLoaded: (List<Any>) -> Unit) {
        val slots = ArrayList<Any?>()
        // The slot is built in a separate list so that addMultiItem inserts at 0 there and the
        // batch then lands at i in the caller's list.
        addMultiItem(0, slots) { (sizes, name, position) ->
            DaysHourAdsDisplayModel(sizes, name, position, getHtmlPath())
        }
        // Nulls returned by the factory are dropped before insertion.
        list.addAll(i, slots.filterNotNull())
        onLoaded(list)
    }

    fun getPoiInfoByCoordinates(lat: String, lon: String) {
        // Clears poiDataLoaded before the request so that collectors see the new load start.
        mutableUiState.value = UiState(poiDataLoaded = false, goTop = false)
        viewModelScope.launch {
            val handler = createSubscriber(
                DaysHourResultHandler(this@DaysHourViewModel, 1),
                DaysHourResultHandler(this@DaysHourViewModel, 2)
            )
            // Longitude is passed before latitude here. Text that is not a number reaches the use
            // case as null. The two handlers are tagged 1 and 2.
            getLocationCurrentConditionsUseCase.fetchConditionByCoordinates("home", lon.toDoubleOrNull(), lat.toDoubleOrNull(), false, handler)
        }
    }

    fun getPoiInfoById(poiId: String) {
        mutableUiState.value = UiState(poiDataLoaded = false, goTop = false)
        viewModelScope.launch {
            val handler = createSubscriber(
                DaysHourResultHandler(this@DaysHourViewModel, 3),
                DaysHourResultHandler(this@DaysHourViewModel, 4)
            )
            // Same flow as the coordinates lookup, keyed by place id, with handlers tagged 3 and
            // 4.
            getLocationCurrentConditionsUseCase.getCurrentCondition(poiId, handler)
        }
    }

    open fun updateHeight(height: String) {
        this.height = height
    }

    fun showToolbarTitle(payload: Any?) {
        // The place name shows only when there is no payload. handleEvent forwards its payload, so
        // any non-null payload blanks the title.
        val title = if (payload == null) poiName?: "" else ""
        // A back icon is shown only while the toolbar is not visible.
        val navigationIcon = if (!isToolbarVisible) ToolbarIconType.Back {
        } else null
        updateToolbar(ToolbarType.Custom(title), navigationIcon)
    }


    companion object {
        /**
         * Expects a pair of (current conditions, place), where either part may be null. A non-null
         * part of another type makes the cast throw.
         */
        fun onPoiPairLoaded(model: DaysHourViewModel, pair: Pair<*, *>) {
            val conditions = pair.first as CurrentConditions?
            model.adTargeting = conditions?.adTargeting
            val poi = pair.second as Poi?
            model.poiName = poi?.name
            model.poiUrl = poi?.url
            // Coordinates from the place fill in only when one stored value is missing, so
            // coordinates set by a coordinates event are kept.
            if (model.latitude == null || model.longitude == null) {
                model.latitude = poi?.geoLocation?.latitude?.toDoubleOrNull()
                model.longitude = poi?.geoLocation?.longitude?.toDoubleOrNull()
            }
            // Null coordinates reach getWarningsAndData as the text "null".
            model.getWarningsAndData(model.latitude.toString(), model.longitude.toString(), model.isPoiChanged)
            model.showToolbarTitle(null)
            // Set last, after the fields and the title are in place, so collectors that react to
            // it read filled values.
            model.mutableUiState.value = UiState(poiDataLoaded = true, goTop = false)
        }
    }
}
