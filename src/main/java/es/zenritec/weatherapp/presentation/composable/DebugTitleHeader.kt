/*
 * Draws a debug section title as a SimpleTextItem in the theme's onPrimary colour, the same colour
 * DebugSwitchItem uses.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DebugTitleHeader(
    text: String,
    modifier: Modifier = Modifier
) = SimpleTextItem(
    modifier = modifier,
    text = text,
    color = MaterialTheme.colors.onPrimary
)
