/*
 * Draws a section heading for widget configuration screens by passing the text to SimpleTextItem
 * in the theme's h3 style and onPrimary color.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import es.zenritec.core.presentation.composable.component.SimpleTextItem

@Composable
fun WidgetTitle(text: String, modifier: Modifier) {
    SimpleTextItem(
        modifier = modifier,
        text = text,
        textColor = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.h3,
    )
}
