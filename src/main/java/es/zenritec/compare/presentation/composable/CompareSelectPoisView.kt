/*
 * Renders the poi-selection part of a comparison: a title, then one search field per slot for the
 * pois in selectPois.selectedPois. Slot i shows the name at position i of that list and passes i
 * to onDeselect or onSelect, so callers must map these indexes back onto the same list. A compact
 * layout omits the third slot and shows at most two.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.core.presentation.composable.component.SearchView

/**
 * Nothing is remembered here, so each slot's text, opacity and close icon are worked out again
 * from selectedPois on every recomposition, and updating that list is the only way to change them.
 */
@Composable
internal fun CompareSelectPoisView(
    modifier: Modifier,
    isCompact: Boolean,
    selectPois: CompareType.SelectPois,
    onDeselect: (index: Int) -> Unit,
    onSelect: (index: Int) -> Unit

) {
    // Empty slots get a null name through getOrNull. A slot is at full opacity only once every
    // slot before it is filled. For example, with one poi, slot 2 shows at 1.0 and slot 3 at 0.5.
    // enabled (the close icon) marks the slot holding the last selected poi.
    val selectedPois = selectPois.selectedPois
    // Padding comes after fillMaxWidth, so the vertical insets sit inside the full-width column,
    // and the space_12 gap separates every child, the title included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.space_24),
                bottom = dimensionResource(id = R.dimen.space_16)
            ),
        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.space_12)),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is a string resource id carried by selectPois, so it must resolve in this
        // module's resources.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = selectPois.title),
            style = MaterialTheme.typography.h3
        )
        // Poi 1
        SearchView(
            modifier = Modifier.fillMaxWidth(),
            query = selectedPois.getOrNull(0)?.name,
            enabled = selectedPois.size == 1,
            onSearch = { onDeselect(0) },
            onClear = { onSelect(0) },
        )
        // Poi 2
        SearchView(
            modifier = Modifier
                .alpha(alpha = if (selectedPois.isEmpty()) 0.5f else 1.0f)
                .fillMaxWidth(),
            query = selectedPois.getOrNull(1)?.name,
            enabled = selectedPois.size == 2,
            onSearch = { onDeselect(1) },
            onClear = { onSelect(1) },
        )
        // When isCompact is true only indexes 0 and 1 get a slot, so a third selected poi is not
        // shown at all.
        if (!isCompact) {
            // Poi 3
            SearchView(
                modifier = Modifier
                    .alpha(alpha = if (selectedPois.isEmpty() || selectedPois.size == 1) 0.5f else 1.0f)
                    .fillMaxWidth(),
                query = selectedPois.getOrNull(2)?.name,
                enabled = selectedPois.size == 3,
                onSearch = { onDeselect(2) },
                onClear = { onSelect(2) },
            )
        }
    }
}
