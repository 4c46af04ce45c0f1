/*
 * Draws the content, then fades its left and right edges to transparent over fadeLength by masking
 * the drawn pixels with two horizontal alpha gradients.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal class MoonBoxFadeDraw(private val fadeLength: Dp) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()

        val brush = Brush.horizontalGradient(
            colors = listOf(Color.Transparent, Color.Black),
            startX = 0f,
            endX = with(drawScope) { fadeLength.toPx() }
        )
        // Example: at width 300px with fadeLength 20px, this mask runs from opaque at x=280 to
        // transparent at x=300.
        val secondBrush = Brush.horizontalGradient(
            colors = listOf(Color.Black, Color.Transparent),
            startX = drawScope.size.width - with(drawScope) { fadeLength.toPx() },
            endX = drawScope.size.width - 0f
        )
        // DstIn keeps the existing pixels scaled by the brush alpha, so both rects must come after
        // drawContent.
        drawScope.drawRect(brush = brush, blendMode = BlendMode.DstIn)
        drawScope.drawRect(brush = secondBrush, blendMode = BlendMode.DstIn)
    }
}
