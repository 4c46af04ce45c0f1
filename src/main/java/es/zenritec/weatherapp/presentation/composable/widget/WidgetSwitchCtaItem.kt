/*
 * Wraps the shared SwitchCtaItem to show a widget setting toggle in the theme's surface and
 * onPrimary colors.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import es.zenritec.core.presentation.composable.component.SwitchCtaItem

@Composable
fun WidgetSwitchCtaItem(
    modifier: Modifier,
    style: TextStyle,
    text: Int,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    // isChecked is not stored here, so the switch shows whatever the caller passes. A toggle only
    // appears after the caller updates its own state. text must be a valid string resource id, or
    // stringResource throws.
    SwitchCtaItem(
        modifier = modifier,
        upperLeadingTextView = null,
        textView = stringResource(id = text),
        isChecked = isChecked,
        textStyle = style,
        cardBackgroundColor = MaterialTheme.colors.surface,
        cardContentColor = MaterialTheme.colors.onPrimary,
        isClickEnabled = false,
        onClick = onClick
    )

}
