/*
 * Renders one language choice in a settings list as a radio-button row. It takes the label's
 * string resource and the selected state from a SettingsLanguageDisplayModel, and passes taps to
 * an optional callback.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.compose.component.RadioButtonItem
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel

@Composable
fun SettingLanguageItem(
    modifier: Modifier = Modifier,
    settingsLanguageDisplayModel: SettingsLanguageDisplayModel,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters here. Because clickable comes first, the whole padded, coloured row
    // is the tap target. Because background comes before padding, the surface colour also fills
    // the horizontal padding. If onClick is null, the row still reacts to taps but does nothing.
    RadioButtonItem(
        modifier = modifier.clickable { onClick?.invoke() }
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = dimensionResource(2131165356), vertical = 0.dp),
        text = stringResource(settingsLanguageDisplayModel.nameResId),
        selected = settingsLanguageDisplayModel.isSelected,
        textStyle = typography.h5
    )
}
