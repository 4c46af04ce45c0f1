/*
 * Backs a bottom sheet for choosing between the American and European air quality normatives.
 * onEvent reads the CONFIG_EUROPEAN_NORMATIVE flag and publishes both options with the current one
 * marked. onSelectedMethodAction saves the user's choice through the use case and flags success in
 * the state, which the screen reads through uiState, a read-only view of mutableState.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.domain.UpdateAirQualityNormativeUseCase
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AirQualitySelectorBottomSheetViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase,
    val updateNormativeUseCase: UpdateAirQualityNormativeUseCase,
) : BaseViewModel(configurationUseCase) {
    /**
     * onsSelectedMethod stays null until a selection has been saved.
     */
    val mutableState =
        MutableStateFlow(UiState(airQualityMethods = emptyList(), onsSelectedMethod = null))
    var airQualityMethods: List<AirQualityMethodDisplayModel> = emptyList()

    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * The event itself is not read. Each call rebuilds the list from the flag, so exactly one
     * option is marked: American when the flag is off, European when it is on.
     */
    override fun onEvent(event: Any?) {
        val isNorEuNormative = configurationUseCase.repository.isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE")
        airQualityMethods = listOf(
            AirQualityMethodDisplayModel.American(!isNorEuNormative),
            AirQualityMethodDisplayModel.European(isNorEuNormative),
        )

        mutableState.update {
            it.copy(
                airQualityMethods = airQualityMethods,
            )
        }
    }

    /**
     * Sends true for any method other than American. No error handler is passed here, so the state
     * changes only on success.
     */
    fun onSelectedMethodAction(method: AirQualityMethodDisplayModel) {
        viewModelScope.launch {
            val subscriber = createSubscriber(
                onSuccess = { _ ->
                    mutableState.update {
                        it.copy(onsSelectedMethod = true)
                    }
                },
            )
            updateNormativeUseCase.updateAirQualityNormative(
                method !is AirQualityMethodDisplayModel.American,
                subscriber,
            )
        }
    }

    data class UiState(
        val airQualityMethods: List<AirQualityMethodDisplayModel>,
        val onsSelectedMethod: Boolean?,
    )
}
