/*
 * Draws a circular temperature gauge into a DrawScope: a 252-degree track arc, a progress arc on
 * top, a sweep-gradient highlight starting at the progress angle, and a knob made of a filled
 * circle with a ring. The class is itself a (DrawScope) -> Unit, so an instance can be passed to
 * any draw callback, and each call reads the current State values. Layers are painted in that
 * order, each over the previous one.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.theme.trackColor
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

internal class TemperatureArcCanvas(
    private val value: Int,
    private val maxValue: Int,
    private val thick: Boolean,
    private val progressColor: Color,
    private val knobColor: Color,
    private val sizeState: MutableState<IntSize>,
    private val indeterminateState: MutableState<Boolean>,
    private val progressState: State<Float>,
    private val offsetState: State<Float>,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val size = sizeState.value
        val width = size.width
        val height = size.height
        val cx = width / 2f
        val cy = height / 2f

        // Dp values are used as raw floats, without conversion to pixels
        val thickWidth = 25.dp.value
        val thinWidth = 10.dp.value
        // Radius of the knob's path: for a 300 by 300 size it is 150 - 12.5 + 10 = 147.5 from the
        // center.
        val radius = (min(width, height) / 2f) - (thickWidth / 2f) + thinWidth

        val isIndeterminate = indeterminateState.value
        // Angle in degrees along the 252-degree track. When indeterminateState is true it comes
        // from value capped at maxValue: value 50 of 100 gives 252 * 50 / 100 = 126.
        val progress = if (isIndeterminate) {
            (252f * min(value, maxValue) / maxValue)
        } else {
            progressState.value
        }

        // Angles run clockwise from the 3 o'clock position, as drawArc measures them, because
        // screen y grows downward, so the knob lands near the end of the progress arc.
        val angleRad = Math.toRadians(progress.toDouble())
        val knobX = cx + radius * cos(angleRad).toFloat()
        val knobY = cy + radius * sin(angleRad).toFloat()

        val strokeWidth = if (thick) thickWidth else thinWidth

        // Fondo
        scope.drawArc(
            color = trackColor,
            startAngle = 0f,
            sweepAngle = 252f,
            useCenter = false,
            size = Size(width.toFloat(), height.toFloat()),
            style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round
            )
        )

        // Progreso
        scope.drawArc(
            color = progressColor,
            startAngle = 0f,
            sweepAngle = progress,
            useCenter = false,
            size = Size(width.toFloat(), height.toFloat()),
            style = Stroke(strokeWidth, cap = StrokeCap.Round)
        )

        // Efecto visual extra
        val start = if (isIndeterminate) {
            (252f * min(value, maxValue) / maxValue)
        } else {
            abs(progressState.value)
        }

        // The highlight spans 40 degrees past start but never beyond 252: start 126 gives 166,
        // start 230 gives 252, and start 0 gives 0, which leaves no visible highlight.
        val end = if (isIndeterminate) {
            start + if (start != 0f) {
                if (start + 40 > 252) 252 - start else 40f
            } else {
                0f
            }
        } else {
            offsetState.value + progressState.value
        }

        // Stops are fractions of a full turn, so degrees are divided by 360. The color jumps from
        // transparent to progressColor at start and fades to alpha 0 by end.
        val brush = Brush.sweepGradient(
            0f to Color.Transparent,
            (start - 1) / 360f to Color.Transparent,
            start / 360f to progressColor,
            abs(end) / 360f to progressColor.copy(alpha = 0f),
            1f to Color.Transparent
        )

        scope.drawArc(
            brush = brush,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            size = Size(width.toFloat(), height.toFloat()),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        // Knob
        val knobRadius = if (thick) 24.dp.value else thinWidth
        // The filled knob is drawn first and the outlined ring over it, both centered on the point
        // computed from the progress angle.
        val center = Offset(knobX, knobY)

        scope.drawCircle(
            color = knobColor,
            radius = knobRadius,
            center = center
        )

        scope.drawCircle(
            color = progressColor,
            radius = (if (thick) 15 else 5).dp.value,
            center = center,
            style = Stroke(width = 3.5.dp.value)
        )
    }
}
