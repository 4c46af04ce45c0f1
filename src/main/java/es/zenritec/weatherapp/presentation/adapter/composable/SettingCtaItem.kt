/*
 * Shows the settings element as a call-to-action row in the surface colours, and shows nothing
 * when the model has no element. The icon is used only when iconRes is non-null. A badge count is
 * passed only for Notifications elements; all other elements get null.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import es.zenritec.core.presentation.composable.component.SimpleCtaItem
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel

@Composable
fun SettingCtaItem(
    modifier: Modifier = Modifier,
    settingsDisplayModel: SettingsDisplayModel,
    onClick: ((SettingsConfigElement) -> Unit)
) {
    // A null element skips the whole row.
    settingsDisplayModel.element?.let { settingsConfigElement ->
        SimpleCtaItem(
            modifier = modifier,
            textRes = settingsConfigElement.title,
            iconType = settingsConfigElement.iconRes?.let(IconTypeDisplayModel::IconDrawable),
            textColor = MaterialTheme.colors.onSurface,
            iconColor = MaterialTheme.colors.onSurface,
            backGroundColor = MaterialTheme.colors.surface,
            badgeCount = (settingsConfigElement as? SettingsConfigElement.Notifications)?.itemViewBadgeCount
        ) {
            // The click handler receives the same element that built the row.
            onClick.invoke(settingsConfigElement)
        }
    }
}
