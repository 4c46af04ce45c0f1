/*
 * Adapts the shared RadioButtonCtaItem for notification settings. It turns an optional icon id
 * into a drawable model and passes the other inputs through under new names: elementNumber becomes
 * the tint and isEnabledCta becomes enabled. It renders nothing of its own.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.core.presentation.model.IconTypeDisplayModel

@Composable
public fun NotificationRadioButtonCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape? = null,
    isTintedIcon: Boolean = false,
    iconId: Int?,
    title: String,
    subtitle: String?,
    elementNumber: Color?,
    isEnabledCta: Boolean,
    selected: Boolean,
    clickListener: () -> Unit,
) {
    // A null iconId gives a null model, so the item is drawn without an icon drawable.
    val iconDrawable = iconId?.let { IconTypeDisplayModel.IconDrawable(it) }
    // A null shape falls back to rounded corners from a dimension resource, while the container
    // and content always follow the theme's surface and onPrimary colors.
    RadioButtonCtaItem(
        modifier = modifier,
        shape = shape ?: RoundedCornerShape(dimensionResource(R.dimen.weather_map_legend_element_space)),
        model = iconDrawable,
        title = title,
        subtitle = subtitle,
        tint = elementNumber,
        selected = selected,
        enabled = isEnabledCta,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = clickListener,
    )
}
