/*
 * Provides two overloads of a themed radio option row that wrap the core RadioButtonCtaItem, and
 * both use the surface colour as background and onPrimary as tint. The first takes only a title
 * and an optional shape. The second adds an optional drawable icon, a subtitle with its own tint,
 * a fixed end icon and a visibility flag.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun WidgetConfigRadioButtonCtaItem(
    modifier: Modifier,
    title: String,
    shape: RoundedCornerShape? = null,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Falls back to the default rounded shape when none is given
    val itemShape = shape ?: RoundedCornerShape(dimensionResource(R.dimen.default_rounded))
    // Typography is fixed to h5 in this overload, so callers cannot change the title style.
    RadioButtonCtaItem(
        modifier = modifier,
        shape = itemShape,
        title = title,
        typography = MaterialTheme.typography.h5,
        selected = selected,
        background = MaterialTheme.colors.surface,
        tint = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}

@Composable
fun WidgetConfigRadioButtonCtaItem(
    modifier: Modifier,
    displayIcon: Int?,
    title: String,
    description: String,
    tint: Color?,
    selected: Boolean,
    isVisible: Boolean = true,
    onClick: () -> Unit
) {
    RadioButtonCtaItem(
        modifier = modifier,
        icon = displayIcon?.let {
            // A null displayIcon gives no leading icon; otherwise the resource id is wrapped as a
            // drawable icon model.
            IconTypeDisplayModel.IconDrawable(
                icon = displayIcon
            )
        },
        endIcon = 2131231340,
        title = title,
        subtitle = description,
        subtitleTint = tint,
        isVisible = isVisible,
        selected = selected,
        background = MaterialTheme.colors.surface,
        tint = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
