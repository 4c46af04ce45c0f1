/*
 * Draw callback that marks the splash as drawn; SplashScreen attaches it with drawBehind to the
 * default logo box.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class SplashDrawListener(
    private val isDrawed: MutableState<Boolean>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        isDrawed.value = true
    }
}
