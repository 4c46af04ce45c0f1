/*
 * Loads pollen details for a screen from an incoming bundle and publishes them through one state
 * flow. onBundleReceived takes the arguments from a WrapSponsorBundle and picks a path. When b or
 * c is null, it requests pollen by the a key. Otherwise it runs the POI lookup and then the daily
 * pollen request, one after the other. Each success handler copies new fields into uiState, a
 * failed pollen request waits a second and calls the same request again, and handleBundleRegion
 * separately fills the info-region pair from the bundle's b key.
 */
package es.zenritec.pollen.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.pollen.domain.GetPollenByRegionUseCase
import es.zenritec.pollen.domain.GetPollenDailyByCoordinatesUseCase
import es.zenritec.pollen.presentation.mapper.PollenDetailsDisplayMapper
import es.zenritec.pollen.presentation.model.PollenRegionArgumentsDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PollenRegionDetailsViewModel @Inject constructor(
    private val pollenByRegionUseCase: GetPollenByRegionUseCase,
    private val pollenDailyByCoordinatesUseCase: GetPollenDailyByCoordinatesUseCase,
    private val poiInfoUseCase: GetPoiInfoUseCase,
    private val pollenDetailsDisplayMapper: PollenDetailsDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    getSectionSponsorUseCase: GetSectionSponsorUseCase
) : BasePollenViewModel(configurationUseCase, getSectionSponsorUseCase) {

    /**
     * Starts with empty lists, tab 0, no last update and a pair of empty strings; the any() guard
     * in onBundleReceived relies on pollen staying empty until a pollen request succeeds.
     */
    private val uiState = MutableStateFlow(UiState(emptyList(), emptyList(), emptyList(), 0, null, Pair("", "")))
    val state = uiState.asStateFlow()
    /**
     * Set in onBundleReceived before any fetch runs; every fetch method reads it, so calling one
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var arguments: PollenRegionArgumentsDisplayModel
    /**
     * Written by handleBundleRegion or fetchPoiInfo just before being copied into uiState with !!,
     * so it is non-null at each of those copies.
     */
    private var pollenInfoRegion: Pair<String, String>? = null

    data class UiState(
        val pollenData: List<PollenRegion>,
        val pollen: List<PollenRegionDisplayModel>,
        val tabs: List<CustomTabDisplayModel>,
        val selectedTab: Int,
        val lastUpdate: String?,
        val pollenInfoRegion: Pair<String, String>
    )

    override fun onBundleReceived(bundle: Any?) {
        super.onBundleReceived(bundle)
        /**
         * Runs before the guard below, so the region pair is loaded again on every bundle, even
         * one whose pollen is already shown.
         */
        handleBundleRegion(bundle)
        // Si ya se ha procesado el bundle, no volvemos a hacerlo
        if (state.value.pollen.any()) return
        bundle?.let {
            when (it) {
                is WrapSponsorBundle -> (it.a as PollenRegionArgumentsDisplayModel?)?.let { argument ->
                    updateProgress()
                    arguments = argument
                    viewModelScope.launch {
                        // Either value missing selects the request by a alone; both present run
                        // the two lookups below instead.
                        if (arguments.b == null || arguments.c == null) {
                            fetchPollenByRegion()
                            return@launch
                        }
                        // Each async is awaited at once, so fetchPollenDailyByCoordinates starts
                        // only after fetchPoiInfo returns, and hideProgress runs after both.
                        async {
                            fetchPoiInfo()
                        }.await()
                        async {
                            fetchPollenDailyByCoordinates()
                        }.await()
                        hideProgress()
                    }
                }

                else -> {}
            }
        }
    }

    override fun handleBundleRegion(bundle: Any?) {
        bundle?.let {
            when (it) {
                is WrapSponsorBundle -> it.b?.let { region ->
                    loadRegionFromKey(region) { regions ->
                        regions.firstOrNull()?.let { region ->
                            pollenInfoRegion =
                                Pair(region.name, "$url${region.links.warerModel}")
                            // Only the first region is used, and an empty list leaves the state
                            // unchanged; the link is url followed by warerModel, e.g. url "u/" and
                            // "m" give "u/m".
                            uiState.update { it.copy(pollenInfoRegion = pollenInfoRegion!!) }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private suspend fun fetchPoiInfo() {
        // Null or unparseable text falls back to 0.0, e.g. "40.4" gives 40.4 and "abc" gives 0.0.
        val lat = arguments.b?.toDoubleOrNull() ?: 0.0
        val lng = arguments.c?.toDoubleOrNull() ?: 0.0
        poiInfoUseCase(
            lat,
            lng,
            createSubscriber(
                onSuccess = { poiInfo ->
                    val regions = pollenDetailsDisplayMapper.mapRegionsFromPoiInfo(poiInfo)
                    if (regions.isNotEmpty()) {
                        // The isNotEmpty check means firstOrNull is never null here; the whole
                        // list goes into pollenData, but only the first entry feeds the pair.
                        val pollenRegionInfo = regions.firstOrNull()
                        pollenRegionInfo?.let { info ->
                            pollenInfoRegion = Pair(info.region, "$url${info.modelUrl}")
                            uiState.update {
                                it.copy(
                                    pollenData = regions,
                                    pollenInfoRegion = pollenInfoRegion!!
                                )
                            }
                        }
                    }
                }
            ))
    }

    private suspend fun fetchPollenDailyByCoordinates() {
        // Unlike fetchPoiInfo, the raw strings are passed unparsed, with an empty string standing
        // in when a value is null.
        val lat = arguments.b ?: ""
        val lng = arguments.c ?: ""
        // An error launches retryFetchPollenDailyByCoordinates in a new coroutine rather than
        // retrying inside the callback, so the next attempt follows the one-second pause.
        pollenDailyByCoordinatesUseCase(
            lat,
            lng,
            createSubscriber(
                onSuccess = { pollenDaily ->
                    val pollen = pollenDetailsDisplayMapper.mapPollenDailyCoordinates(
                        pollenDaily,
                        showCustomTab = true,
                        showEmptyOrProtected = false,
                    )
                    uiState.update {
                        it.copy(
                            pollen = pollen,
                            lastUpdate = pollenDaily.lastUpdate
                        )
                    }
                },
                onError = {
                    viewModelScope.launch { retryFetchPollenDailyByCoordinates() }
                },
                true
            ))
    }

    private fun fetchPollenByRegion() {
        // Stays null when d is null, and that null is what filterPollenRegions then receives.
        val date = arguments.d?.let { formatDate(it) }
        viewModelScope.launch {
            pollenByRegionUseCase(
                arguments.a ?: "",
                createSubscriber(
                    onSuccess = { pollen ->
                        uiState.update {
                            // Hides custom tabs and shows empty or protected entries, the reverse
                            // of the flags used by fetchPollenDailyByCoordinates.
                            it.copy(
                                pollen = pollenDetailsDisplayMapper.mapPollenRegion(
                                    pollenDetailsDisplayMapper.filterPollenRegions(pollen, date),
                                    showCustomTab = false,
                                    showEmptyOrProtected = true
                                )
                            )
                        }
                    },
                    onError = {
                        viewModelScope.launch { retryFetchPollenByRegion() }
                    }
                )
            )
        }
    }

    // Retries after a one second pause, with the progress shown at 100
    private suspend fun retryFetchPollenDailyByCoordinates() {
        updateProgress(100L)
        delay(1000L)
        fetchPollenDailyByCoordinates()
    }

    /**
     * Uses the same one-second pause as the daily retry; fetchPollenByRegion launches its own
     * coroutine, so this method returns right after starting it.
     */
    private suspend fun retryFetchPollenByRegion() {
        updateProgress(100L)
        delay(1000L)
        fetchPollenByRegion()
    }
}
