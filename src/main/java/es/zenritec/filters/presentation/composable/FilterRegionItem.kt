/*
 * Draws one region as a full-width radio row with rounded corners, checked exactly when the
 * model's isSelected is true. Unlike the other filter items it reports the whole region model on
 * click rather than a position, so the caller can act on it directly without a list lookup.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.filters.R

@Composable
fun FilterRegionItem(
    modifier: Modifier,
    filter: FilterRegionDisplayModel,
    onFilterRegionSelect: (FilterRegionDisplayModel) -> Unit,
) {
    // The corner radius reuses the margin_6 dimension resource rather than a dedicated one.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_6))

    // The passed modifier is not applied; the item always fills the available width.
    RadioButtonCtaItem(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        title = filter.regionName,
        selected = filter.isSelected,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = { onFilterRegionSelect.invoke(filter) },
    )
}
