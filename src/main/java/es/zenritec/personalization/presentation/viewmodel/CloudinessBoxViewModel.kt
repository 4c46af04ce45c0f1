/*
 * Fetches cloudiness for the "home" page at given coordinates and exposes it as a read-only state
 * flow. Events arrive through onEvent, which goes through checkIfHaveError before calling
 * getCurrentConditions. That call asks the conditions use case and replaces the state with either
 * the mapped cloudiness or an error wrapper. The wrapper's lambda refetches directly.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.personalization.presentation.mapper.CloudinessDisplayMapper
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CloudinessBoxViewModel @Inject constructor(
    private val currentConditionsUseCase: GetCurrentConditionsUseCase,
    private val cloudinessMapper: CloudinessDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {
    data class UiState(
        val isLoading: Boolean,
        val cloudiness: WrapDisplayModel<CloudinessDisplayModel>?,
    )

    private val mutableState = MutableStateFlow(
        value = UiState(
            isLoading = true,
            cloudiness = null,
        )
    )
    val state = mutableState.asStateFlow()
    override fun onEvent(event: Any?) {
        checkIfHaveError {
            // The event is a Pair of latitude then longitude, both Strings. Any other event sends
            // null for both.
            val params = event as? Pair<*, *>
            // Because as? is used, a wrong type never throws, and a Pair with one non-String part
            // still sends the other coordinate.
            getCurrentConditions(params?.first as? String, params?.second as? String)
        }
    }

    /**
     * If the current cloudiness holds an error, it switches to loading and waits 500 ms before
     * action runs; otherwise action runs at once. Either way it runs inside viewModelScope.
     */
    private fun checkIfHaveError(action: () -> Unit) {
        viewModelScope.launch {
            //Force to skeleton loading when refresh
            if (state.value.cloudiness?.error != null) {
                mutableState.update { it.copy(isLoading = true) }
                delay(500)
            }
            action()
        }
    }

    fun getCurrentConditions(latitude: String?, longitude: String?) {
        // On success the data must be a Triple whose second element is CurrentConditions; anything
        // else maps a null cloudiness. Each callback replaces the whole state with isLoading
        // false.
        viewModelScope.launch {
            // The use case fetches a place by coordinates in this form (longitude first); the
            // page's conditions carry the cloudiness.
            currentConditionsUseCase.fetchConditionByCoordinates(
                "home",
                longitude?.toDoubleOrNull(),
                latitude?.toDoubleOrNull(),
                false,
                createSubscriber(
                    onSuccess = { data ->
                        val cloudiness = ((data as? Triple<*, *, *>)?.second as? CurrentConditions)?.cloudiness
                        mutableState.update { UiState(isLoading = false, cloudiness = WrapHelper.wrapData(cloudinessMapper.map(cloudiness))) }
                    },
                    onError = {
                        mutableState.update { UiState(isLoading = false, cloudiness = WrapHelper.wrapError { getCurrentConditions(latitude, longitude) }) }
                    }
                )
            )
        }
    }

}
