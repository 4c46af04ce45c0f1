/*
 * Turns a Dp state into a horizontal pixel offset with a y value of 0.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal class OffsetLambda(val mode: Int, val offsetState: State<Dp>) : (Density) -> IntOffset {
    /**
     * The state is read each time this is invoked, so every call uses the current Dp value. The
     * density rounds it to whole pixels.
     */
    override fun invoke(density: Density): IntOffset {
        return when (mode) {
            0 -> {
                IntOffset(
                    with(density) { offsetState.value.roundToPx() },
                    0
                )
            }
            else -> {
                IntOffset(
                    with(density) { offsetState.value.roundToPx() },
                    0
                )
            }
        }
    }
}
