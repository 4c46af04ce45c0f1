/*
 * Renders the add-location call to action through the shared SimpleCtaItem, with the surface
 * background, onPrimary content and no icon.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.composable.component.SimpleCtaItem

@Composable
fun WidgetSimpleCta(modifier: Modifier, shape: RoundedCornerShape?, onClick: () -> Unit) {
    // A null shape falls back to corners rounded by spacing_2, the same radius the location card
    // in WidgetLocationConfig uses.
    val lineShape = shape ?: RoundedCornerShape(dimensionResource(id = es.zenritec.weatherapp.R.dimen.spacing_2))

    // The title is always the add-location string, so callers only control the layout, the shape
    // and the click action.
    SimpleCtaItem(
        modifier = modifier,
        shape = lineShape,
        titleRes = es.zenritec.weatherapp.R.string.add_location_title,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        iconModel = null,
        secondaryColor = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
