/*
 * Loads the featured sea sports list for a point code and exposes it as a state flow of display
 * models. handleEvent passes onEvent as the callback of the sponsor lookup for a wrapped target.
 * onEvent shows the loader and requests the data in the view model scope. It then either publishes
 * the mapped list or, on a connection error, shows an error with a retry.
 */
package es.zenritec.seasports.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.seasports.domain.GetSeaSportUseCase
import es.zenritec.seasports.domain.model.FeaturedSport
import es.zenritec.seasports.presentation.mapper.SeaSportsDisplayMapper
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SeaSportsViewModel @Inject constructor(
    val seaSportUseCase: GetSeaSportUseCase,
    val displayMapper: SeaSportsDisplayMapper,
    cuc: ConfigurationUseCase,
    gssuc: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(cuc, gssuc) {

    data class UiState(val seaSportListDisplayModel: List<FeaturedSportDisplayModel>)

    /**
     * Starts with an empty list, so collectors see no items until the first successful load.
     */
    private val mutableUiState = MutableStateFlow(UiState(emptyList()))
    val uiState = mutableUiState.asStateFlow()

    override fun handleEvent(event: Any?) {
        (event as? WrapSponsorBundle<*>)?.target?.let {
            getSponsor(it, this::onEvent)
        }
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        // The point code travels as the bundle of the sponsor wrapper. Any other event gives null,
        // which is still passed to the use case.
        val poiCode = (event as? WrapSponsorBundle<*>)?.bundle as String?

        val retryAction = { onEvent(event) }

        // The loader is hidden only on success. retryAction replays this same event, so a retry
        // repeats the whole load.
        showDefaultLoader()
        viewModelScope.launch {
            seaSportUseCase.getSeaSportData(
                poiCode,
                createSubscriber(
                    { seaSport ->
                        hideLoader()
                        @Suppress("UNCHECKED_CAST")
                        mutableUiState.value = UiState(displayMapper.mapList(seaSport as List<FeaturedSport>))
                    },
                    { error ->
                        (error as? BaseError.NoConnectionError)?.let {
                            // Only connection errors are shown to the user. Other failures get no
                            // handling in this callback.
                            showError("waterSports_list", it) { retryAction() }
                        }
                    }
                )
            )
        }
    }

    override fun shouldHandleEvent(): Boolean = false
}
