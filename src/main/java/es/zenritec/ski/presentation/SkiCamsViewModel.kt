/*
 * Drives the ski cams screen for one resort. An event carrying a place id stores it as resortId
 * and starts three loads in viewModelScope: current conditions, resort info and the cam list. The
 * cam list is mapped to display models, has ad slots woven in by withAds, and is published through
 * uiState. handleEvent builds the sponsored toolbar on its own.
 */
package es.zenritec.ski.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.ski.domain.GetSkiCamsUseCase
import es.zenritec.ski.domain.GetSkiInfoUseCase
import es.zenritec.ski.presentation.mapper.SkiCamsDisplayMapper
import es.zenritec.ski.domain.model.SkiCam
import es.zenritec.ski.presentation.model.SkiCamContentType
import es.zenritec.ski.presentation.model.SkiCamDisplayModel
import es.zenritec.ski.presentation.model.SkiInfoDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SkiCamsViewModel @Inject constructor(
    private val getSkiCamsUseCase: GetSkiCamsUseCase,
    private val getSkiInfoUseCase: GetSkiInfoUseCase,
    private val skiCamsMapper: SkiCamsDisplayMapper,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * Set by loadSkiInfo on success and cleared to null on its error; it stays null until the
     * first info load finishes.
     */
    var skiInfo: SkiInfoDisplayModel? = null
    var sponsorMap: Map<String, String>? = null

    /**
     * Starts with an empty cam list so the screen has a state before any load; only
     * loadSkiCamsInfo replaces it.
     */
    private val _uiState = MutableStateFlow(UiState(emptyList()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var resortId = ""
    var pageIndex = 1
    var skiCamsItems = ArrayList<Any>()
    /**
     * Holds the last list published by loadSkiCamsInfo, cams with their ad slots, the same list
     * uiState carries.
     */
    var camList: List<SkiCamContentType> = emptyList()
    /**
     * Counts the ads handed out by nextAd during one withAds pass.
     */
    var adCount = 0

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Only a WrapSponsorBundle with a non-null String bundle starts loading; any other event
        // only reaches the base onEvent.
        val poiId = (event as? WrapSponsorBundle<*>)?.bundle as String?
        if (poiId != null) {
            pageIndex = 1
            // Must be set before the loads below, because loadSkiInfo and loadSkiCamsInfo read
            // resortId instead of taking the id as an argument.
            resortId = poiId
            getPoiInfo(poiId)
            loadSkiInfo()
            // Retrying re-sends the same event
            loadSkiCamsInfo { onEvent(event) }
        }
    }

    override fun handleEvent(event: Any?) {
        val sponsorKey = (event as? WrapSponsorBundle<*>)?.target
        if (sponsorKey != null) {
            // The sponsor titles the toolbar; the back icon shows while the main toolbar is hidden.
            getSponsor(sponsorKey) {
                updateToolbar(
                    ToolbarType.SkiCams,
                    if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                    sponsorDisplayModel = it,
                    screenName = "ski_skicams"
                )
            }
        }
    }

    private fun getPoiInfo(poiId: String) {
        viewModelScope.launch {
            // No callbacks are passed to createSubscriber here, so nothing in this class reads the
            // conditions result.
            getLocationCurrentConditionsUseCase.getCurrentCondition(
                poiId,
                createSubscriber()
            )
        }
    }

    private fun loadSkiInfo() {
        viewModelScope.launch {
            // Errors set skiInfo to null, so no data from an earlier resort is kept.
            getSkiInfoUseCase.getSkiInfo(
                resortId,
                createSubscriber(
                    onSuccess = { info ->
                        // The municipality and the region are found by their type among the
                        // place's regions; a missing one gives "".
                        info as SkiInfo
                        val regions = info.regionsList.filterIsInstance<Region>()
                        skiInfo = SkiInfoDisplayModel(
                            info.station.map,
                            info.poiUrlized,
                            regions.firstOrNull { it.type == "municipality" }?.name.orEmpty(),
                            regions.firstOrNull { it.type == "region" }?.name.orEmpty()
                        )
                    },
                    onError = { skiInfo = null }
                )
            )
        }
    }

    private fun loadSkiCamsInfo(onRetry: () -> Unit) {
        // The loader is shown before the coroutine starts, and hideLoader is called only on
        // success; on error, showError gets onRetry, which reruns the whole event.
        showDefaultLoader()
        viewModelScope.launch {
            getSkiCamsUseCase.getSkiCams(
                resortId,
                createSubscriber(
                    onSuccess = { camsList ->
                        hideLoader()
                        @Suppress("UNCHECKED_CAST")
                        camList = withAds(skiCamsMapper.mapList(camsList as List<SkiCam>))
                        _uiState.value = UiState(camList)
                    },
                    onError = { error -> showError("ski_skicams", error, true, onRetry) }
                )
            )
        }
    }

    /**
     * An ad comes before every second cam from the third on (multi_0, multi_1, multi_2, then
     * multi_scroll), and at the end when the list has none.
     */
    private fun withAds(cams: List<SkiCamDisplayModel>): List<SkiCamContentType> {
        // Reset so that each load names its ads from multi_0 again instead of continuing the
        // previous count.
        adCount = 0
        val list = ArrayList<SkiCamContentType>()
        cams.forEachIndexed { index, cam ->
            if (index >= 2 && index % 2 == 0) list.add(nextAd())
            list.add(SkiCamContentType.SkiCam(cam))
        }
        // True only for zero, one or two cams; an empty cam list therefore becomes a single
        // multi_0 ad.
        if (list.none { it is SkiCamContentType.Ad }) list.add(nextAd())
        return list
    }

    /**
     * The second argument is adCount before also increments it, so ads are numbered 0, 1, 2 and on
     * in list order; from the fourth ad on, the name stays multi_scroll.
     */
    private fun nextAd() = SkiCamContentType.Ad(if (adCount < 3) "multi_$adCount" else "multi_scroll", adCount, listOf(250)).also { adCount++ }

    /**
     * skiCams is typed as Any, but loadSkiCamsInfo only ever stores SkiCamContentType items in it.
     */
    data class UiState(val skiCams: List<Any>)
}
