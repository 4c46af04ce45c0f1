/*
 * Shows the settings title text in a row whose height is the toolbar height dimension.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.composable.component.SimpleTextItem
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun SettingsTitleItem(settingsDisplayModel: SettingsDisplayModel) {
    // If config is null, textResourceId is null, and SimpleTextItem receives null.
    SimpleTextItem(
        modifier = Modifier
            .height(height = dimensionResource(id = R.dimen.setting_toolbar_height)),
        textResourceId = settingsDisplayModel.config?.titleRes,
    )
}
