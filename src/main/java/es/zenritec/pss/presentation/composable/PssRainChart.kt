package es.zenritec.pss.presentation.composable

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.pss.presentation.model.PssChartDisplayModel
import es.zenritec.pss.presentation.model.PssChartItemType
import es.zenritec.pss.presentation.model.PssLegendUnits

/**
 * The rain graph's bars: one bar a period, on the axis of the first legend (snow bars are already
 * scaled onto the rain axis when both show), the legend's values drawn by [PssLegendAxisDrawer]
 * one step (45.5dp) apart, the periods' titles under their bars; [content] follows the chart.
 */
@Composable
fun PssRainChart(modifier: Modifier, model: PssChartDisplayModel?, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    val textColor = MaterialTheme.colors.onSurface
    val paint = remember(textColor) {
        Paint().apply { color = textColor.toArgb(); textSize = with(density) { 11.sp.toPx() }; isAntiAlias = true }
    }
    val bars = model?.values.orEmpty()
    val legend = model?.listLegends?.firstOrNull()
    Column(modifier) {
        Canvas(Modifier.fillMaxWidth().height(260.dp)) {
            val baseline = size.height - 20.dp.toPx()
            val axisWidth = 32.dp.toPx()
            val ticks = legend?.values.orEmpty()
            // value units per pixel: the legend's top value sits (ticks - 1) steps above the baseline
            val top = ticks.lastOrNull()?.takeIf { it > 0f }
            val topHeight = (ticks.size - 1).coerceAtLeast(1) * 45.5.dp.toPx()
            legend?.let {
                PssLegendAxisDrawer(density, it, if (it.units == PssLegendUnits.SNOW) "cm" else "mm", paint, 20.dp, paint, 32.dp)(this)
            }
            val slot = (size.width - axisWidth) / bars.size.coerceAtLeast(1)
            // a title every `every` slots, centred under its bar, so that titles don't run into each other; counted
            // from the day's name (a title with no hour) when there is one, so that it shows
            val every = kotlin.math.ceil(paint.measureText("00:00 ") / slot).toInt().coerceAtLeast(1)
            val anchor = bars.indexOfFirst { !it.title.contains(':') }.coerceAtLeast(0)
            bars.forEachIndexed { index, bar ->
                val x = axisWidth + index * slot
                if (top != null && bar.value > 0f) {
                    val height = bar.value / top * topHeight
                    drawRect(barColor(bar.type), Offset(x + slot * 0.2f, baseline - height), Size(slot * 0.6f, height))
                }
                if ((index - anchor) % every == 0)
                    drawContext.canvas.nativeCanvas.drawText(bar.title, x + (slot - paint.measureText(bar.title)) / 2, size.height - 4.dp.toPx(), paint)
            }
        }
        content()
    }
}

private fun barColor(type: PssChartItemType): Color = when (type) {
    PssChartItemType.SNOW -> Color(0xFF9FB8D8)
    PssChartItemType.MIXED -> Color(0xFF6C6FD0)
    else -> Color(0xFF2F7FD8)
}
