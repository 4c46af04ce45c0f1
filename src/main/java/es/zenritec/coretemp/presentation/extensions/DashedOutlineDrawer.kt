/*
 * Draws a node's own content and then a dashed outline of a rounded shape that fills the same
 * bounds. Because the class is itself a function of ContentDrawScope, an instance can be passed
 * wherever a draw-with-content lambda is expected. Each call rebuilds the outline and the stroke
 * from the current size and density.
 */
package es.zenritec.coretemp.presentation.extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Función que hace un trazo dash con las dimensiones de su contenedor.
 */
class DashedOutlineDrawer(
  private val shape: RoundedCornerShape,
  private val strokeWidth: Dp,
  private val dashLength: Dp,
  private val gapLength: Dp,
  private val cap: StrokeCap,
  private val color: SolidColor,
) : (ContentDrawScope) -> Unit {
  override fun invoke(scope: ContentDrawScope) {
    // With a zero or negative width or height, nothing is drawn at all, not even the content.
    if (scope.size.width <= 0f || scope.size.height <= 0f) return

    val outline: Outline = shape.createOutline(
      size = scope.size,
      layoutDirection = scope.layoutDirection,
      density = scope,
    )

    val pxStroke = with(scope) { strokeWidth.toPx() }
    // This pattern is a dash followed by a gap, in pixels, starting at phase 0. For example, 4.dp
    // and 2.dp at density 2 give 8 px dashes and 4 px gaps.
    val pattern = with(scope) { floatArrayOf(dashLength.toPx(), gapLength.toPx()) }
    val style = Stroke(
      width = pxStroke,
      cap = cap,
      pathEffect = PathEffect.dashPathEffect(pattern, 0f)
    )

    with(scope) {
      // The content is drawn first so that the dashes sit on top of it.
      drawContent()
      drawOutline(outline = outline, brush = color, style = style)
    }
  }
}
