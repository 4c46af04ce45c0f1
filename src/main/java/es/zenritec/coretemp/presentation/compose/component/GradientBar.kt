/*
 * Draws a 10-dp bar filled with a brush up to the share of value over max, growing in from zero
 * the first time it is shown. The fraction keys a LaunchedEffect that writes into remembered
 * state, and that state drives both the width and the alpha passed to GradientBox.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

@Composable
fun GradientBar(
    modifier: Modifier,
    value: Int,
    brush: Brush,
    max: Int
) {
    // value is clamped to 0..max before dividing, so with max 100 a value of 150 gives 1.0, 40
    // gives 0.4 and -5 gives 0.
    val fraction = value.coerceIn(0, max) / max.toFloat()
    val height = 10.dp
    BoxWithConstraints(modifier = modifier.height(height)) {
        val hasAnimated = remember { mutableStateOf(false) }
        val animatedFraction = remember { mutableFloatStateOf(0f) }

        // Animates only the first time; later changes jump straight to the new fraction.
        LaunchedEffect(fraction) {
            if (hasAnimated.value) {
                animatedFraction.floatValue = fraction
            } else {
                animate(
                    0f,
                    fraction,
                    animationSpec = tween(1000, easing = FastOutSlowInEasing)
                ) { value, _ -> animatedFraction.floatValue = value }
                // If fraction changes while this first animation runs, the effect is cancelled
                // before this line, so the restarted effect animates again from 0.
                hasAnimated.value = true
            }
        }

        // Width is maxWidth times the animated fraction, so 0.4 of a 300-dp bar is 120 dp. The
        // same fraction is passed as alpha, which makes short bars fainter.
        GradientBox(
            modifier = Modifier,
            brush = brush,
            alpha = animatedFraction.floatValue,
            width = maxWidth * animatedFraction.floatValue,
            height = height,
            offsetY = 0.dp
        )
    }
}
