/*
 * Renders a pressure reading as a tick gauge with min and max labels at its ends, and the icon,
 * rounded value and unit stacked in the middle. The value becomes a count of active ticks, which
 * GaugeTickDrawer paints on a Canvas. StartLabelOffset and EndLabelOffset compute the label
 * positions when the labels are placed. The drawer and the offsets are remembered, so they are
 * rebuilt only when a key changes.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import kotlin.math.roundToInt

@Composable
fun PressureGauge(
    model: PressureDisplayModel,
    modifier: Modifier = Modifier,
    activeColor: Color = MaterialTheme.colors.onPrimary,
    inactiveColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    arcInset: Dp = 14.dp,
    labelOffset: Dp = 10.dp
) {
    val topInset = with(LocalDensity.current) { arcInset.toPx() }
    val value = model.value
    // For example, 1015 hPa lights 25 of the 50 ticks, 1030 or more lights all 50, and a missing
    // value lights none.
    val activeSegments = ticksCount(value)

    BoxWithConstraints(modifier = modifier) {
        // This is half the smaller maximum constraint, in pixels. The labels use (radiusPx,
        // radiusPx - topInset) as the centre while the drawer uses the canvas centre, so the two
        // agree when the canvas is 2 * radiusPx wide and tall.
        val radiusPx = minOf(constraints.maxWidth, constraints.maxHeight) / 2f

        // insetPx moves each label left and fontPx moves it down from its point on the circle.
        val insetPx = with(LocalDensity.current) { 9.dp.toPx() }
        val fontPx = with(LocalDensity.current) { 5.dp.toPx() }

        val startAngle = 135f
        val sweepAngle = 270f

        // The angle keys are constants, so a new drawer is built only when the value, tick count,
        // radius, inset or colours change.
        val tickDrawer = remember(
            topInset, sweepAngle, value, startAngle, radiusPx, activeSegments, activeColor, inactiveColor
        ) {
            GaugeTickDrawer(topInset, value, radiusPx, activeSegments, activeColor, inactiveColor)
        }
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = tickDrawer)

        val centerY = radiusPx - topInset
        // The labels sit at 90% of the radius, inside the outer end of the ticks.
        val labelRadius = radiusPx * 0.9f
        val labelStyle = MaterialTheme.typography.body2.copy(
            fontSize = 9.sp
        )

        // Both offsets are functions that Modifier.offset runs during placement. They implement
        // (Density) -> IntOffset, which Kotlin accepts where Density.() -> IntOffset is expected.
        val startOffset = remember(startAngle, radiusPx, labelRadius, centerY, insetPx, fontPx) {
            StartLabelOffset(radiusPx, labelRadius, centerY, insetPx, fontPx)
        }
        // 405 degrees points the same way as 45, which is the lower-right end of the arc.
        val endOffset = remember(startAngle + sweepAngle, radiusPx, labelRadius, centerY, insetPx, fontPx) {
            EndLabelOffset(startAngle + sweepAngle, radiusPx, labelRadius, centerY, insetPx, fontPx)
        }

        // Muestra la etiqueta min
        Text(
            text = stringResource(id = R.string.gauge_min),
            style = labelStyle,
            modifier = Modifier.offset(startOffset)
        )

        // Muestra la etiqueta max
        Text(
            text = stringResource(id = R.string.gauge_max),
            style = labelStyle,
            modifier = Modifier.offset(endOffset)
        )

        // Muestra el icono correspondiente, el valor de la presión y su medida (hPa)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            model.icon?.let {
                Image(
                    painter = painterResource(id = it.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
                )
            } ?: run {
                Text(
                    text = "-",
                    style = MaterialTheme.typography.body1
                )
            }
            // Rounds to the nearest whole hPa, so 1013.6 shows 1014. A missing value shows a dash.
            Text(
                text = model.value?.roundToInt()?.toString() ?: "-",
                style = MaterialTheme.typography.h3,
                modifier = Modifier.offset(y = -labelOffset),
            )
            // This is lifted by the same 10 dp as the default labelOffset, so it keeps its spacing
            // under the value.
            Text(
                text = "hPa",
                style = MaterialTheme.typography.body1,
                modifier = Modifier.offset(y = -10.dp)
            )
        }
    }
}

/**
 * Active ticks of the gauge's 50 for a pressure between 1000 and 1030 hPa, the range the
 * pressure box's gauge spans; none without a value.
 */
private fun ticksCount(value: Float?): Int =
    value?.let { (((it.coerceIn(1000f, 1030f) - 1000f) / 30f) * 50).toInt() } ?: 0
