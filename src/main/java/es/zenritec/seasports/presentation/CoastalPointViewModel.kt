/*
 * Turns a sponsor-wrapped event that carries a spot text into a sea spot lookup, then a custom
 * toolbar. onEvent shows the loader and starts the lookup. Both outcomes end in handleEvent, which
 * fetches the sponsor for the event's target and titles the toolbar with lastSearchQuery. On
 * failure, the searched text is stored in lastSearchQuery first, so it becomes the title.
 */
package es.zenritec.seasports.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.seasports.domain.GetSeaSpotLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CoastalPointViewModel @Inject constructor(
    private val seaSpotLocationUseCase: GetSeaSpotLocationUseCase,
    getConfigurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(getConfigurationUseCase, getSectionSponsorUseCase) {

    var pendingSearchQuery: String = ""
    /**
     * The loaded spot's id, set by CoastalTabsHandler with its name once the lookup succeeds.
     */
    var poiId: String? = null
    var lastSearchQuery: String = ""

    data class UiState(
        val isLoadSeaSpotLocation: Boolean,
    )

    /**
     * The flag starts false. mutableUiState is public, so any caller can write it while observers
     * read the read-only uiState.
     */
    val mutableUiState = MutableStateFlow(UiState(false))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    override fun onEvent(event: Any?) {
        /**
         * The base handling runs first for every event type. Only WrapSponsorBundle events go on
         * to the lookup.
         */
        super.onEvent(event)
        when (event) {
            is WrapSponsorBundle<*> -> {
                (event.bundle as String?)?.let { spot ->
                    showDefaultLoader()
                    // This is reached only when the bundle is a non-null string, so a null bundle
                    // shows no loader. The lookup is tied to viewModelScope and stops when the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        seaSpotLocationUseCase.getSeaSpotLocation(
                            spot,
                            createSubscriber(
                                // The spot's id and name are kept, the flag turns true, the loader goes and the toolbar takes the name.
                                onSuccess = CoastalTabsHandler(2, this@CoastalPointViewModel, { handleEvent(event) }),
                                onError = {
                                    lastSearchQuery = spot
                                    handleEvent(event)
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    override fun handleEvent(seasSportsModel: Any?) {
        when (seasSportsModel) {
            is WrapSponsorBundle<*> -> {
                seasSportsModel.target?.let {
                    // Nothing happens when the event has no target. The title is read from
                    // lastSearchQuery only when the sponsor callback fires, so whatever was stored
                    // before then, such as the spot text after a failed lookup, is what the
                    // toolbar shows.
                    getSponsor(it) { sponsor ->
                        pendingSearchQuery = lastSearchQuery
                        // The back icon does not navigate by itself. It sets mutableScreenFlow to
                        // NavBack for whoever observes that flow.
                        updateToolbar(
                            type = ToolbarType.Custom(pendingSearchQuery),
                            leftIcon = ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack },
                            sponsorDisplayModel = sponsor,
                            screenName = "waterSports_details"
                        )
                    }
                }
            }
        }
    }

    override fun shouldHandleEvent(): Boolean {
        return false
    }
}
