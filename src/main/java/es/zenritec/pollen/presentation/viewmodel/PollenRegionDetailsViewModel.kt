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
     * The screen starts in loading state with no data until onEvent delivers the arguments.
     */
    private val mutableUiState = MutableStateFlow(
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
    private var selectedRegion: Pair<String, String>? = null
    private lateinit var arguments: PollenRegionArgumentsDisplayModel

    @Suppress("TooGenericExceptionCaught")
    private fun fetchPollenByRegion() {
        // An unparseable date is reported to Crashlytics and treated as absent rather than failing
        // the fetch.
        val date: String? = arguments.date?.let { date ->
            try {
                DateHelper.formatIsoDate(DateHelper.parseDateTime(date))
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                null
            }
        }

        viewModelScope.launch {
            pollenByRegionUseCase.getPollenByRegion(
                arguments.regionId.orEmpty(),
                createSubscriber(
                    {
                        val regions = it.regions.map { region ->
                            region.toRegionInfoDisplayModel()
                        }
                        // The highlighted region is the first one at the red level. If none is
                        // red, an empty id/name pair is stored.
                        val firstRedRegion = regions.firstOrNull { region ->
                            region.pollenColor == PollenColor.RED.color
                        }
                        val selected = firstRedRegion?.let { region ->
                            Pair(region.regionId, region.regionName)
                        } ?: Pair<String, String>("", "")
                        selectedRegion = selected
                        mutableUiState.update { state ->
                            state.copy(
                                pollenData = regions,
                                pollen = pollenDetailsMapper.mapRegionDetail(regions, date),
                                lastUpdate = if (regions.isEmpty()) {
                                    null
                                } else {
                                    dateFormatted(regions.first())
                                },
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
        pollenDailyUseCase.getPollenDailyByCoordinates(
            arguments.latitude.orEmpty(),
            arguments.longitude.orEmpty(),
            createSubscriber(
                {
                    if (it.isNotEmpty()) {
                        try {
                            val customTabs = ArrayList<AnimatedTabItemDisplayModel>()
                            val dates = ArrayList<String>()
                            val weekDays: MutableList<ZonedDateTime> =
                                DateHelper.weekDays(DateHelper.dateToServer())
                            val selectedTab = arguments.date?.let { date ->
                                DateHelper.formatIsoDate(DateHelper.parseDateTime(date))
                            }
                            weekDays
                                .forEachIndexed { index, zonedDateTime: ZonedDateTime ->
                                    dates.add(DateHelper.formatIsoDate(zonedDateTime))
                                    addTabItem(zonedDateTime, index, customTabs, selectedTab)
                                }

                            // This is -1 when no date was passed or it is outside the computed
                            // week. The first day's data is then shown and selectedTab is stored
                            // as -1.
                            val index = dates.indexOfFirst { date -> date == selectedTab }

                            mutableUiState.update { state ->
                                state.copy(
                                    pollen = if (index > -1) {
                                        // The daily results are read by the same position as the
                                        // week tabs. An index past the end of the list throws, is
                                        // recorded by the catch below, and leaves the state
                                        // unchanged.
                                        it[index]
                                    } else {
                                        it[0]
                                    },
                                    tabs = customTabs,
                                    selectedTab = index,
                                    lastUpdate = it[0].regionDate.date,
                                )
                            }
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                        }
                    } else {
                        // An empty daily result also falls back to the region fetch, which
                        // launches its own coroutine and hides the loader again when it finishes.
                        fetchPollenByRegion()
                    }
                    hideLoader()
                },
                {
                    // A failed daily request falls back to the region data, so the screen still
                    // gets content.
                    fetchPollenByRegion()
                },
                true,
            ),
        )
    }

    private suspend fun fetchPollenByRegionWithDelay() {
        showDefaultLoader(100)
        delay(1000)
        fetchPollenByRegion()
    }

    private suspend fun fetchPollenDailyWithDelay() {
        showDefaultLoader(100)
        delay(1000)
        fetchPollenDailyByCoordinates()
    }

    private fun addTabItem(
        date: ZonedDateTime,
        index: Int,
        tabs: ArrayList<AnimatedTabItemDisplayModel>,
        selectedTab: String?,
    ) {
        val isoDate = DateHelper.formatIsoDate(date)
        // Position 0 is Today and 1 is Tomorrow. Every later day gets a CustomDay tab labelled
        // with its weekday.
        val newItem = when (val tabIndex = index) {
            0 -> {
                AnimatedTabItemDisplayModel.Today(
                    id = tabIndex,
                    title = tabIndex.toString(),
                    isSelected = selectedTab == null || selectedTab == isoDate,
                )
            }

            1 -> {
                AnimatedTabItemDisplayModel.Tomorrow(
                    id = tabIndex,
                    title = tabIndex.toString(),
                    hasEvent = true,
                    isSelected = selectedTab == isoDate,
                )
            }

            else -> {
                AnimatedTabItemDisplayModel.CustomDay(
                    id = tabIndex,
                    title = tabIndex.toString(),
                    titleSmall = DateHelper.capitalizedWeekday(date),
                    isSelected = selectedTab == isoDate,
                )
            }
        }
        tabs.add(newItem)
    }

    private fun findSelectedTabIndex(
        tabs: ArrayList<AnimatedTabItemDisplayModel>,
        pair: ArrayList<Pair<String, String>>,
    ): Pair<Int, Pair<String, String>> {
        val index = tabs.indexOfFirst { it.isSelected }
        return Pair(index, if (index > -1) pair[index] else pair[0])
    }

    data class UiState(
        val isLoading: Boolean,
        val pollenData: List<RegionInfoDisplayModel>,
        val pollen: List<RegionDetailDisplayModel>,
        val tabs: List<AnimatedTabItemDisplayModel>,
        val selectedTab: Int,
        val lastUpdate: String?,
        val pollenInfoRegion: Pair<String, String>,
    )

    override fun shouldHandleEvent() = false

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        handleEvent(event)
        // Once pollen data is in the state, later events only refresh the sponsor through
        // handleEvent and never trigger another fetch.
        if (uiState.value.pollen.isNotEmpty()) return
        event?.let {
            (it as? WrapSponsorBundle)?.let { wrap ->
                (wrap.bundle as PollenRegionArgumentsDisplayModel?)?.let { argument ->
                    showDefaultLoader()
                    // Arguments are only set here, so the fetch methods must not run before the
                    // first matching event.
                    arguments = argument
                    viewModelScope.launch {
                        when {
                            // Without both coordinates, the region endpoint is the only source.
                            // Otherwise the POI lookup and the daily fetch run one after the
                            // other, since each async is awaited straight away.
                            arguments.latitude == null || arguments.longitude == null -> {
                                fetchPollenByRegion()
                            }

                            else -> {
                                async {
                                    poiInfoUseCase.fetchPoiInfoByCoordinates(
                                        arguments.latitude.orEmpty().toDoubleOrNull() ?: 0.0,
                                        arguments.longitude.orEmpty().toDoubleOrNull() ?: 0.0,
                                        createSubscriber(
                                            onSuccess = {
                                            },
                                        ),
                                    )
                                }.await()
                                async {
                                    fetchPollenDailyByCoordinates()
                                }.await()
                                hideLoader()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleEvent(event: Any?) {
        event?.let {
            (it as? WrapSponsorBundle)?.let { wrap ->
                wrap.target?.let { target ->
                    loadSponsor(target) {
                    }
                }
            }
        }
    }
}
