/*
 * Builds the cached drawing of one data point's segment in a line chart drawn cell by cell,
 * scaling values to the cell height and joining the point to both neighbours. It also stores a
 * height for the point, 20 px above the line, in a shared map keyed by scale.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.compose.model.LineChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel

@Suppress("MatchingDeclarationName")
internal class BarGraphLineCache(
    private val lineInfo: LineInfoChartDisplayModel,
    private val lineChart: LineChartDisplayModel,
    private val index: Int,
    private val scale: Int,
    private val positions: MutableState<MutableMap<Int, Float>>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val size = scope.size
        val values = lineChart.data
        val count = values.count()
        val max = lineInfo.maxValueLegend
        val height = size.height
        val width = size.width
        // Values map linearly from 0 at the bottom to maxValueLegend at the top: with height 100
        // and max 40, a value of 10 gives y = 100 - 10 * 2.5 = 75, stored as 55.
        val pixelPerValue = height / max
        val currentLevelY = height - values[index].value * pixelPerValue
        // Neighbours wrap around, so the first point joins to the last value and the last point
        // joins to the first.
        val previousIndex = if (index != 0) index - 1 else count - 1
        val previousLevelY = height - values[previousIndex].value * pixelPerValue
        val nextIndex = if (index != count - 1) index + 1 else 0
        val nextLevelY = height - values[nextIndex].value * pixelPerValue
        val offset = 20
        // The line runs from half a cell left of this cell to half a cell right of it, so after
        // clipping only the halves toward each neighbour show.
        val lineStartX = 0 - width / 2f
        val lineMiddleX = width / 2f
        val lineEndX = width * 1.5f

        val result = Path()
        result.moveTo(lineStartX, previousLevelY)
        result.lineTo(lineMiddleX, currentLevelY)
        result.lineTo(lineEndX, nextLevelY)

        val end = currentLevelY - offset
        val end2 = Pair(result, end)
        positions.value[scale] = end

        val path = Path()
        path.addPath(result)
        path.relativeLineTo(0f, height)
        path.lineTo(0f, height)
        path.close()

        return scope.onDrawBehind {
            // Clipping to the cell bounds hides the parts of the line that reach into neighbouring
            // cells.
            clipRect {
                drawPath(
                    path = end2.first,
                    color = lineChart.type.color ?: Color(lineChart.type.colorValue),
                    style = Stroke(width = 2.dp.toPx())
                )
            }
        }
    }
}
