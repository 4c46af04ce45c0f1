/*
 * Renders a full-screen filter panel in which a ConstraintLayout stacks a scrolling column of
 * filter rows above a row holding the filter button. Each display model is dispatched by its
 * subtype to a matching item composable. Tab, single-select and multiple-select items report
 * changes through the configuration's listener, tagged with the row's position. Drop-downs receive
 * the whole configuration, and headers get no callback.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterConfiguration
import es.zenritec.filters.R

/**
 * Shows the list of filters with the filter button pinned below it.
 * The given [modifier] is not applied; the layout always fills the available space.
 */
@Composable
internal fun FilterList(
    modifier: Modifier,
    filters: List<FilterTypeDisplayModel>,
    isButtonEnabled: Boolean,
    selectedItems: Int,
    labelButton: String?,
    configuration: FilterConfiguration,
    onDismiss: () -> Unit
) {
    // The same margin is used twice: as the gap between the list's bottom and the button's top,
    // and between the button's bottom and the screen's bottom.
    val distanceBtnToList = dimensionResource(R.dimen.margin_filter_list)
    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxSize()
    ) {
        val (list, btnFilter) = createRefs()

        LazyColumn(
            modifier = Modifier
                .constrainAs(list) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(btnFilter.top, margin = distanceBtnToList)
                    // Because the list's bottom is tied to the button's top, fillToConstraints
                    // gives the list only the height left above the button. A long list then
                    // scrolls instead of pushing the button off screen.
                    height = Dimension.fillToConstraints
                }
        ) {
            // The index counts every entry, headers included, so a selection in the third entry
            // after one header still reports index 2.
            itemsIndexed(filters) { index, filterDisplay ->
                when (filterDisplay) {
                    is FilterTypeDisplayModel.HeaderText ->
                        FilterHeaderItem(filterDisplay)

                    is FilterTypeDisplayModel.DropDownDisplayModel ->
                        FilterDropDownItem(filterDisplay, configuration)

                    is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel ->
                        FilterTabLayoutItem(filterDisplay) {
                            // When filterListener is null the change is not reported; otherwise
                            // the listener receives Pair(index, selected value).
                            configuration.filterListener?.run {
                                invoke(Pair(index, it))
                            }
                        }

                    is FilterTypeDisplayModel.SingleSelectDisplayModel ->
                        FilterSingleSelectedItem(filterDisplay) {
                            configuration.filterListener?.run {
                                invoke(Pair(index, it))
                            }
                        }

                    is FilterTypeDisplayModel.MultipleSelectDisplayModel ->
                        FilterMultipleSelectedItem(filterDisplay) {
                            configuration.filterListener?.run {
                                invoke(Pair(index, it))
                            }
                        }
                }
            }
        }

        // No top constraint is set, so the row keeps its wrapped height and sits against the
        // bottom margin.
        Row(modifier = Modifier.constrainAs(btnFilter) {
            bottom.linkTo(parent.bottom, margin = distanceBtnToList)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Only this button receives onDismiss, together with the selected count and label.
            FilterButton(selectedItems, isButtonEnabled, labelButton, onDismiss)
        }
    }
}
