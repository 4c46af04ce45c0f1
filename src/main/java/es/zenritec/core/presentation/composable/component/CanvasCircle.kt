/*
 * Draws a circle of the given radius in the ctaCircleColor theme colour, centred in the draw area.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import es.zenritec.core.presentation.theme.ctaCircleColor

internal class CanvasCircle(
    private val radius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // A 100×60 area gives a centre of (50, 30).
        val center = Offset(x = canvasWidth / 2, y = canvasHeight / 2)
        drawCircle(color = ctaCircleColor, radius = radius, center = center)
    }
}
