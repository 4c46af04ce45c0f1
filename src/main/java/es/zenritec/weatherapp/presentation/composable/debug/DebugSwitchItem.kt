/*
 * Wraps SwitchCtaItem with the debug screen's colours, taking the surface background and onPrimary
 * content from the current MaterialTheme. The modifier, title, checked and onClick are passed
 * through unchanged.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import es.zenritec.core.presentation.composable.component.SwitchCtaItem

@Composable
fun DebugSwitchItem(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    SwitchCtaItem(
        modifier = modifier,
        title = title,
        checked = checked,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onClick,
    )
}
