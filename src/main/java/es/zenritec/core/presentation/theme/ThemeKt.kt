/*
 * Wraps content in MaterialTheme with colors chosen by the caller and this package's fixed primary
 * typography and shapes.
 */
@file:JvmName("ThemeKt")

package es.zenritec.core.presentation.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ComposeTheme(colors: Colors, content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = primaryTypography,
        shapes = shapes,
        content = content,
    )
}
