/*
 * Places a label at the fixed 135-degree point, the lower-left start of the arc, shifted left by
 * insetX and down by insetY. Density is ignored.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.cos
import kotlin.math.sin

class StartLabelOffset(
    private val centerX: Float,
    private val radius: Float,
    private val centerY: Float,
    private val insetX: Float,
    private val insetY: Float
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        val angle = 135f
        val rad = Math.toRadians(angle.toDouble())
        val x = centerX + radius * cos(rad).toFloat()
        // For example, centre (100, 86) and radius 90 give about (36.4, 149.6). Insets of 9 and 5
        // then truncate this to (27, 154).
        val y = centerY + radius * sin(rad).toFloat()
        return IntOffset(
            x = (x - insetX).toInt(),
            y = (y + insetY).toInt()
        )
    }
}
