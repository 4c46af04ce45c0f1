/*
 * Shows the view model's warnings as one selectable option per warning name, and reacts to a
 * selection by navigating to a warnings route for that option. The options come from the first
 * component of the collected UI state, grouped by name and sorted by severity. On a click, the
 * screen sends an optional tracking event, then builds the URI from three parts: the currently
 * selected day tab, the point-of-interest coordinates from the arguments, and the highest severity
 * in the group. It then calls navigateToUri and marks a refresh as pending.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import es.zenritec.core.domain.model.ScheduleDay
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel

@Composable
fun WarningDetailFilterScreen(
    viewModel: WarningDetailFilterViewModel,
    onBack: (ScreenFlowStatus) -> Unit,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onItemClick: (ScreenFlowStatus) -> Unit,
    onAction: (ScreenFlowStatus) -> Unit
) {
    EltScreen {
        // Collecting the state makes the list recompose whenever uiState emits.
        val uiState by viewModel.uiState.collectAsState()
        // One option a warning name, its warnings by rising severity (the option shows the last).
        val filters = uiState.warningList.first.groupBy { it.name.orEmpty() }.mapValues { (_, list) -> list.sortedBy { it.severity } }.toList()
        LazyColumn {
            itemsIndexed(filters) { index, filter ->
                // The first option gets a larger top spacing than the rest
                val modifier = Modifier.padding(
                    top = if (index == 0) dimensionResource(R.dimen.spacing1) else dimensionResource(R.dimen.spacing0)
                )
                WarningFilterDetailCta(modifier, filter) { (_, warnings) ->
                    val warning = warnings.last()
                    // With a null onTrack no event is sent, but navigation still runs.
                    onTrack?.invoke(
                        EventTrackDisplayModel(
                            "click",
                            "select",
                            "select_filter_option",
                            "warnings_filter",
                            productView = "forecast",
                            profileType = "alerts",
                            interactionActionDetail = "select_filter_option_warnings",
                            interactionDestination = "warnings_detail"
                        )
                    )
                    // The state is read at click time, so the tab selected at that moment is used.
                    val days = viewModel.uiState.value.tabs
                    val selectedDayIndex = viewModel.uiState.value.currentTab
                    // A null currentTab becomes -1, and any out-of-range index makes getOrNull
                    // return null, which falls back to ScheduleDay.DefaultWithInfo.
                    val date = BaseWarningViewModel.formatScheduleDay(days.getOrNull(selectedDayIndex ?: -1) ?: ScheduleDay.DefaultWithInfo)
                    // A missing coordinate becomes an empty path segment, giving "coordinates//"
                    // in the URI.
                    val latitude = viewModel.getArguments().poiLat ?: ""
                    val longitude = viewModel.getArguments().poiLong ?: ""
                    val uri = "newwarnings/coordinates/$latitude/$longitude/date/$date/severity/${warning.severity}"
                    viewModel.navigateToUri(uri, true, true)
                    viewModel.isPendingRefresh = true
                }
            }
        }
    }
}
