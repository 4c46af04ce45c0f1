/*
 * Loads one coastal point for a single tab and exposes it as a StateFlow of display models.
 * onEvent takes a CoastalInfoParams, shows the loader and asks GetSeaSpotLocationUseCase for the
 * poiId inside viewModelScope. It then maps the returned spot and settings with
 * SeaSpotLocationDisplayMapper for that tab and replaces the display model in the state.
 */
package es.zenritec.seasports.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.seasports.domain.GetSeaSpotLocationUseCase
import es.zenritec.seasports.domain.model.SeaSpotLocation
import es.zenritec.seasports.presentation.mapper.SeaSpotLocationDisplayMapper
import es.zenritec.seasports.presentation.model.CoastDisplayModel
import es.zenritec.seasports.presentation.model.CoastalInfoParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/***
 * ViewModel that loads the details of a single coastal point
 * */
@HiltViewModel
class CoastalPointInfoViewModel @Inject constructor(
    private val seaSpotLocationUseCase: GetSeaSpotLocationUseCase,
    private val seaSpotLocationMapper: SeaSpotLocationDisplayMapper,
    cuc: ConfigurationUseCase
) : BaseViewModel(cuc) {
    /**
     * Starts with an empty marine list, so the fragment draws nothing before data arrives.
     */
    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(CoastDisplayModel(emptyList(), null, null)))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    override fun onEvent(params: Any?) {
        // Any other params, including null, return without loading or showing an error.
        if (params !is CoastalInfoParams) return
        params.poiId?.let {
            val tab = params.tabName
            // On success the loader is hidden after the state update; the error callback here
            // calls only showError.
            showDefaultLoader()
            viewModelScope.launch {
                // The success value must be a Pair of SeaSpotLocation and ConfigurationSettings.
                // The cast below checks only that it is a Pair, since the type arguments are
                // erased.
                seaSpotLocationUseCase.getSeaSpotLocation(it,
                    createSubscriber(
                        { seaSpotLocation ->
                            @Suppress("UNCHECKED_CAST")
                            val result = seaSpotLocation as Pair<SeaSpotLocation, ConfigurationSettings>
                            mutableUiState.update { uiState ->
                                uiState.copy(seaSpotLocationDisplayModel = seaSpotLocationMapper.toUiModel(result, tab))
                            }
                            // The loader goes once the columns are in the state.
                            hideLoader()
                        },
                        { error ->
                            showError("waterSports_details", error) {}
                        },
                    )
                )
            }
        } ?: showError("waterSports_details", BaseError.EmptyError) {}
    }

    data class UiState(
        val seaSpotLocationDisplayModel: CoastDisplayModel
    )
}
