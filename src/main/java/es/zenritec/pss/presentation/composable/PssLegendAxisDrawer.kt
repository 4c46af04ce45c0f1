package es.zenritec.pss.presentation.composable

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.pss.presentation.model.PssChartLegend
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Draws the legend's unit label at the top-left corner and one value label per axis
 * step, from the bottom up, horizontally centred within [valueEndInset].
 */
class PssLegendAxisDrawer(
    private val density: Density,
    private val legend: PssChartLegend,
    private val unit: String,
    private val unitPaint: Paint,
    private val unitOffset: Dp,
    private val valuePaint: Paint,
    private val valueEndInset: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawContext.canvas.nativeCanvas.drawText(unit, 0f, 0f, unitPaint)
        val metricStep: Float = with(density) { 45.5.dp.toPx() }

        legend.values.forEachIndexed { index, metric ->
            val y: Float = scope.size.height - index * metricStep - with(scope) { unitOffset.toPx() }
            val removeDecimals = !legend.isWithDecimals || metric == 0f
            val text: String = DecimalFormat("0.0", DecimalFormatSymbols(DateHelper.locale).apply {
                // The separator is forced to '.' in every locale so the ".0" checks below still
                // match.
                decimalSeparator = '.'
            }).format(metric).let {
                when {
                    // Whole numbers are built by hand, e.g. 3 gives "3.0" with decimals and "3"
                    // without, and zero becomes "0" instead of the pattern's "0.0".
                    metric - metric.toInt() == 0f -> if (removeDecimals) metric.toInt().toString() else "${metric.toInt()}.0"
                    it.endsWith(".0") && removeDecimals -> it.replace(".0", "")
                    else -> it
                }
            }
            val x: Float = with(scope) { valueEndInset.toPx() } - valuePaint.measureText(text)
            // ascent is negative, so this shifts the baseline by half the text height and centres
            // the glyphs vertically on y.
            val isY = y - (valuePaint.fontMetrics.ascent + valuePaint.fontMetrics.descent) / 2f

            // x is the inset minus the text width, so drawing at x / 2 leaves equal space on both
            // sides and centres the label within valueEndInset.
            scope.drawContext.canvas.nativeCanvas.drawText(text, x / 2f, isY, valuePaint)
        }
    }
}
