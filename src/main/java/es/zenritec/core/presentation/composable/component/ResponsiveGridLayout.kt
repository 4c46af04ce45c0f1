/*
 * Groups items into rows by how many columns each one spans, then draws each row so that items
 * share the width in proportion to their spans. ResponsiveGridLayout reads the available width and
 * works out how many columns of at least cellMinWidth fit. It then passes that column count and a
 * computed cell width down to GridLayout.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun <T> GridLayout(
    modifier: Modifier = Modifier,
    items: List<T>,
    getSpan: (T) -> Int,
    maxColumns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable (T, Modifier) -> Unit
) {
    // Rows are packed in one greedy pass over items before anything is drawn.
    val rows = mutableListOf<List<T>>()
    val currentRow = mutableListOf<T>()
    var currentSpan = 0

    for (item in items) {
        val span = getSpan(item)

        // Si el item llena todo el ancho, su propia fila
        if (span == maxColumns) {
            if (currentRow.isNotEmpty()) {
                // The copy is needed because currentRow is cleared and reused for the next row.
                rows.add(currentRow.toList())
                currentRow.clear()
                currentSpan = 0
            }
            rows.add(listOf(item))
            continue
        }

        // An item is wrapped to a new row only when adding it would overflow and the row already
        // holds something, so no empty row is added. For example, with maxColumns 4 and spans 2,
        // 1, 2, the rows are [2, 1] and [2].
        if (currentSpan + span > maxColumns && currentRow.isNotEmpty()) {
            rows.add(currentRow.toList())
            currentRow.clear()
            currentSpan = 0
        }

        currentRow.add(item)
        currentSpan += span
    }

    if (currentRow.isNotEmpty()) {
        rows.add(currentRow)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        rows.forEach { row ->
            if (row.size == 1 && getSpan(row.first()) == maxColumns) {
                // Si es una sola tarjeta con maxColumns => ancho completo
                content(row.first(), Modifier.fillMaxWidth())
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)
                ) {
                    row.forEach { item ->
                        val span = getSpan(item)
                        content(item, Modifier.weight(span.toFloat()))
                    }

                    // The Spacer takes the unused columns so that items keep widths based on
                    // maxColumns. For example, with 4 columns, a row of spans 1 and 2 gets a
                    // Spacer of weight 1.
                    val totalSpan = row.sumOf { getSpan(it) }
                    val remaining = maxColumns - totalSpan
                    if (remaining > 0) {
                        Spacer(Modifier.weight(remaining.toFloat()))
                    }
                }
            }
        }
    }
}

@Composable
fun <T> ResponsiveGridLayout(
    modifier: Modifier = Modifier,
    items: List<T>,
    getSpan: (T) -> Int,
    maxColumns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    cellMinWidth: Dp,
    content: @Composable (T, Modifier) -> Unit
) {
    BoxWithConstraints(modifier) {
        val availableWidth = maxWidth
        // The result stays between 1 and maxColumns. For example, a width of 600dp with
        // cellMinWidth 200dp gives 3 columns.
        val dynamicColumns =
            (availableWidth / cellMinWidth).toInt().coerceIn(1, maxColumns)
        // Gaps are removed before dividing. For example, (600 - 16 * 2) / 3 ≈ 189.3dp.
        val dynamicCellWidth =
            ((availableWidth - horizontalSpacing * (dynamicColumns - 1)) / dynamicColumns)

        GridLayout(
            items = items,
            getSpan = getSpan,
            maxColumns = dynamicColumns,
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing
        ) { item, rowModifier ->
            val span = getSpan(item)
            // A span of n covers n cells plus the n - 1 gaps between them.
            val baseModifier = rowModifier
                .width(dynamicCellWidth * span + horizontalSpacing * (span - 1))
            content(item, baseModifier)
        }
    }
}
