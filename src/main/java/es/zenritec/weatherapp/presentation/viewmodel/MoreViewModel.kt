package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import es.zenritec.weatherapp.domain.interactor.GetMoreLayoutInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Contains all necessary logic to process events in order to update the UI state.
 *
 * @property moreLayoutInfoUseCase Use case that gets the information to load the lists of holidays, gardens and ski.
 * @property boxDisplayMapper Mapper that converts a list of boxes into [BoxDisplayModel] for UI correct painting.
 */
@HiltViewModel
class MoreViewModel @Inject constructor(
    private val moreLayoutInfoUseCase: GetMoreLayoutInfoUseCase,
    private val sponsorUseCase: GetSponsorUseCase,
    private val boxDisplayMapper: BoxDisplayMapper,
    val flavorProvider: FlavorProvider,
    private val billingProvider: BillingProvider,
    private val configurationUseCase: ConfigurationUseCase,
) : BaseToolbarViewModel(configurationUseCase, null) {
    
    /**
     * Starts with no boxes and goToTop false until the first load completes.
     */
    val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState(ArrayList(), false))
    /**
     * Read-only view, so only this view model can change the state.
     */
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    override fun handleEvent(event: Any?) {
    }

    /**
     * Every event, whatever its type, reloads the More layout after the base class has handled it,
     * so repeated events each start a new load.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        viewModelScope.launch {
            when (event) {
                else -> {
                    // The layout's boxes are mapped with the billing state, then published once
                    // the sponsor lookup finishes.
                    moreLayoutInfoUseCase.getMoreLayoutInfo(
                        createSubscriber(
                            onSuccess = {
                                @Suppress("UNCHECKED_CAST")
                                val boxes = it as List<Box>
                                // The third flag is true when the product list is non-empty, and
                                // the fourth comes from shouldDisplayBillingCard.
                                val boxMutableList = ArrayList(
                                    boxDisplayMapper.toDisplayModels(
                                        BoxDisplayConfig(
                                            boxes,
                                            BoxConfiguration(
                                                false,
                                                false,
                                                billingProvider.getProducts().value.isNotEmpty(),
                                                billingProvider.shouldDisplayBillingCard(),
                                                false,
                                                false,
                                            ),
                                            null,
                                            isTablet = false,
                                        )
                                    )
                                )
                                checkSponsors(boxMutableList)
                            },
                            onError = {
                                // On a BaseError the box list becomes empty.
                                uiStateFlow.update { state ->
                                    state.copy(boxListDisplayModel = ArrayList())
                                }
                            },
                        ),
                    )
                }
            }
        }
    }

    /** Looks up the sponsors of the section before showing the given boxes. */
    private fun checkSponsors(boxList: ArrayList<BoxDisplayModel>) {
        // Runs as its own coroutine, so the boxes are only published once the sponsor lookup
        // finishes.
        viewModelScope.launch {
            // The boxes are published on both success and error, so a failed sponsor lookup never
            // keeps the grid from showing.
            sponsorUseCase.getSponsorList(
                createSubscriber(
                    onSuccess = { sponsors ->
                        // A SimpleCta takes the cta look of the section sponsor whose target is its
                        // sponsorTarget; the other boxes stay as they are.
                        val sections = (sponsors as? List<*>).orEmpty()
                            .mapNotNull { (it as? Sponsor)?.type as? SponsorType.SectionSponsor }
                        boxList.filterIsInstance<BoxDisplayModel.SimpleCta>().forEach { box ->
                            sections.find { box.sponsorTarget != null && it.target == box.sponsorTarget }?.let { section ->
                                section.cta?.let {
                                    box.sponsor = SponsorDisplayModel(
                                        it.backgroundUrl, it.backgroundColor, section.sponsorId, it.logoUrl, it.logoText, it.logoTextColor
                                    )
                                }
                            }
                        }
                        uiStateFlow.update { state ->
                            state.copy(
                                boxListDisplayModel = boxList,
                            )
                        }
                    },
                    onError = {
                        uiStateFlow.update { state ->
                            state.copy(
                                boxListDisplayModel = boxList,
                            )
                        }
                    },
                ),
            )
        }
    }

    /**
     * Each update copies the previous state and replaces only the box list.
     */
    data class UiState(
        val boxListDisplayModel: List<BoxDisplayModel>,
        val goToTop: Boolean,
    )

}
