/*
 * Draws an animated arc gauge: a 252° background track, a short marker placed along it in
 * proportion to value over max, and the value printed in the centre. A change of value runs two
 * chained effects, one setting the marker's angle and the other its length. The angle, the length
 * and the centre number are each tweened linearly over 500 ms. The Box stores its measured size in
 * state, and the Canvas reads that state to size every arc.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CustomGauge(
    modifier: Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    gaugeColor: Color,
    value: Int,
    large: Boolean = true,
    bold: Boolean = false,
    max: Int,
) {
    val surfaceColor = MaterialTheme.colors.surface
    // Set by onSizeChanged below and used as the size of every arc; while it is still zero the
    // arcs have no extent.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // Target angle of the marker in degrees along the track, from 0 to 252; the animated copy
    // below is what gets drawn.
    var finalValue by remember { mutableFloatStateOf(0f) }
    var width by remember { mutableFloatStateOf(0f) }

    val values = animateFloatAsState(
        targetValue = finalValue,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = "animation"
    )
    val wd = animateFloatAsState(
        targetValue = width,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = "animation"
    )
    // Target for the centre number; its animated value steps through each integer between the old
    // and new value.
    var num by remember { mutableIntStateOf(0) }
    val animateNum = animateIntAsState(
        targetValue = num,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = "animation"
    )
    LaunchedEffect(key1 = value) {
        num = value
        // Value is capped at max, then mapped onto the 252° sweep; for example, value 50 with max
        // 100 gives 126°.
        finalValue = value.coerceAtMost(max) * 252f / max
    }
    LaunchedEffect(key1 = finalValue) {
        // Marker length is 0 at angle 0, otherwise 40°, shortened so that start plus length does
        // not pass 252; for example, 126° gives 40° and 226.8° gives 25.2°. It is keyed on
        // finalValue, so it runs after the effect above has changed the angle.
        width = if (finalValue == 0f) 0f else if (finalValue + 40 > 252f) {
            252f - finalValue
        } else 40f
    }
    Box(
        modifier = modifier.padding(if (large) 5.dp else 2.dp)
            .onSizeChanged {
                // Modifier order places this after the padding, so the stored size is the area
                // inside the padding.
                size.value = it
            },
        contentAlignment = Alignment.Center
    ) {
        // Rotating by 143° puts angle 0 at the lower left, so the clockwise 252° track ends at the
        // lower right and leaves a 108° opening at the bottom. The marker is two arcs of equal
        // length: a gaugeColor arc starting 36° before the animated angle, then a surfaceColor arc
        // drawn over it from 18° before. The overlay hides the rest of the coloured arc, so
        // gaugeColor shows mainly in that first 18°. The track stroke is wider than the marker
        // strokes, so it frames them.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .rotate(143f),
            onDraw = {
                drawArc(
                    color = backgroundColor,
                    startAngle = 0f,
                    sweepAngle = 252f,
                    style = Stroke(
                        width = (if (large) 26f else 11f).dp.toPx(),
                        cap = StrokeCap.Round,
                    ),
                    useCenter = false,
                    size = Size(size.value.width.toFloat(), size.value.height.toFloat())
                )

                drawArc(
                    color = gaugeColor,
                    startAngle = values.value - 36f,
                    sweepAngle = wd.value,
                    style = Stroke(
                        width = (if (large) 20f else 5f).dp.toPx(),
                        cap = StrokeCap.Butt
                    ),
                    useCenter = false,
                    size = Size(size.value.width.toFloat(), size.value.height.toFloat())
                )

                drawArc(
                    color = surfaceColor,
                    startAngle = values.value - 18f,
                    sweepAngle = wd.value,
                    style = Stroke(
                        width = (if (large) 20f else 5f).dp.toPx(),
                        cap = StrokeCap.Round
                    ),
                    useCenter = false,
                    size = Size(size.value.width.toFloat(), size.value.height.toFloat())
                )
            }
        )
        // Large gauges use h3 at 36 sp and small ones body1; bold then raises the weight of
        // either.
        val style = if (large) {
            MaterialTheme.typography.h3.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 36.sp,
                letterSpacing = (-1).sp)
        } else {
            MaterialTheme.typography.body1
        }
        // -1 shows "--" only once the animated number has reached it; on the way there the
        // intermediate numbers are shown.
        Text(
            text = if (animateNum.value != -1) animateNum.value.toString() else "--",
            modifier = Modifier.animateContentSize(),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = if (bold) style.copy(fontWeight = FontWeight.Bold) else style
        )
    }
}
