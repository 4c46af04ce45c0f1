/*
 * Loads the list of air-quality regions, maps each one for display and publishes it through
 * uiState. initialize requests the section sponsor when args is a String, shows loading and runs
 * the region use case in viewModelScope. Success replaces the state with the mapped list and
 * loading off; failure calls retryRegion, which pauses and re-runs the same request, again on
 * every later failure.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.domain.GetAirQualityRegionUseCase
import es.zenritec.airquality.presentation.mapper.AirQualityRegionDisplayMapper
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AirQualityRegionViewModel @Inject constructor(
    private val getAirQualityRegionUseCase: GetAirQualityRegionUseCase,
    private val mapper: AirQualityRegionDisplayMapper,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BaseToolbarViewModel(getSectionSponsorUseCase) {
    
    /**
     * Overrides the base class flag with false for this screen.
     */
    override fun isSponsorEnabled(): Boolean = false
    
    override fun initialize(args: Any?) {
        super.initialize(args)
        loadSectionSponsor(args)
        // The region request takes no arguments, so it runs for any args, including null.
        showLoading()
        viewModelScope.launch {
            getAirQualityRegionUseCase.getAirQualityRegion(createSubscriber(
                { result ->
                    mutableUiState.value = UiState(
                        airQualityData = result.map { mapper.map(it) },
                        isLoading = false
                    )
                },
                {
                    // retryRegion suspends for its delay, so it needs its own coroutine inside the
                    // failure callback.
                    viewModelScope.launch {
                        retryRegion()
                    }
                }
            ))
        }
    }
    
    override fun loadSectionSponsor(args: Any?) {
        when (args) {
            is String -> {
                // The String argument is used as the section id; any other args type skips the
                // sponsor request.
                requestSectionSponsor(args) { }
            }
        }
    }
    
    // Shows the loading state, waits a second and then requests the regions again.
    private suspend fun retryRegion() {
        showLoading(100L)
        // The one-second pause keeps retries from hitting the use case back to back.
        delay(1000L)
        showLoading()
        viewModelScope.launch {
            getAirQualityRegionUseCase.getAirQualityRegion(createSubscriber(
                { result ->
                    mutableUiState.value = UiState(
                        airQualityData = result.map { mapper.map(it) },
                        isLoading = false
                    )
                },
                {
                    viewModelScope.launch {
                        // There is no retry limit: each failure schedules another retryRegion.
                        retryRegion()
                    }
                }
            ))
        }
    }
    
    data class UiState(
        val airQualityData: List<Any>,
        val isLoading: Boolean
    )
    
    /**
     * Starts with an empty list and isLoading true until the first successful response.
     */
    private val mutableUiState = MutableStateFlow(UiState(emptyList(), true))
	val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()
}
