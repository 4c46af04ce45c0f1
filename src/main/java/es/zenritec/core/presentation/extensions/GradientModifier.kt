package es.zenritec.core.presentation.extensions

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import es.zenritec.core.presentation.theme.shimmerHighlightColor

/**
 * Returns a [Modifier] that defines with a gradient brush a custom background of the node to which it is applied.
 *
 * @param color1 The start color to define the gradient. Default value: [es.zenritec.core.presentation.theme.shimmerHighlightColor]
 * @param initialAlpha The initial alpha color. Default value: 10%
 * @param endAlpha The final alpha color. Default value: 0%
 *
 */
fun Modifier.setGradient(color1: Color = shimmerHighlightColor, initialAlpha: Float = 0.10f, endAlpha: Float = 0.0f): Modifier = composed {
    // Only the RGB of color1 is kept and its alpha is replaced. The background fades from
    // initialAlpha to endAlpha, 10% to 0% by default, whatever alpha color1 had.
    val colorA = Color(color1.red, color1.green, color1.blue, initialAlpha)
    val colorB = Color(color1.red, color1.green, color1.blue, endAlpha)

    return@composed Modifier.background(
        getGradientBackgroundBrush(
            colorA.value,
            colorB.value
        )
    )
}
