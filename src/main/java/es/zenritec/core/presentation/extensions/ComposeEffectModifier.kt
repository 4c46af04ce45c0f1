/*
 * Provides visual modifiers. One fades alpha toward 1 or 0 over 300 ms. The other sweeps a
 * three-colour horizontal gradient across the node forever, choosing its colours from the theme
 * mode and a loading flag.
 */
package es.zenritec.core.presentation.extensions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import es.zenritec.core.presentation.theme.shimmerBaseColor
import es.zenritec.core.presentation.theme.shimmerDarkBaseColor
import es.zenritec.core.presentation.theme.shimmerDarkHighlightColor
import es.zenritec.core.presentation.theme.shimmerHighlightColor
import es.zenritec.core.presentation.theme.shimmerLoadingBaseColor
import es.zenritec.core.presentation.theme.shimmerLoadingHighlightColor

/**
 * Returns a [Modifier] that defines alpha effect to the node to which it is applied.
 *
 * @param isVisible Visibility flag. Default value: true
 *
 */
fun Modifier.fadeIn(isVisible: Boolean = true): Modifier = composed {
    Modifier.alpha(
        animateFloatAsState(
            targetValue = if (isVisible) 1f else 0f,
            animationSpec = tween(300), label = ""
        ).value
    )
}

/**
 * Returns a [Modifier] that defines a shimmer effect with an animation to the node to which it is applied.
 *
 * @param isLoading Loading flag. Default value: false
 *
 */
fun Modifier.shimmerEffect(isLoading: Boolean = false): Modifier = composed {
    val transitionAnim = rememberInfiniteTransition(label = "")
    // Runs from 0 to 2500 over 2000 ms and then starts again, so the gradient band moves right
    // about 1.25 px per ms.
    val translateAnim by transitionAnim.animateFloat(
        initialValue = 0f,
        targetValue = 2500f,
        animationSpec = infiniteRepeatable(animation = tween(2000)),
        label = "Shimmer loading animation"
    )

    // When loading, both modes use the same loading colours. Otherwise light mode dims the
    // highlight to 80% alpha, and dark mode uses its own base and highlight pair.
    val shimmerColors = if (!LocalContext.current.isDarkMode()) {
        listOf(
            if (!isLoading) shimmerBaseColor else shimmerLoadingBaseColor,
            if (!isLoading) shimmerHighlightColor.copy(alpha = 0.8f) else shimmerLoadingHighlightColor,
            if (!isLoading) shimmerBaseColor else shimmerLoadingBaseColor
        )
    } else {
        listOf(
            if (!isLoading) shimmerDarkBaseColor else shimmerLoadingBaseColor,
            if (!isLoading) shimmerDarkHighlightColor else shimmerLoadingHighlightColor,
            if (!isLoading) shimmerDarkBaseColor else shimmerLoadingBaseColor
        )
    }

    // The band is 500 px wide and ends at the animated x. At 0 it covers -500..0, off the left
    // edge; at 1250 it covers 750..1250. Outside the band, the default clamp tiling fills with the
    // base colour at each end.
    return@composed background(
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(x = translateAnim - 500, y = 0f),
            end = Offset(x = translateAnim, y = 0f)
        )
    )
}
