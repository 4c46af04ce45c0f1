/*
 * Recolours the status bar and switches its icons between light and dark appearance from inside a
 * composable, reapplying whenever the colour or the lightness flag changes.
 */
package es.zenritec.weatherapp.presentation.composable.splash

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat

@Composable
fun ChangeStatusBarColor(
    color: Color = Color.Transparent,
    isLight: Boolean
) {
    val systemUiController = LocalContext.current
    val colorInt = color.toArgb()

    // Keyed on isLight and color, so the window is only touched again when one of them changes; if
    // the context is not an Activity nothing happens.
    DisposableEffect(isLight, color) {
        // Applies the status bar colour and icon appearance to the hosting activity's window
        (systemUiController as? Activity)?.window?.let { window ->
            window.statusBarColor = colorInt
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
        }
        onDispose { }
    }
}
