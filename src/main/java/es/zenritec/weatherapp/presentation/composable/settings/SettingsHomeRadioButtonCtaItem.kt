/*
 * Wraps RadioButtonCtaItem as a settings-home option row with an h5 title and surface and
 * onPrimary colours. The caller supplies the selection state and the click handling.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem

@Composable
fun SettingsHomeRadioButtonCtaItem(
    modifier: Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The styling matches SettingLanguageItem, but the title arrives as a resolved string instead
    // of a resource ID.
    RadioButtonCtaItem(
        modifier = modifier,
        title = title,
        selected = selected,
        titleStyle = MaterialTheme.typography.h5,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
