package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayModel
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
    private val flavorProvider: FlavorProvider,
    private val billingProvider: BillingProvider,
    private val configurationUseCase: ConfigurationUseCase,
) : BaseToolbarViewModel<MoreViewModel.UiState>(configurationUseCase, null) {
    
    /**
     * Starts with no boxes and goToTop false until the first load completes.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState(ArrayList(), false))
    /**
     * Read-only view, so only this view model can change the state.
     */
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    override fun handleEvent(event: Any) {
    }

    /**
     * Every event, whatever its type, reloads the More layout after the base class has handled it,
     * so repeated events each start a new load.
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)
        viewModelScope.launch {
            when (event) {
                else -> {
                    // The result becomes one grid box holding the holidays, gardens and ski
                    // shortcuts, rather than three separate boxes.
                    moreLayoutInfoUseCase.getMoreLayoutInfo(
                        createSubscriber(
                            onSuccess = {
                                val boxMutableList = arrayListOf<BoxDisplayModel>()
                                boxMutableList.add(
                                    BoxDisplayModel.BoxShortcutGridDisplayModel(
                                        boxShortcutHolidaysDisplayModel = it.boxHolidays,
                                        boxShortcutGardensDisplayModel = it.boxGardens,
                                        boxShortcutSkiDisplayModel = it.boxSki,

                                        )
                                )
                                checkSponsors(boxMutableList)
                            },
                            onError = {
                                // Manage the errors if needed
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
            sponsorUseCase.getSponsor(
                createSubscriber(
                    onSuccess = {
                        uiStateFlow.update { state ->
                            state.copy(
                                boxListDisplayModel = boxDisplayMapper.convert(boxList),
                            )
                        }
                    },
                    onError = {
                        uiStateFlow.update { state ->
                            state.copy(
                                boxListDisplayModel = boxDisplayMapper.convert(boxList),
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
