/*
 * Paints a brush-filled box of the given width and height, shifted vertically by offsetY, with an
 * opacity derived from alpha.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GradientBox(
    modifier: Modifier,
    brush: Brush,
    alpha: Float,
    width: Dp,
    height: Dp,
    offsetY: Dp
) {
    val density = LocalDensity.current

    // offset and size come before alpha and background, so the brush fills exactly the sized box.
    // Opacity is alpha doubled and capped at 1, so an alpha of 0.25 draws at 0.5 and any alpha
    // from 0.5 up is fully opaque.
    Box(
        modifier = modifier
            .offset(
                x = 0.dp,
                y = with(density) { offsetY.toPx().toDp() }
            )
            .width(width = width)
            .height(height = height)
            .alpha((alpha * 2f).coerceAtMost(1f))
            .background(brush = brush)
    )

}
