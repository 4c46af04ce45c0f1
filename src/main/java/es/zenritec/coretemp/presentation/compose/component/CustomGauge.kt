/*
 * Draws a circular gauge for an integer reading as an arc with a centred text label. When value
 * changes, an effect turns it into a sweep angle on a 252 degree scale. A second effect, keyed on
 * that angle, derives an offset arc. Both angles and the displayed number ease over 500 ms with
 * linear tweens. TemperatureArcCanvas builds the drawing from those animated states, the measured
 * size and skipAnimation, and the label shows the raw or animated number, with -1 shown as "--".
 */
package es.zenritec.coretemp.presentation.compose.component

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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.beaches.presentation.adapter.StateUpdater
import es.zenritec.core.presentation.composable.component.BalloonStateUpdater

@Composable
fun CustomGauge(
    modifier: Modifier,
    color: Color,
    value: Int,
    unit: String = "",
    thick: Boolean = true,
    bold: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    max: Int = 100,
    animated: Boolean = true
) {
    val sweepAngle = remember { mutableFloatStateOf(0f) }
    val offsetAngle = remember { mutableFloatStateOf(0f) }
    val size = remember { mutableStateOf(IntSize.Zero) }
    val tempValue = remember { mutableIntStateOf(0) }
    // Saved across recreation and starts true, so the first display uses the raw value rather than
    // the counting number.
    val skipAnimation = rememberSaveable { mutableStateOf(true) }

    val background = MaterialTheme.colors.surface
    val contentColor = MaterialTheme.colors.onPrimary
    val valueAnimated = animateFloatAsState(
        sweepAngle.floatValue,
        tween(500, easing = LinearEasing),
        label = "animation"
    )
    val valueAnimatedOffset = animateFloatAsState(
        offsetAngle.floatValue,
        tween(500, easing = LinearEasing),
        label = "animation"
    )

    // The counter eases from the previous tempValue to the new one; the listener is remembered on
    // animated and skipAnimation so one instance is reused between recompositions.
    val valueAnimatedNumber = animateIntAsState(
        tempValue.intValue, tween(500, easing = LinearEasing), label = "animation",
        finishedListener = remember(animated, skipAnimation){BalloonStateUpdater(animated, skipAnimation as MutableState<Any?>, 1)}
    )
    // Runs on first composition and on each new value. For example, value 50 with max 100 gives
    // 252 * 50 / 100 = 126 degrees, and any value above max gives the full 252.
    LaunchedEffect(value) {
        tempValue.intValue = value
        // The full gauge spans 252 degrees; the value is clamped to max
        sweepAngle.floatValue =
            252F.times((if (value > max) max else value)).div(max)
    }
    // Keyed on the target angle, so it reruns after the effect above changes it. For example, a
    // sweep of 241.92 leaves room for only 252 - 241.92 = 10.08 degrees of offset, while a sweep
    // of 126 gets the full 40.
    LaunchedEffect(sweepAngle.floatValue) {
        // Offset arc of up to 40 degrees, never exceeding the 252 degree span
        if (sweepAngle.floatValue != 0.0f) {
            offsetAngle.floatValue =
                if ((sweepAngle.floatValue + 40) > 252F) 252F - sweepAngle.floatValue else 40F
        } else {
            offsetAngle.floatValue = 0.0f
        }
    }
    val morphingModifier = modifier
        .padding(if(thick) 5.dp else 2.dp)
        .onSizeChanged(StateUpdater(2, size))
    // The animated State objects, not their current values, are keys, so they stay the same across
    // animation frames and the drawing is rebuilt only when an input changes.
    val draws = remember(skipAnimation, valueAnimated, value, max, thick, color, valueAnimatedOffset, background) {
        TemperatureArcCanvas(
            value, max, thick, color, background, size, skipAnimation, valueAnimated, valueAnimatedOffset
        )
    }
    // Only the thick style applies the caller's fontSize; the thin style uses body1 unchanged.
    val baseStyle = if (thick) MaterialTheme.typography.h3.copy(fontSize = fontSize,
        fontWeight = FontWeight.Medium, letterSpacing = (-1).sp) else MaterialTheme.typography.body1
    Box(
        modifier = morphingModifier,
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .rotate(143F),
            onDraw = draws
        )
        // While skipAnimation is true the exact value is shown without size animation; otherwise
        // the easing counter is shown and the text box animates its size as the digits change.
        Text(
            text = if (skipAnimation.value)
                if (value != -1) "$value${unit}" else "--"
            else
                if (valueAnimatedNumber.value != -1) "${valueAnimatedNumber.value}${unit}" else "--",
            modifier = if(skipAnimation.value) Modifier else Modifier.animateContentSize(),
            color = contentColor,
            textAlign = TextAlign.Center,
            style = if(bold) baseStyle.copy(fontWeight = FontWeight.Bold) else baseStyle,
        )
    }
}
