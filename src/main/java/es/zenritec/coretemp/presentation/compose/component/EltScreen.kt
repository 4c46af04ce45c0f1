/*
 * Defines the app's dark and light Material palettes and two wrappers that pick one from the
 * system dark-theme setting during composition. EltScreen hands the palette and content to Screen,
 * while TransparentScreen only applies ComposeTheme, with no Screen around the content.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import es.zenritec.core.presentation.composable.Screen
import es.zenritec.core.presentation.theme.ComposeTheme
import es.zenritec.core.presentation.theme.darkBackground
import es.zenritec.core.presentation.theme.darkPrimary
import es.zenritec.core.presentation.theme.darkSurface
import es.zenritec.core.presentation.theme.error
import es.zenritec.core.presentation.theme.lightBackground
import es.zenritec.core.presentation.theme.lightOnPrimary
import es.zenritec.core.presentation.theme.lightOnSurface
import es.zenritec.core.presentation.theme.lightPrimary
import es.zenritec.core.presentation.theme.neutral
import es.zenritec.core.presentation.theme.primaryVariant
import es.zenritec.core.presentation.theme.secondary
import es.zenritec.core.presentation.theme.secondaryVariant

/**
 * This value shares its name with the imported darkColors builder, but the call with arguments
 * still resolves to the builder, since a Colors value cannot be invoked.
 */
val darkColors: Colors = darkColors(
    primary = darkPrimary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = secondaryVariant,
    background = darkBackground,
    surface = darkSurface,
    error = error,
    onPrimary = neutral,
    onSecondary = neutral,
    onBackground = neutral,
    onSurface = neutral,
    onError = neutral
)

/**
 * Unlike the dark palette, surface here is neutral and most on-colors use light tokens; onError
 * stays neutral in both palettes.
 */
val lightColors: Colors = lightColors(
    primary = lightPrimary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = secondaryVariant,
    background = lightBackground,
    surface = neutral,
    error = error,
    onPrimary = lightOnPrimary,
    onSecondary = lightOnPrimary,
    onBackground = lightOnPrimary,
    onSurface = lightOnSurface,
    onError = neutral
)

@Composable
fun EltScreen(content: @Composable () -> Unit) {
    // Read again on each composition, so a system theme change that triggers recomposition swaps
    // the palette.
    val colors = if (isSystemInDarkTheme()) darkColors else lightColors
    Screen(colors, content)
}

@Composable
fun TransparentScreen(content: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) darkColors else lightColors
    ComposeTheme(colors) { content() }
}
