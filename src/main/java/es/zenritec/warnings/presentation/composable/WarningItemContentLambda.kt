package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

private class WarningItemContentLambda(
    val items: List<WarningDisplayModel>,
    val viewModel: WarningViewModel,
    val onItemClick: ((EventTrackDisplayModel) -> Unit)?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The group flags come from the view model's warningList.first, not from items, so index
        // must be valid in both.
        val item = items[index]
        WarningViewItem(
            modifier = null,
            item = item,
            isFirstInGroup = isGroupBoundary(index, true, viewModel),
            isLastInGroup = isGroupBoundary(index, false, viewModel),
            onItemClick = remember(onItemClick, viewModel, item) {
                WarningItemClick(onItemClick, viewModel, item)
            }
        )
    }
}
