/*
 * Draws the gauge's 50 radial tick marks along a 270-degree arc, with the first activeCount ticks
 * in activeColor and the rest in inactiveColor. The arc is centred on the canvas and raised by
 * topInset. Nothing is drawn unless value passes isNotNull().
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import es.zenritec.core.domain.extensions.isNotNull
import kotlin.math.cos
import kotlin.math.sin

class GaugeTickDrawer(
    private val topInset: Float,
    private val value: Float?,
    private val radius: Float,
    private val activeCount: Int,
    private val activeColor: Color,
    private val inactiveColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val center = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f - topInset)

            // Pinta la tick line del gauge
            val gap = 270f / 49
            if (value.isNotNull()) {
                repeat(50) { i ->
                    val rad = radius
                    val angle = 135f + gap * i
                    val radAngle = Math.toRadians(angle.toDouble())
                    val start = Offset(
                        center.x + rad * cos(radAngle).toFloat(),
                        center.y + rad * sin(radAngle).toFloat()
                    )
                    // Each tick runs 6 dp inward from the radius. Angles grow clockwise because
                    // screen y points down.
                    val end = Offset(
                        center.x + (rad - 6.dp.toPx()) * cos(radAngle).toFloat(),
                        center.y + (rad - 6.dp.toPx()) * sin(radAngle).toFloat()
                    )

                    drawLine(
                        color = if (i < activeCount) activeColor else inactiveColor,
                        start = start,
                        end = end,
                        strokeWidth = 4f
                    )
                }
            }
        }
    }
}
