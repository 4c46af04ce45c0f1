/*
 * Picks a column count from the width that the surrounding BoxWithConstraints allows, then hands
 * all items and that count to GridLayout. Widths are first converted to pixels with the current
 * density so the division is done in a single unit.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal class ResponsiveGridLayoutContent<T: Any>(
    private val maxColumns: Int,
    private val items: List<T>,
    private val itemContent: (T) -> Any,
    private val horizontalSpacing: Dp,
    private val verticalSpacing: Dp,
    private val cellContent: @Composable (T, Modifier) -> Unit,
    private val minCellWidth: Dp
) {

    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {

        val density = LocalDensity.current

        val maxWidth = with(density) { boxWithConstraintsScope.maxWidth.toPx() }
        val minCellWidthPx = with(density) { minCellWidth.toPx() }
        val horizontalSpacingPx = with(density) { horizontalSpacing.toPx() }

        val availableWidth = maxWidth + horizontalSpacingPx  // Compensar última separación
        // Each column needs minCellWidth plus one spacing, and adding one spacing to the width
        // makes up for the last column having none. Example: 360 px wide, 100 px cells, 8 px
        // spacing gives 368 / 108 = 3.4, which truncates to 3 and is then capped by maxColumns.
        val columns = minOf((availableWidth / (minCellWidthPx + horizontalSpacingPx)).toInt(), maxColumns)

        // If not even one cell fits, or maxColumns is zero or less, one column is still used.
        val itemsCount = columns.coerceAtLeast(1)

        GridLayout(null, items, itemContent, itemsCount, horizontalSpacing, verticalSpacing, cellContent)
    }
}
