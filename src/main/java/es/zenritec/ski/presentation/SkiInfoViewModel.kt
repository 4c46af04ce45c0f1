/*
 * Loads a ski station's info and current conditions for the poiId carried by an event and turns
 * them into list state for SkiInfoFragment. onEvent starts two coroutines. One fetches the
 * conditions and keeps their ad targeting in adParams. The other fetches the ski info, stores the
 * station name, maps it with the premium flag into boxes, publishes them in uiState, hides the
 * loader and builds the toolbar through handleEvent. A failed ski info load shows an error whose
 * retry replays the same event.
 */
package es.zenritec.ski.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.ski.domain.GetSkiInfoUseCase
import es.zenritec.ski.presentation.mapper.SkiInfoDisplayMapper
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SkiInfoViewModel @Inject constructor(
    private val skiInfoUseCase: GetSkiInfoUseCase,
    private val skiInfoDisplayMapper: SkiInfoDisplayMapper,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    val billingProvider: BillingProvider,
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * Starts with a null list, which the fragment skips; each successful load replaces the whole
     * state.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()
    private var poiId: String = ""
    /**
     * Ad targeting from the conditions call, read by AdSlotVisibleHandler; null until that call
     * answers.
     */
    var adParams: Map<String, String>? = null
    /**
     * Station name, used for the toolbar title and the ads page; empty until the ski info loads.
     */
    var pageName: String = ""
    var sectionName: String = ""

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // Events that are not a WrapSponsorBundle with a non-null bundle stop here, after the base
        // handling has run.
        val screenBundle = (event as? WrapSponsorBundle<*>)?.bundle as String? ?: return
        poiId = screenBundle
        // The two loads run independently, so adParams may arrive before or after the list is
        // shown.
        viewModelScope.launch {
            val subscriber = createSubscriber(
                onSuccess = { currentCondition ->
                    // The answer is (boxes, conditions, poi); the conditions carry the ad targeting.
                    @Suppress("UNCHECKED_CAST")
                    adParams = ((currentCondition as Triple<*, *, *>).second as CurrentConditions?)?.adTargeting as Map<String, String>?
                    mutableUiState.update { it.copy() }
                }
            )
            getLocationCurrentConditionsUseCase.getCurrentCondition(screenBundle, subscriber)
        }

        // Retrying replays the whole event, so both the conditions and the ski info are fetched
        // again and the loader is shown again.
        val retry = { onEvent(event) }
        showDefaultLoader()
        viewModelScope.launch {
            val subscriber = createSubscriber(
                onSuccess = { skiInfo ->
                    skiInfo as SkiInfo
                    // pageName is stored before the state is published and the toolbar is built.
                    pageName = skiInfo.station.name
                    mutableUiState.value = UiState(skiInfoDisplayMapper.map(Pair(skiInfo, billingProvider.isPremium())).toMutableList())
                    hideLoader()
                    handleEvent(event)
                },
                onError = { error -> showError("ski_activities", error, true, retry) }
            )
            // poiId was set from this event's bundle above, so the request uses the latest event's
            // id.
            skiInfoUseCase.getSkiInfo(poiId, subscriber)
        }
    }

    /**
     * The title is the station's name once it has loaded, else the ski title.
     */
    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<*>)?.target?.let { target ->
            getSponsor(target) { sponsor ->
                updateToolbar(
                    type = if (pageName.isNotEmpty()) ToolbarType.Custom(pageName) else ToolbarType.Ski,
                    leftIcon = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null,
                    sponsorDisplayModel = sponsor,
                    screenName = "ski_activities"
                )
            }
        }
    }

    /**
     * Always false here; handleEvent is called from the ski info success path instead.
     */
    override fun shouldHandleEvent() = false

    /**
     * copy is shallow and would share this mutable list, which is why the fragment passes the
     * adapter a copy made with toList.
     */
    data class UiState(
        val skiInfo: MutableList<SkiInfoBoxTypeDisplayModel>? = null,
    )
}
