package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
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
    onBack: (ScreenFlowStatus.OnBack) -> Unit,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onItemClick: (ScreenFlowStatus.EltiempoFlow.WarningFlow.WarningDetailFilter) -> Unit,
    onAction: (ScreenFlowStatus) -> Unit
) {
    EltScreen {
        val filters = viewModel.filterOptions()
        LazyColumn {
            itemsIndexed(filters) { index, filter ->
                // The first option gets a larger top spacing than the rest
                val modifier = Modifier.padding(
                    top = if (index == 0) dimensionResource(R.dimen.spacing1) else dimensionResource(R.dimen.spacing0)
                )
                WarningFilterDetailCta(modifier, filter) { warning: WarningDisplayModel ->
                    onTrack?.invoke(
                        EventTrackDisplayModel(
                            "click",
                            "select",
                            "select_filter_option",
                            "warnings_filter",
                            contentGroup = "forecast",
                            contentSubgroup = "alerts",
                            eventName = "select_filter_option_warnings",
                            screenName = "warnings_detail"
                        )
                    )
                    // State is read when the option is clicked rather than during composition, so
                    // the URI uses the day selected at that moment.
                    val days = viewModel.uiState.value.days
                    val selectedDayIndex = viewModel.uiState.value.selectedDayIndex
                    // A null selectedDayIndex becomes -1, and getOrNull returns null for that or
                    // any out-of-range index instead of throwing.
                    val date = BaseWarningViewModel.formatScheduleDate(days.getOrNull(selectedDayIndex ?: -1))
                    // A null coordinate leaves its path segment empty rather than failing.
                    val latitude = viewModel.currentLocation().latitude ?: ""
                    val longitude = viewModel.currentLocation().longitude ?: ""
                    // For example, latitude 40.4 and longitude -3.7 give
                    // "newwarnings/coordinates/40.4/-3.7/date/<date>/severity/<severity>".
                    val uri = "newwarnings/coordinates/$latitude/$longitude/date/$date/severity/${warning.severity}"
                    viewModel.screenFlowStatus.value = ScreenFlowStatus.OtherFlow.NavigateToUri(uri, true)
                    viewModel.hasNavigated = true
                }
            }
        }
    }
}
