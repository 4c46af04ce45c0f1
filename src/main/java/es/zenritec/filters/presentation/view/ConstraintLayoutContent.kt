/*
 * Lays out the region list as one LazyColumn inside a ConstraintLayout. ConstrainFillWidth pins
 * the list to the parent's top, start and end, and caps its width at maxWidth. RegionListBuilder
 * supplies the rows.
 */
package es.zenritec.filters.presentation.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel

@Composable
internal fun ConstraintLayoutContent(
    maxWidth: Dp,
    items: List<FilterRegionDisplayModel>,
    fragment: FilterRegionFragment
) {
    ConstraintLayout {
        val reference = createRef()
        // Keyed on maxWidth, so the constraint object is rebuilt only when the available width
        // changes.
        val constrain = remember(maxWidth) { ConstrainFillWidth(maxWidth) }
        val modifier = Modifier.constrainAs(reference, constrain)
        // Rebuilt only when the list or fragment changes, so the LazyColumn keeps the same content
        // lambda across other recompositions.
        val content = remember(items, fragment) { RegionListBuilder(items, fragment) }
        LazyColumn(
            modifier = modifier,
            content = content
        )
    }
}
