/*
 * Renders one region row followed by a full-width divider, so every row, the last one included,
 * ends with a divider.
 */
package es.zenritec.filters.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel
import es.zenritec.filters.presentation.composable.FilterRegionItem

@Composable
internal fun RegionItemContent(
    item: FilterRegionDisplayModel,
    fragment: FilterRegionFragment
) {
    // Remembered per fragment, so recomposition reuses the same click handler instead of creating
    // a new one each time.
    val onClick = remember(fragment) { RegionClickHandler(fragment) }
    FilterRegionItem(
        Modifier,
        item,
        onClick
    )
    HorizontalDivider(
        Modifier.fillMaxWidth(),
        true
    )
}
