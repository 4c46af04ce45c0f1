/*
 * Loads the air-quality details for one region and category, maps them for display and publishes
 * them through a state flow. initialize reads the region and category ids from a
 * WrapSponsorBundle, requests the section sponsor, shows loading and starts the use case in
 * viewModelScope. On success every domain detail is mapped and the state switches to not loading.
 * On failure retryDetails repeats the same request after a pause, and does so again on every
 * further failure with no limit.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.airquality.domain.GetAirQualityDetailsByRegionUseCase
import es.zenritec.airquality.presentation.mapper.AirQualityDetailsDisplayMapper
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AirQualityDetailsViewModel @Inject constructor(
    private val getAirQualityDetailsByRegionUseCase: GetAirQualityDetailsByRegionUseCase,
    private val airQualityDetailsDisplayMapper: AirQualityDetailsDisplayMapper,
    getSectionSponsorUseCase: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(getSectionSponsorUseCase) {
    
    /**
     * Calls super first, then the sponsor request, before reading the ids; args of any other type
     * load no details.
     */
    override fun initialize(args: Any?) {
        super.initialize(args)
        loadSectionSponsor(args)
        // data must be a Pair of region id then category id; when it is null nothing is requested
        // and uiState keeps isLoading true from its initial value.
        if (args is WrapSponsorBundle<*>) {
            (args.data as Pair<String, String>?)?.let { (regionId, categoryId) ->
                showLoading()
                viewModelScope.launch {
                    getAirQualityDetailsByRegionUseCase.getAirQualityDetailsByRegion(regionId, categoryId, createSubscriber(
                        { result ->
                            val mappedDetails = result.map { domainDetail ->
                                airQualityDetailsDisplayMapper.map(domainDetail)
                            }
                            // Replacing the whole value emits a new state; an empty result gives
                            // an empty list with loading off.
                            mutableUiState.value = UiState(mappedDetails, false)
                        },
                        {
                            // retryDetails is suspending, so it runs in a new coroutine launched
                            // from the failure callback.
                            viewModelScope.launch {
                                retryDetails(Pair(regionId, categoryId))
                            }
                        }
                    ))
                }
            }
        }
    }
    
    /**
     * Starts empty and loading, so collectors see the loading state until the first success.
     */
    private val mutableUiState = MutableStateFlow(UiState(emptyList(), true))
	val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()
    
    var selectedRegionId = ""
    var selectedRegionName = ""
    
    override fun loadSectionSponsor(args: Any?) {
        when (args) {
            is WrapSponsorBundle<*> -> {
                // Without a section id no sponsor is requested; the result callback is empty.
                args.sectionId?.let {
                    requestSectionSponsor(it) { }
                }
            }
        }
    }
    
    // Shows the loading state, waits a second and then requests the details again.
    private suspend fun retryDetails(params: Pair<String, String>) {
        // Destructures the same region and category ids used by the failed attempt.
        val (regionId, categoryId) = params
        showLoading(100L)
        delay(1000L)
        showLoading()
        // launch returns at once, so retryDetails finishes right after starting the request rather
        // than waiting for its result.
        viewModelScope.launch {
            getAirQualityDetailsByRegionUseCase.getAirQualityDetailsByRegion(regionId, categoryId, createSubscriber(
                { result ->
                    val mappedDetails = result.map { domainDetail ->
                        airQualityDetailsDisplayMapper.map(domainDetail)
                    }
                    mutableUiState.value = UiState(mappedDetails, false)
                },
                {
                    viewModelScope.launch {
                        // Reuses the same ids, so a request that keeps failing is retried about
                        // once a second for as long as it fails.
                        retryDetails(params)
                    }
                }
            ))
        }
    }
    
    data class UiState(
        val airQuaDetailsData: List<Any>,
        val isLoading: Boolean
    )
}
