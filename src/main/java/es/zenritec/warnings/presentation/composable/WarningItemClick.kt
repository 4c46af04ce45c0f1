/*
 * Handles a tap on one warning row. It first reports a fixed analytics event through onTrack, if
 * one is given. Then it writes a navigation status to the WarningViewModel's mutableScreenFlow,
 * carrying the warning's region and id, the selected tab as a formatted schedule day and the
 * warning type as severity. Last, it marks the view model with isPendingRefresh.
 */
package es.zenritec.warnings.presentation.composable

import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

internal class WarningItemClick(
    val onTrack: ((EventTrackDisplayModel) -> Unit)?,
    val viewModel: WarningViewModel,
    val warning: WarningDisplayModel
) : () -> Unit {
    override operator fun invoke() {
        // With a null onTrack no event is sent, but navigation still happens.
        onTrack?.invoke(
            EventTrackDisplayModel(
                "click",
                "access",
                "access_detail_info",
                "warnings_list",
                null,
                null,
                null,
                null,
                "forecast",
                "forecast",
                "alerts",
                "alerts",
                "alerts",
                "access_detail_info_alerts",
                "warnings_detail"
            )
        )
        val warnScreen = viewModel
        // A null currentTab becomes -1, and getOrNull returns null for -1 or any index past the
        // end, so the tab falls back to ScheduleDay.DefaultWithInfo. Example: with three tabs and
        // currentTab 5, the default is sent. A null warningType sends severity 0.
        warnScreen.mutableScreenFlow.value =
            ScreenFlowStatus.WarningsFlow.NavigateToOldWarningDetailComplete(
                regionId = warning.regionId,
                warningId = warning.id,
                selectedTab = BaseWarningViewModel.formatScheduleDay(
                    warnScreen.uiState.value.tabs.getOrNull(
                        warnScreen.uiState.value.currentTab ?: -1
                    ) ?: ScheduleDay.DefaultWithInfo
                ),
                severity = warnScreen.uiState.value.warningType ?: 0
            )
        // Set to true on every click, after the navigation status has been written.
        warnScreen.isPendingRefresh = true
    }
}
