/*
 * Draws a debug section title as a simple text item in the theme's onPrimary colour, passing the
 * caller's modifier through unchanged.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import es.zenritec.core.presentation.composable.component.SimpleTextItem

@Composable
fun DebugTitleHeader(text: String, modifier: Modifier = Modifier) {
    SimpleTextItem(
        modifier = modifier,
        text = text,
        textColor = MaterialTheme.colors.onPrimary,
    )
}
