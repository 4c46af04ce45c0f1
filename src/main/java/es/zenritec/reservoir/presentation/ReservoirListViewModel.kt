/*
 * Loads either a region's reservoirs or, for a global region, the stats of its regions, maps each
 * row to ReservoirDisplayModel and publishes the list as a UiState StateFlow for the screen.
 * Control starts in onEvent, which takes the arguments bundle from a WrapSponsorBundle only while
 * the list is still empty. Success fills the list, sets the toolbar title and the last update
 * date, while errors clear loading and offer a retry. The arguments must be set before any load,
 * error handling or isGlobal call, and sortReservoirs later reorders the list already held in
 * state.
 */
package es.zenritec.reservoir.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.reservoir.domain.GetReservoirsUseCase
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import es.zenritec.reservoir.presentation.mapper.ReservoirDisplayMapper
import es.zenritec.reservoir.presentation.model.ReservoirArgumentsDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

@HiltViewModel
class ReservoirListViewModel @Inject constructor(
    private val reservoirsUseCase: GetReservoirsUseCase,
    private val displayMapper: ReservoirDisplayMapper,
    cuc: ConfigurationUseCase,
    gssuc: GetSectionSponsorUseCase,
) : BaseToolbarViewModel(cuc, gssuc) {

    /**
     * Starts empty and loading, so the screen shows progress until the first success or error
     * arrives.
     */
    private val mutableUiState =
        MutableStateFlow(UiState(emptyList(), isLoading = true, showRegion = false, ""))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * Set only inside the coroutine launched by onEvent; reading it earlier, for example through
     * isGlobal, throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: ReservoirArgumentsDisplayModel

    /**
     * Holds the url of the region found in the first reservoir's poi region list, and stays null
     * when the result holds only stats rows.
     */
    var cachedRegion: String? = null
    /**
     * The last sort key chosen; while null, the filter dialog preselects alphabetical order.
     */
    private var sortType: String? = null

    /**
     * Runs the region load and then the community load one after the other; only the retry path
     * uses this, whereas onEvent launches the two concurrently.
     */
    private suspend fun getGlobalRegionReservoirs() = coroutineScope {
        loadRegionReservoirs()
        loadCommunityReservoirs()
    }

    private suspend fun loadRegionReservoirs() {
        reservoirsUseCase.getReservoirsStats(
            "region",
            arguments.id,
            createSubscriber(
                ::handleReservoirSuccess,
                ::handleError,
            )
        )
    }
    /**
     * Both callbacks are empty, so neither the result nor an error of this request reaches the UI
     * state.
     */
    private suspend fun loadCommunityReservoirs() {
        reservoirsUseCase.getReservoirsStats(
            "community",
            arguments.id,
            createSubscriber(
                {
                },
                {
                },
            )
        )
    }

    /**
     * Unlike the stats calls, this passes null as the first argument and routes the result through
     * the same success and error handlers.
     */
    private suspend fun loadReservoir() {
        reservoirsUseCase.getReservoirs(
            null, arguments.id, createSubscriber(
                ::handleReservoirSuccess,
                ::handleError
            )
        )
    }

    private fun handleReservoirSuccess(result: Any?) {
        // A region's list comes as reservoirs, a global region's as the stats of its regions; a
        // stats row opens its region through its id.
        val reservoirs = (result as? List<*>).orEmpty().mapNotNull {
            when (it) {
                is ReservoirData -> displayMapper.map(it)
                is ReservoirStatsData -> displayMapper.map(
                    ReservoirData(it.name, null, it.capacity, it.annualVariation, it.tenYearAvgVariation, null, it.waterStorage, null, it.updated)
                ).copy(regionId = it.id)
                else -> null
            }
        }
        (result as? List<*>)?.filterIsInstance<ReservoirData>()?.firstOrNull()?.poi?.regionList?.findRegion()?.let {
            cachedRegion = it.url
            updateToolbarTitle(it.name)
        }
        // The date shown comes from the first mapped row; an empty list gives an empty string.
        val uiDate = reservoirs.getOrNull(0)?.updated.orEmpty()

        // Read before the update so a list already on screen can be kept.
        val data = uiState.value.data

        mutableUiState.update { state ->
            state.copy(
                data = data.ifEmpty {
                    reservoirs
                },
                isLoading = false,
                showRegion = arguments.isGlobalRegion,
                lastUpdate = uiDate
            )
        }
    }

    private fun handleError(error: BaseError) {
        // Loading is cleared before the error is shown; its action clears the error and repeats
        // the load that failed.
        mutableUiState.update { it.copy(isLoading = false) }
        // The screen name follows the global flag; the retry action resets loading and reloads
        // with the same arguments.
        showError(if (arguments.isGlobalRegion) "province_reservoir_list" else "reservoir_list", error, true) {
            clearErrorInfo()
            mutableUiState.update { it.copy(isLoading = true) }
            viewModelScope.launch {
                if (arguments.isGlobalRegion) getGlobalRegionReservoirs() else getReservoir()
            }
        }
    }

    private suspend fun getReservoir() = coroutineScope {
        loadReservoir()
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)

        val reservoirList = uiState.value.data

        // Loads only while nothing is shown; with data already present, the stored title is
        // reapplied instead.
        if (reservoirList.isEmpty()) {
            // A missing bundle or a different event type returns early, while a non-null bundle of
            // another type makes the cast throw ClassCastException.
            val bundle = (event as? WrapSponsorBundle<*>)?.bundle as ReservoirArgumentsDisplayModel?
                ?: return

            viewModelScope.launch {
                arguments = bundle
                when {
                    bundle.isGlobalRegion -> {
                        launch { loadRegionReservoirs() }
                        launch { loadCommunityReservoirs() }
                    }
                    else -> loadReservoir()
                }
            }
        } else {
            updateToolbarTitle(toolbarTitle)
        }
    }

    /**
     * Sets a toolbar with an empty title and no filter icon; the filter icon appears only once
     * updateToolbarTitle runs.
     */
    override fun handleEvent(event: Any?) {
        updateToolbar(
            ToolbarType.Custom(""),
            leftIcon = ToolbarIconType.Back(::executeBackAction),
            screenName = "province_reservoir_list",
        )
    }

    private fun executeBackAction() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
    }

    private fun navigateToFilter() {
        mutableScreenFlow.value = ScreenFlowStatus.SortFlow.ShowDialogFlow(
            SelectedSortTypeDisplayModel("FILTER_RESERVOIRS", sortType ?: ALPHABETICAL_ORDER)
        )
    }

    override fun shouldHandleEvent() = false

    fun isGlobal(): Boolean = arguments.isGlobalRegion

    /**
     * Reorders the list held in state and stores the key for the next filter dialog.
     */
    fun sortReservoirs(sortType: String) {
        this.sortType = sortType
        val sortedList = when(this.sortType){
            ALPHABETICAL_ORDER -> uiState.value.data.sortedBy {
                it.name
            }
            RESERVOIR_LOWER_VOLUME -> uiState.value.data.sortedBy {
                it.waterStoredValue
            }
            RESERVOIR_GREATER_VOLUME -> uiState.value.data.sortedByDescending {
                it.waterStoredValue
            }
            // Sorts by the magnitude of the ten-year variation, with null counted as zero: values
            // -5, 2 and null become 5, 2 and 0, giving the order null, 2, -5.
            RESERVOIR_LOWER_VARIATION -> uiState.value.data.sortedBy {
                it.averageTenYearsValue?.absoluteValue?: 0f
            }
            RESERVOIR_GREATER_VARIATION -> uiState.value.data.sortedByDescending {
                it.averageTenYearsValue?.absoluteValue?: 0f
            }
            else -> uiState.value.data
        }
        mutableUiState.update { it.copy(data = sortedList) }
    }

    /**
     * Kept so onEvent can restore the title when the screen returns with data.
     */
    private var toolbarTitle: String? = ""

    /**
     * Unlike handleEvent, this toolbar adds the filter icon that opens the sort dialog.
     */
    fun updateToolbarTitle(toolbarTitle: String?) {
        this.toolbarTitle = toolbarTitle
        updateToolbar(
            ToolbarType.Custom(toolbarTitle.orEmpty()),
            leftIcon = ToolbarIconType.Back(::executeBackAction),
            rightIcon = ToolbarIconType.Filter(::navigateToFilter),
            screenName = "province_reservoir_list",
        )
    }

    /**
     * The list, the loading flag, whether rows show their region, and the date text from the first
     * row.
     */
    data class UiState(
        val data: List<ReservoirDisplayModel>,
        val isLoading: Boolean,
        val showRegion: Boolean,
        val lastUpdate: String
    )

    companion object{
        private const val ALPHABETICAL_ORDER = "alphabetical_order"
        private const val RESERVOIR_LOWER_VOLUME = "reservoir_lower_volume"
        private const val RESERVOIR_GREATER_VOLUME = "reservoir_greater_volume"
        private const val RESERVOIR_LOWER_VARIATION = "reservoir_lower_variation"
        private const val RESERVOIR_GREATER_VARIATION = "reservoir_greater_variation"
    }



}
