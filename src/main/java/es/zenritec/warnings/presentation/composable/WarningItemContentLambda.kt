/*
 * Renders the list row at index: it reads the warning, computes its group flags and passes a
 * remembered WarningItemClick.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel

internal class WarningItemContentLambda(
    val items: List<WarningDisplayModel>,
    val viewModel: WarningViewModel,
    val onItemClick: ((EventTrackDisplayModel) -> Unit)?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The group flags come from the same items as the row.
        val item = items[index]
        // Flags for rows with regions A, A, B: index 1 gets false for previous, which is also A,
        // and true for next, which is B.
        WarningViewItem(
            Modifier,
            item,
            isGroupBoundary(index, true, items),
            isGroupBoundary(index, false, items),
            remember(onItemClick, viewModel, item) {
                // Rebuilt only when the callback, view model or item changes.
                WarningItemClick(onItemClick, viewModel, item)
            }
        )
    }
}
