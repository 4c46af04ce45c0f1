/*
 * Places a label at the point at the given angle on a circle around (centerX, centerY). The point
 * is shifted left by insetX and down by insetY, and density is ignored.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.cos
import kotlin.math.sin

class EndLabelOffset(
    private val angle: Float,
    private val centerX: Float,
    private val radius: Float,
    private val centerY: Float,
    private val insetX: Float,
    private val insetY: Float
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        val rad = Math.toRadians(angle.toDouble())
        val x = centerX + radius * cos(rad).toFloat()
        val y = centerY + radius * sin(rad).toFloat()
        // For example, angle 405 with centre (100, 86) and radius 90 gives about (163.6, 149.6).
        // Insets of 9 and 5 then truncate this to (154, 154).
        return IntOffset(
            x = (x - insetX).toInt(),
            y = (y + insetY).toInt()
        )
    }
}
