/*
 * Turns one settings entry into a tappable row with a localized title, an optional icon and, for
 * inbox entries, a badge count. Nothing is drawn when model.value is null. A tap hands the element
 * itself back through onClick, so the caller can branch on its type.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import es.zenritec.core.presentation.composable.component.SimpleCtaItem
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.SettingsDisplayModel

@Composable
fun SettingCtaItem(
    modifier: Modifier,
    model: SettingsDisplayModel,
    onClick: (SettingsConfigElement) -> Unit
) {
    model.value?.let { settingsElement ->

        val icon = settingsElement.iconResId?.let { IconTypeDisplayModel.IconDrawable(it) }

        // The safe cast gives a badge count only for Inbox elements; every other kind passes null
        // as the badge count.
        SimpleCtaItem(
            modifier = modifier,
            title = stringResource(id = settingsElement.titleResId),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onPrimary,
            iconModel = icon,
            badgeCount = (settingsElement as? SettingsConfigElement.Inbox)?.notificationsCounter,
            onClick = { onClick(settingsElement) }
        )
    }
}
