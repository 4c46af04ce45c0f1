/*
 * Adapts the shared SwitchCtaItem to notification settings rows. The first overload takes a ready
 * subtitle string and sets the surface background with onPrimary content colour. The second
 * overload resolves an optional subtitle string resource and passes it on to the first. It never
 * passes a shape, so its rows always get the extra-large corner radius.
 */
package es.zenritec.notifications.presentation.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import es.zenritec.core.presentation.composable.component.SwitchCtaItem
import es.zenritec.core.presentation.model.IconTypeDisplayModel

@Composable
fun NotificationSwitchCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape? = null,
    enabled: Boolean = true,
    checked: Boolean,
    icon: Int?,
    @StringRes titleRes: Int,
    subtitle: String?,
    onToggle: () -> Unit
) {
    // A null icon id produces no icon model, so SwitchCtaItem gets null instead of a drawable
    // wrapper.
    val icon = icon?.let {
        IconTypeDisplayModel.IconDrawable(
            resource = it
        )
    }
    // With no shape from the caller, the corners fall back to the core extra-large cell radius. A
    // click on the item is sent straight to onToggle.
    SwitchCtaItem(
        modifier = modifier,
        shape = shape ?: RoundedCornerShape(dimensionResource(id = es.zenritec.core.R.dimen.cell_extra_large_corner_radius)),
        icon = icon,
        title = stringResource(id = titleRes),
        subtitle = subtitle,
        checked = checked,
        enabled = enabled,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onToggle
    )
}

@Composable
fun NotificationSwitchCtaItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean,
    @DrawableRes icon: Int?,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int?,
    onToggle: () -> Unit
) {
    // A null subtitleRes leaves the subtitle null and skips the resource lookup. The named String?
    // subtitle argument makes this call resolve to the first overload, not back to this one.
    val subtitle = subtitleRes?.let { stringResource(it) }
    NotificationSwitchCtaItem(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        icon = icon,
        titleRes = titleRes,
        subtitle = subtitle,
        onToggle = onToggle
    )
}
