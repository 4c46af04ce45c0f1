/*
 * Turns a language display model into a radio-button row: the resource name becomes the title and
 * isSelected drives the radio state.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel

@Composable
fun SettingLanguageItem(
    modifier: Modifier,
    settingsLanguageDisplayModel: SettingsLanguageDisplayModel,
    onClick: () -> Unit,
) {
    // The name is resolved from a string resource ID during composition, so the title uses the
    // current locale's resources.
    val textLanguage = stringResource(id = settingsLanguageDisplayModel.nameResId)
    // Clicks only go to the caller. This row never changes isSelected itself.
    RadioButtonCtaItem(
        modifier = modifier,
        title = textLanguage,
        selected = settingsLanguageDisplayModel.isSelected,
        titleStyle = MaterialTheme.typography.h5,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
