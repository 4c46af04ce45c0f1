/*
 * Renders a filter section as a title, a horizontal row of filter buttons and a divider, all on
 * the surface colour. The first enabled filter, if any, becomes the selection and shrinks the row
 * to that one button; otherwise every filter is shown. A tap hands its filter to the optional
 * callback, and nothing here keeps selection state, so the row only changes when the caller
 * recomposes with updated filters.
 */
package es.zenritec.search.presentation.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.FilterButton
import es.zenritec.search.R
import es.zenritec.search.presentation.model.SearchFilterType

@Composable
fun FilterList(
    modifier: Modifier,
    filters: List<SearchFilterType>,
    onFilterSelected: ((SearchFilterType) -> Unit)?
) {
    val padding = dimensionResource(R.dimen.space_8)
    val spacing = dimensionResource(R.dimen.space_12)
    // Only the first filter with isEnabled counts; any later enabled filters are ignored.
    val selectedFilter = filters.firstOrNull { it.isEnabled }
    // While a filter is enabled, only that filter is listed
    val orderedFilters = if (selectedFilter.isNotNull()) {
        // The non-null assertion rests on the isNotNull check just above it.
        listOf(selectedFilter!!)
    } else {
        filters
    }
    Column(modifier = modifier.background(MaterialTheme.colors.surface)) {
        // The title text depends only on whether a filter is selected.
        Text(
            text = if (selectedFilter.isNotNull()) stringResource(R.string.search_filter_title)
            else stringResource(R.string.search_filter_missing_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding),
            color = MaterialTheme.colors.onPrimary,
            style = secondaryTypography.h3.copy(fontWeight = FontWeight.Normal)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(padding)
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(spacing)
        ) {
            itemsIndexed(
                items = orderedFilters
            ) { _, filter ->
                val isFilterEnabled = filter == selectedFilter
                // With no selection every button is fully opaque; with one, the selected button
                // gets 1f and any other gets 0.5f.
                val targetAlpha = if (selectedFilter == null || selectedFilter == filter) 1f else 0.5f
                // A low-stiffness spring eases any change of target alpha instead of jumping to
                // it.
                val animatedAlpha by animateFloatAsState(
                    targetValue = targetAlpha,
                    animationSpec = spring(
                        stiffness = 100.0f
                    )
                )
                FilterButton(
                    modifier = Modifier.graphicsLayer {
                        // Alpha is set inside graphicsLayer, so each animation frame only redraws
                        // the layer and does not re-run layout.
                        alpha = animatedAlpha
                    },
                    icon = filter.iconRes,
                    textRes = filter.labelRes,
                    selected = isFilterEnabled,
                    enabled = true,
                    onClick = { onFilterSelected?.invoke(filter) }
                )
            }
        }
        // The gap before the divider uses the larger spacing value, while the gap under the title
        // uses the smaller padding.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing)
        )
        HorizontalDivider(enabled = false)
    }
}
