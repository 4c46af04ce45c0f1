/*
 * Draw callback that sets a shared boolean state to true whenever it runs.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope

private class DrawBehindSetVisible(
    private val visibleState: MutableState<Boolean>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Only true is written here; nothing in this class resets the flag to false.
        visibleState.value = true
    }
}
