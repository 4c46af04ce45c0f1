package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

@Composable
fun WarningScreen(
    viewModel: WarningViewModel,
    onNavigateToDayContent: (Int) -> Unit,
    onChangeSort: (Any?) -> Unit,
    onAnalyticsEvent: (EventTrackDisplayModel) -> Unit
) {
    EltScreen {
        // The tab index reaches the host as the day whose content is shown; the title of an empty
        // day is handed on through onChangeSort, and each row's click is tracked through
        // onAnalyticsEvent.
        BaseWarningScreen(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            viewModel = viewModel,
            onEmptyDataSelected = onChangeSort,
            onIndexChanged = onNavigateToDayContent,
            onTabClicked = null,
            onLoading = { WarningShimmer() },
            listContent = { warnings ->
                items(warnings.size) { index ->
                    WarningItemContentLambda(warnings, viewModel, onAnalyticsEvent)(this, index)
                }
            }
        )
    }
}

// True when there is no neighbouring warning or it belongs to another region.
fun isGroupBoundary(index: Int, isPrevious: Boolean, list: List<WarningDisplayModel>): Boolean {
    val name = list[index].regionName
    val neighbor = list.getOrNull(if (isPrevious) index - 1 else index + 1)
    // A neighbour with a null regionName never ends a group.
    return neighbor == null || (neighbor.regionName.isNotNull() && neighbor.regionName != name)
}
