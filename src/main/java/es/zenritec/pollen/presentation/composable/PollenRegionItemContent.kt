/*
 * Renders one pollen region row, taking its model from the list by index; a click reports an
 * analytics event through the optional callback, then passes the region id to the view model.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import es.zenritec.core.domain.extensions.isEnabled
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.pollen.presentation.PollenRegionViewModel
import es.zenritec.pollen.presentation.model.PollenDisplayModel

@Composable
fun LazyItemScope.PollenRegionItemContent(
    items: List<PollenDisplayModel>,
    index: Int,
    onClick: ((EventTrackDisplayModel) -> Unit)?,
    viewModel: PollenRegionViewModel
) {
    // The index must lie within items, or this throws.
    val item = items[index]
    val isEnabled = item.regionId.isEnabled()
    // Tracks the access and opens the pollen detail of the selected region
    val onClickItem = remember(onClick, viewModel, item) {
        {
            // With a null callback, tracking is skipped but the selection below still runs.
            onClick?.invoke(
                EventTrackDisplayModel(
                    "click", "access", "access_detail_info", "pollen_list", null, null, null, null,
                    "health", "health", "pollen", "pollen", "detail", "access_detail_info_pollen", "pollen_detail"
                )
            )
            // Requires a non-null regionId whenever the row is clicked.
            viewModel.onItemSelected(item.regionId!!)
        }
    }
    // Rows whose region is not enabled are still shown but ignore taps.
    PollenRegionItem(
        modifier = Modifier.clickable(enabled = isEnabled, onClick = onClickItem),
        value = item
    )
}
