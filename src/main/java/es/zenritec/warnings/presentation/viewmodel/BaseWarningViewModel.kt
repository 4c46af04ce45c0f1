/*
 * Keeps a warning schedule split by day, narrows it by severity, and publishes the tabs, the
 * chosen day's list and any info image through one state flow. A schedule arrives through
 * createDaySubscriber and is stored in allWarningsByDay. filterWarningsByType then fills
 * filteredWarningsByDay, updateTabs builds the tabs from it, and loadWarningsForDay or selectTab
 * shows one day. Each step reads what the step before it wrote, so they must run in that order,
 * and applyFilter runs the same chain again.
 */
package es.zenritec.warnings.presentation.viewmodel

import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.core.domain.model.WarningSchedule
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.warnings.presentation.mapper.WarningDisplayMapper
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseWarningViewModel (
    open val warningMapper: WarningDisplayMapper,
    cuc: ConfigurationUseCase,
) : BaseToolbarViewModel(cuc, null) {

    /**
     * warningList holds the list, the index to scroll to (null for none) and a flag that is true
     * only for a list loaded from data. infoType is the image shown instead of a list, with its
     * title, and is null while a list shows. warningType is the severity filter.
     */
    data class UiState(
        val warningList: Triple<List<WarningDisplayModel>, Int?, Boolean>,
        val currentTab: Int?,
        val tabs: List<ScheduleDay>,
        val infoType: Pair<ImageInfoType, String?>?,
        val warningType: Int?,
        val goTop: Boolean,
        val isLoading: Boolean,
        val source: String,
    )

    protected var allWarningsByDay: LinkedHashMap<ScheduleDay, List<WarningDisplayModel>>? = null
    protected var filteredWarningsByDay: Map<ScheduleDay, List<WarningDisplayModel>>? = null
    /**
     * Set by createDaySubscriber and used once: loadWarningsForDay clears it after turning it into
     * a scroll index.
     */
    protected var pendingWarningId: String? = null
    protected var selectedTitle: String? = null
    var isPendingRefresh = false
    protected var toolbarTitle: String? = null

    /**
     * Path of the region's warnings page that the detail screens put before the day's page in the
     * ad content URL; the overview builds its URL without it.
     */
    var contentPath: String? = null

    internal val uiStateFlow = MutableStateFlow(
        UiState(
            warningList = Triple(emptyList(),null, false),
            currentTab = null,
            tabs = emptyList(),
            infoType = null,
            warningType = null,
            goTop = false,
            isLoading = true,
            source = ""
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The event is not read; the toolbar gets a back icon only while isToolbarVisible is false,
     * and it always gets a filter icon.
     */
    override fun handleEvent(event: Any?) {
        val ic = if (!isToolbarVisible)
            ToolbarIconType.Back { BaseWarningNavigationAction(this, 0).invoke() } else null

        val action2 = ToolbarIconType.Filter { BaseWarningNavigationAction(this, 1).invoke() }
        updateToolbar(
            ToolbarType.Warning,
            leftIcon = ic,
            rightIcon = action2,
            screenName = toolbarTitle,
        )
    }

    /**
     * On success the schedule is mapped into allWarningsByDay, filtered by the chosen type, and the
     * tabs and the list are rebuilt for day (DefaultWithInfo when none is given); a non-null id is
     * the warning to scroll to. A missing connection shows the error with a retry that runs
     * onData; any other error empties the list and shows ErrorData under the current title.
     */
    fun createDaySubscriber(
        day: ScheduleDay?,
        isError: Boolean,
        id: String?,
        onData: () -> Unit,
    ) = createSubscriber({ model ->
        val schedule = model as WarningSchedule
        // A null id leaves an earlier pending id in place.
        if (id != null) pendingWarningId = id
        allWarningsByDay = LinkedHashMap(warningMapper.map(schedule))
        // Filtering must come before updateTabs, which builds the tabs from the filtered map, and
        // the tabs must exist before loadWarningsForDay, which looks up tab indexes.
        filterWarningsByType()
        val actualDay = day ?: ScheduleDay.DefaultWithInfo
        updateTabs(actualDay)
        loadWarningsForDay(actualDay)
    }, { error ->
        when (error) {
            is BaseError.NoConnectionError -> showError("warnings_list", error, true) { onData() }
            else -> {
                // Errors other than a lost connection offer no retry; the list is cleared and the
                // error image is shown.
                uiStateFlow.update {
                    it.copy(
                        warningList = Triple(emptyList(), null, false),
                        infoType = Pair(ImageInfoType.ErrorData, selectedTitle)
                    )
                }
            }
        }
    }, true)

    /**
     * Tabs follow the fixed order Today, Tomorrow, PastTomorrow, and only days with a non-empty
     * filtered list get one; with no filtered map nothing changes.
     */
    fun updateTabs(dayResponse: ScheduleDay) {
        filteredWarningsByDay?.let { map ->
            val newTabs = mutableListOf<ScheduleDay>()

            map[ScheduleDay.Today]?.let { if (!it.isNullOrEmpty()) newTabs.add(ScheduleDay.Today) }
            map[ScheduleDay.Tomorrow]?.let { if (!it.isNullOrEmpty()) newTabs.add(ScheduleDay.Tomorrow) }
            map[ScheduleDay.PastTomorrow]?.let { if (!it.isNullOrEmpty()) newTabs.add(ScheduleDay.PastTomorrow) }

            // Regla: si tenemos HOY y PASADO, el MAÑANA debe estar en medio
            if (ScheduleDay.Tomorrow !in newTabs &&
                ScheduleDay.Today in newTabs &&
                ScheduleDay.PastTomorrow in newTabs
            ) {
                // Tomorrow may be empty here. For example, Today [a], Tomorrow [], PastTomorrow
                // [b] gives three tabs, and opening Tomorrow then shows the empty state.
                newTabs.add(1, ScheduleDay.Tomorrow)
            }

            // A dayResponse that is not among the tabs, as with DefaultWithInfo, selects tab 0;
            // with no tabs the previous currentTab is kept.
            val current = if (newTabs.isNotEmpty()) {
                newTabs.indexOfFirstMatch { it == dayResponse } ?: 0
            } else {
                uiState.value.currentTab
            }

            uiStateFlow.update { it.copy(tabs = newTabs, currentTab = current) }
        }
    }

    fun showEmptyState() {
        uiStateFlow.update { current ->
            val warningType = when (current.warningType) {
                // Severity filters 1 to 3 show the empty image; null, 0 or any other value shows
                // the error image.
                1,
                2,
                3 -> ImageInfoType.EmptyData
                else -> ImageInfoType.ErrorData
            }
            current.copy(
                warningList = Triple(emptyList(), null, false),
                infoType = warningType to selectedTitle
            )
        }
        hideLoader()
    }

    fun loadWarningsForDay(day: ScheduleDay) {
        // DefaultWithInfo opens the first day in map order whose filtered list isn't empty, or
        // else Today's tab; if neither has a tab, the -1 makes selectTab show the empty state.
        if (day is ScheduleDay.DefaultWithInfo) {
            val available = filteredWarningsByDay
                ?.filter { it.value.isNotEmpty() }
                ?.keys
                ?.firstOrNull()

            val index = uiState.value.tabs.indexOfFirstMatch { it == available }
                ?: uiState.value.tabs.indexOfFirst { it == ScheduleDay.Today }

            selectTab(index)
            return
        }

        filteredWarningsByDay?.let { byDay ->
            byDay[day]?.let { list ->
                val tabIndex = uiState.value.tabs.indexOf(day)
                uiStateFlow.update { it.copy(currentTab = tabIndex) }
                if (list.isNotEmpty()) {
                    val currentSource = list.firstOrNull()?.source
                    uiStateFlow.update { current ->
                        val index = if (pendingWarningId.isNotNull()) {
                            val idx = list.indexOfFirst { it.id == pendingWarningId }
                            pendingWarningId = null
                            idx.takeIf { it != -1 } ?: 0
                        } else {
                            null
                        }

                        current.copy(
                            warningList = Triple(list, index, true),
                            infoType = null,
                            source = currentSource ?: "AEMET"
                        )
                    }
                    hideLoader()
                } else {
                    showEmptyState()
                }
                return
            }
        }
        showEmptyState()
    }

    fun selectTab(index: Int) {
        val tabs = uiState.value.tabs
        // The -1 that the DefaultWithInfo lookup can give, or an empty tab list, ends in the empty
        // state.
        if (index != -1 && tabs.isNotEmpty()) {
            val updatedTabs = tabs[index]
            uiStateFlow.update { it.copy(currentTab = index, goTop = true) }
            if (filteredWarningsByDay != null) loadWarningsForDay(updatedTabs)
        } else {
            showEmptyState()
        }
    }

    fun filterWarningsByType() {
        // A filter of 3, for instance, keeps only severity 3 on each day; days left empty stay in
        // the map, and updateTabs drops their tabs.
        val filter = uiState.value.warningType
        // No type selected (null or 0) keeps every warning
        val tempMap = allWarningsByDay
            ?.takeIf { filter.isNotNull() && filter != 0 }
            ?.mapValues { (_, list) ->
                list.filter { model ->
                    filter == model.severity
                }
            } ?: allWarningsByDay
        filteredWarningsByDay = tempMap
    }

    fun applyFilter(filter: SelectedOptionDisplayModel) {
        // The day shown before refiltering is kept so that updateTabs can reselect it; if no tab
        // is current, index 0 is tried, then DefaultWithInfo.
        val tab = uiState.value.tabs.getOrNull(uiState.value.currentTab ?: 0) ?: ScheduleDay.DefaultWithInfo
        uiStateFlow.update {
            it.copy(warningType = filter.warningType)
        }
        filterWarningsByType()
        updateTabs(tab)

        // Example: on Tomorrow in [Today, Tomorrow, PastTomorrow], a filter that leaves only
        // PastTomorrow gives [PastTomorrow] at index 0, so PastTomorrow loads. If no tab is left,
        // the old day loads and shows the empty state.
        val updatedTab = uiState.value.tabs.getOrNull(uiState.value.currentTab ?: 0) ?: tab
        if (filteredWarningsByDay != null) loadWarningsForDay(updatedTab)
    }

    companion object {
        /**
         * Today, Tomorrow and PastTomorrow give midnight of the current date plus 0, 1 or 2 days
         * in the system zone; any other day gives midnight of the day before.
         */
        fun formatScheduleDay(day: ScheduleDay): String {
            val offset = when (day) {
                ScheduleDay.Today -> 0L
                ScheduleDay.Tomorrow -> 1L
                ScheduleDay.PastTomorrow -> 2L
                else -> return DateHelper.formatIsoOffset(
                    ZonedDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
                )
            }
            return DateHelper.formatIsoOffset(
                ZonedDateTime.now().plusDays(offset).withHour(0).withMinute(0).withSecond(0).withNano(0)
            )
        }
    }
}
