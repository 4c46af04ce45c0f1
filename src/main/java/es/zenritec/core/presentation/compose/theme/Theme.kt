/*
 * Wraps composable content in MaterialTheme, choosing one of two file-level color palettes from
 * darkTheme, which defaults to the system dark-mode setting. The shared typography and appShapes
 * are applied in both modes. Both palettes are built once from shared color values.
 */
package es.zenritec.core.presentation.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Arguments go by position in Material's order (primary, primaryVariant, secondary,
 * secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface,
 * onError), so contrastColor fills all five on-colors here, and reordering values silently swaps
 * their roles.
 */
private val darkColors: Colors = darkColors(
    primaryColor, primaryVariantColor, secondaryColor, secondaryVariantColor, darkBackgroundColor, darkSurfaceColor,
    errorColor, contrastColor, contrastColor, contrastColor, contrastColor, contrastColor,
)

/**
 * Same positional order as above: contrastColor is the surface and onError color, and
 * lightContentColor covers onPrimary, onSecondary, onBackground and onSurface.
 */
private val lightColors: Colors = lightColors(
    primaryColor,
    primaryVariantColor,
    secondaryColor,
    secondaryVariantColor,
    lightBackgroundColor,
    contrastColor,
    errorColor,
    lightContentColor,
    lightContentColor,
    lightContentColor,
    lightContentColor,
    contrastColor,
)

@Composable
fun ElTiempoComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = typography,
        shapes = appShapes,
        content = content,
    )
}
