/*
 * Pushes a status bar colour and icon shade to the system UI controller, re-applying them whenever
 * either changes and restoring nothing on disposal.
 */
package es.zenritec.core.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Icons default to dark above 0.5 luminance: white (1.0) gets dark icons, black (0.0) gets light
 * ones.
 */
@Composable
fun ChangeStatusBarColor(
    color: Color,
    darkIcons: Boolean = color.luminance() > 0.5f,
) {
    val systemUiController = rememberSystemUiController()

    DisposableEffect(systemUiController, color, darkIcons) {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = darkIcons,
        )
        ChangeStatusBarColorDisposable()
    }
}
