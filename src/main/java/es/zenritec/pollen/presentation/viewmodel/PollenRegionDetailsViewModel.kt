/*
 * Loads a pollen forecast, either for a region or for a pair of coordinates, and publishes it as
 * one UiState flow for a details screen. onEvent receives a WrapSponsorBundle that carries
 * PollenRegionArgumentsDisplayModel and stores it. Without both coordinates it fetches the region
 * forecast. With both, it first looks up the place to title the screen, then fetches daily data by
 * coordinates, and falls back to the region forecast when that call returns no days or fails. Each
 * success maps every day's pollen list, picks the day matching the requested date and updates
 * mutableUiState.
 */
package es.zenritec.pollen.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.pollen.domain.GetPollenByRegionUseCase
import es.zenritec.pollen.domain.GetPollenDailyByCoordinatesUseCase
import es.zenritec.pollen.presentation.mapper.PollenDetailsDisplayMapper
import es.zenritec.pollen.presentation.model.PollenRegionArgumentsDisplayModel
import es.zenritec.pollen.presentation.model.PollenDisplayModel
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.core.domain.model.Poi
import java.time.ZonedDateTime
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
    private val pollenDailyUseCase: GetPollenDailyByCoordinatesUseCase,
    private val poiInfoUseCase: GetPoiInfoUseCase,
    private val pollenDetailsMapper: PollenDetailsDisplayMapper,
    configurationUseCase: ConfigurationUseCase,
    sectionSponsorUseCase: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(configurationUseCase, sectionSponsorUseCase) {
    /**
     * The initial state has loading set to true, empty lists and tab 0, so collectors see a loader
     * until the first successful response replaces the lists.
     */
    val mutableUiState = MutableStateFlow(
        UiState(
            isLoading = true,
            pollenData = emptyList(),
            pollen = emptyList(),
            tabs = emptyList(),
            selectedTab = 0,
            lastUpdate = null,
            pollenInfoRegion = Pair("", ""),
        ),
    )
    val uiState = mutableUiState.asStateFlow()
    /**
     * Holds the name and the second value set by the place lookup or by the region response. The
     * coordinate path prefers it over the region already in state.
     */
    private var selectedRegion: Pair<String, String>? = null
    /**
     * Set only in onEvent, before any fetch is launched. Every fetch method reads it, so calling
     * one first would throw UninitializedPropertyAccessException.
     */
    private lateinit var arguments: PollenRegionArgumentsDisplayModel

    @Suppress("TooGenericExceptionCaught")
    private fun fetchPollenByRegion() {
        // Normalizes the requested date to ISO form so it can be compared with each day. An
        // unparsable date is reported to Crashlytics and becomes null, so no day matches and the
        // first day is shown.
        val date: String? = arguments.date?.let { date ->
            try {
                DateHelper.formatIsoDate(DateHelper.parseDateTime(date))
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                null
            }
        }

        viewModelScope.launch {
            // A missing regionId is sent as an empty string. Both the success and the error
            // callback hide the loader.
            pollenByRegionUseCase.getPollenByRegion(
                arguments.regionId.orEmpty(),
                createSubscriber(
                    {
                        val data = it as PollenDetailsData
                        // One list per day; the day of the requested date is shown, else the
                        // first one.
                        val days = data.pollenData.map { day -> pollenDetailsMapper.mapList(day.pollen) }
                        // For example, with days [today, tomorrow] and a requested date equal to
                        // tomorrow, index is 1. With no match or a null date, it is -1,
                        // getOrNull(-1) returns null and the first day is used. An empty response
                        // gives an empty list.
                        val index = data.pollenData.indexOfFirst { day -> DateHelper.formatIsoDate(day.date) == date }
                        // The region's name titles the screen and its urlized form identifies it.
                        val selected = Pair(data.regionName.orEmpty(), data.regionUrlized.orEmpty())
                        selectedRegion = selected
                        mutableUiState.update { state ->
                            state.copy(
                                pollenData = days,
                                pollen = days.getOrNull(index) ?: days.firstOrNull().orEmpty(),
                                lastUpdate = data.lastUpdate,
                                pollenInfoRegion = selected,
                            )
                        }
                        hideLoader()
                    },
                    { hideLoader() },
                ),
            )
        }
    }

    private suspend fun fetchPollenDailyByCoordinates() {
        // Success with at least one day builds tabs and the state. An empty day list or an error
        // falls back to fetchPollenByRegion instead.
        pollenDailyUseCase.getPollenDailyByCoordinates(
            arguments.latitude.orEmpty(),
            arguments.longitude.orEmpty(),
            createSubscriber(
                {
                    val data = it as PollenDetailsData
                    if (data.pollenData.isNotEmpty()) {
                        try {
                            val customTabs = ArrayList<AnimatedTabItemDisplayModel>()
                            val dates = ArrayList<String>()
                            // A parse failure here is caught by the surrounding catch, which
                            // records it and leaves the state unchanged.
                            val selectedTab = arguments.date?.let { date ->
                                DateHelper.formatIsoDate(DateHelper.parseDateTime(date))
                            }
                            // One tab per forecast day, in the order the days arrive.
                            data.pollenData
                                .forEachIndexed { index, day ->
                                    dates.add(DateHelper.formatIsoDate(day.date))
                                    // Tabs and days share the same index, so the selected tab's
                                    // index also selects the matching list in days.
                                    addTabItem(day.date, index, customTabs, selectedTab)
                                }
                            val days = data.pollenData.map { day -> pollenDetailsMapper.mapList(day.pollen) }

                            // This is -1 when the date is outside the forecast.
                            // The first day's data is then shown and selectedTab is stored as -1.
                            val index = customTabs.indexOfFirst { tab -> tab.isSelected }

                            mutableUiState.update { state ->
                                state.copy(
                                    pollenData = days,
                                    pollen = if (index > -1) {
                                        days[index]
                                    } else {
                                        // days[0] exists because pollenData was checked to be
                                        // non-empty above.
                                        days[0]
                                    },
                                    tabs = customTabs,
                                    selectedTab = index,
                                    lastUpdate = data.lastUpdate,
                                    pollenInfoRegion = selectedRegion ?: state.pollenInfoRegion,
                                )
                            }
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                        }
                    } else {
                        // fetchPollenByRegion launches its own coroutine, so the hideLoader below
                        // runs before the region data arrives. The region callbacks hide the
                        // loader again.
                        fetchPollenByRegion()
                    }
                    hideLoader()
                },
                {
                    fetchPollenByRegion()
                },
                true,
            ),
        )
    }

    /**
     * Shows the default loader, waits one second, then starts the region fetch.
     */
    private suspend fun fetchPollenByRegionWithDelay() {
        showDefaultLoader(100)
        delay(1000)
        fetchPollenByRegion()
    }

    /**
     * Same as the region variant, but it suspends until the coordinate fetch call returns.
     */
    private suspend fun fetchPollenDailyWithDelay() {
        showDefaultLoader(100)
        delay(1000)
        fetchPollenDailyByCoordinates()
    }

    /**
     * Index 0 becomes Today, which is selected when no date was requested or the date matches.
     * Index 1 becomes Tomorrow. Later indexes become CustomDay, labelled with the capitalized
     * weekday and using the index as id. For example, with a null selectedTab only Today is
     * selected; with the third day's date, only the CustomDay at index 2 is.
     */
    private fun addTabItem(
        date: ZonedDateTime,
        index: Int,
        tabs: ArrayList<AnimatedTabItemDisplayModel>,
        selectedTab: String?,
    ) {
        val isoDate = DateHelper.formatIsoDate(date)
        val newItem = when (val tabIndex = index) {
            0 -> {
                AnimatedTabItemDisplayModel.Today(
                    isSelected = selectedTab == null || selectedTab == isoDate,
                )
            }

            1 -> {
                AnimatedTabItemDisplayModel.Tomorrow(
                    isSelected = selectedTab == isoDate,
                )
            }

            else -> {
                AnimatedTabItemDisplayModel.CustomDay(
                    index = tabIndex,
                    id = tabIndex.toString(),
                    text = DateHelper.capitalizedWeekday(date),
                    isSelected = selectedTab == isoDate,
                )
            }
        }
        tabs.add(newItem)
    }

    /**
     * Returns the first selected tab's index with the entry at that index, or -1 with the first
     * entry when no tab is selected. An empty pair list throws in that case.
     */
    private fun findSelectedTabIndex(
        tabs: ArrayList<AnimatedTabItemDisplayModel>,
        pair: ArrayList<Pair<String, String>>,
    ): Pair<Int, Pair<String, String>> {
        val index = tabs.indexOfFirst { it.isSelected }
        return Pair(index, if (index > -1) pair[index] else pair[0])
    }

    /**
     * pollenData holds every day, pollen holds the day on display, and selectedTab is -1 when the
     * requested date matched no tab.
     */
    data class UiState(
        val isLoading: Boolean,
        val pollenData: List<List<PollenDisplayModel>>,
        val pollen: List<PollenDisplayModel>,
        val tabs: List<AnimatedTabItemDisplayModel>,
        val selectedTab: Int,
        val lastUpdate: String?,
        val pollenInfoRegion: Pair<String, String>,
    )

    override fun shouldHandleEvent() = false

    /**
     * The sponsor is handled on every event. Once pollen is non-empty, later events start no new
     * fetch.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        handleEvent(event)
        if (uiState.value.pollen.isNotEmpty()) return
        event?.let {
            (it as? WrapSponsorBundle<*>)?.let { wrap ->
                (wrap.bundle as? PollenRegionArgumentsDisplayModel)?.let { argument ->
                    showDefaultLoader()
                    arguments = argument
                    viewModelScope.launch {
                        when {
                            // If either coordinate is missing, the region path is used. Otherwise
                            // the coordinate path runs.
                            arguments.latitude == null || arguments.longitude == null -> {
                                fetchPollenByRegion()
                            }

                            else -> {
                                // Each async is awaited before the next starts, so the place
                                // lookup call returns before the daily fetch begins. An unparsable
                                // coordinate is sent as 0.0.
                                async {
                                    poiInfoUseCase.fetchPoiInfoByCoordinates(
                                        arguments.latitude.orEmpty().toDoubleOrNull() ?: 0.0,
                                        arguments.longitude.orEmpty().toDoubleOrNull() ?: 0.0,
                                        createSubscriber(
                                            onSuccess = {
                                                // The place's name titles the screen.
                                                (it as? Poi)?.let { poi -> selectedRegion = poi.name to poi.url }
                                            },
                                        ),
                                    )
                                }.await()
                                async {
                                    fetchPollenDailyByCoordinates()
                                }.await()
                                // This runs after both calls return, in addition to the hideLoader
                                // calls inside the callbacks.
                                hideLoader()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the sponsor for the wrap's target with an empty callback. Events without a target,
     * or that are not a WrapSponsorBundle, are ignored.
     */
    override fun handleEvent(event: Any?) {
        event?.let {
            (it as? WrapSponsorBundle<*>)?.let { wrap ->
                wrap.target?.let { target ->
                    getSponsor(target) {
                    }
                }
            }
        }
    }
}
