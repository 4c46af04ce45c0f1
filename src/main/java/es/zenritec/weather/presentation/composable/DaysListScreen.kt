/*
 * Collects the view model's UI state with lifecycle awareness and feeds it into DaysHoursScreen.
 * The header callback is wired in as the end-reached handler, and the lifecycle, tab and loading
 * events get no-op lambdas.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.weather.presentation.viewmodel.DaysListViewModel

@Composable
fun DaysListScreen(
    modifier: Modifier,
    screenName: String,
    model: DaysListViewModel,
    onDayClick: ((EventTrackDisplayModel) -> Unit)?,
    onBackClick: (() -> Unit)?,
    expanded: Boolean,
    onHeaderClick: (() -> Unit)?,
    onHourClick: ((EventTrackDisplayModel) -> Unit)?
) {
    val state = model.uiStateFlow.collectAsStateWithLifecycle()

    // selectedIndex is the number of days, or null when there are none; for example, 14 days give
    // 14.
    DaysHoursScreen(
        modifier = modifier,
        viewModel = model,
        selectedIndex = state.value.days?.size,
        heights = state.value.heights,
        onLifecycleEvent = {},
        onTabSettled = {},
        onTabSelect = {},
        onLoading = {},
        onEndReached = onHeaderClick,
        listContent = remember(
            state, onDayClick, onHourClick, expanded, model, screenName
        ) {
            // The content is rebuilt only when a remember key changes; the State object itself is
            // a key, not its current value.
            DaysHoursContent(state, onHourClick, model, expanded, screenName, onDayClick)
        },
    )
}
