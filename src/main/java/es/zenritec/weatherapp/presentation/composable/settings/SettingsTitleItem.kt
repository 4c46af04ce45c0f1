/*
 * Shows a settings row's title text by passing the model's title resource id to SimpleTextItem, at
 * a fixed height read from a dimension resource.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.SimpleTextItem
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun SettingsTitleItem(
    modifier: Modifier,
    model: SettingsDisplayModel,
) {
    // The safe call passes null when the model has no title; the height is appended to the
    // caller's modifier chain.
    SimpleTextItem(
        modifier = modifier.height(dimensionResource(id = R.dimen.settings_home_title_height)),
        integer = model.title?.titleResId,
    )
}
