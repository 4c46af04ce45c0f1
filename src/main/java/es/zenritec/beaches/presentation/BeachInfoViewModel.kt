/*
 * Loads one beach's details by point-of-interest id and exposes them as a StateFlow of UiState for
 * BeachInfoFragment. onEvent starts two independent coroutines. One fetches current conditions to
 * fill pageName and emit PageNameCaptured. The other shows the loader, fetches the beach info,
 * maps it for display, sets the toolbar title and emits DataActivated. Because the two run
 * separately, those two statuses can arrive in either order. handleEvent separately fetches the
 * sponsor URL for the bundle's target into cachedSponsorUrl.
 */
package es.zenritec.beaches.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.beaches.domain.GetBeachInfoUseCase
import es.zenritec.beaches.presentation.mapper.BeachInfoDisplayMapper
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class BeachInfoViewModel @Inject constructor(
    private val beachInfoUseCase: GetBeachInfoUseCase,
    private val displayMapper: BeachInfoDisplayMapper,
    private val getLocationCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val billingProvider: BillingProvider,
    configurationUseCase: ConfigurationUseCase,
    sponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(configurationUseCase, sponsorUseCase) {
    /**
     * Only onBeachInfoSuccess writes this; the fragment reads it through uiState.
     */
    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()
    /**
     * Stays empty until onEvent receives a WrapSponsorBundle with a non-null bundle.
     */
    private var poiId: String = ""

    /**
     * Read by the fragment to build its ad slot.
     */
    var pageName = ""
    var cachedSponsorUrl = ""
    var adsMap: Map<String?, String>? = null


    override fun onEvent(event: Any?) {
        super.onEvent(event)
        (event as? WrapSponsorBundle<String>)?.bundle?.let {
            poiId = it
            viewModelScope.launch {
                getLocationCurrentConditionsUseCase.getCurrentCondition(it, createSubscriber({
                    // A failed result sets pageName to an empty string but still emits
                    // PageNameCaptured.
                    pageName = it.getOrNull()?.pageName.orEmpty()
                    mutableScreenFlow.value = ScreenFlowStatus.PageNameCaptured
                }))
            }
            // Retries the whole load with the same arguments
            val onInvoke = { onEvent(event) }
            showDefaultLoader()
            viewModelScope.launch {
                beachInfoUseCase.getBeachInfo(
                    poiId,
                    createSubscriber(
                        ::onBeachInfoSuccess,
                        onInvoke
                    )
                )
            }
        }
    }

    override fun shouldHandleEvent(): Boolean = false

    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<String>)?.target?.let {
            // A null sponsor URL is cached as an empty string.
            getSectionSponsor(it) { sponsorUrl -> cachedSponsorUrl = sponsorUrl.orEmpty() }
        }
    }

    private fun onBeachInfoSuccess(result: Result<GetBeachInfoItem?>) {
        // A failed or null result leaves uiState unchanged, yet DataActivated is still emitted
        // below, so the screen can activate with no list.
        result.getOrNull()?.let { beachItem ->
            uiStateFlow.update { it.copy(beachInfo = displayMapper.mapToDisplay(beachItem)) }
            setToolbarTitle(beachItem.title)
        }
        mutableScreenFlow.value = ScreenFlowStatus.DataActivated
    }

    /**
     * beachInfo stays null until the first successful load, and its entries may themselves be
     * null.
     */
    data class UiState(
        val beachInfo: List<BeachInfoBoxTypeDisplayModel?>? = null,
    )
}
