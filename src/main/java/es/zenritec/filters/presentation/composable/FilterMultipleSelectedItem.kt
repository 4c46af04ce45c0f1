/*
 * Renders one multi-select filter block from its display model: an optional semi-bold title, then
 * the option chips, all inside a full-width column padded at the start, top and end but not at the
 * bottom. Nothing is remembered between recompositions, since every chip reads its label and look
 * straight from optionList. The filterType picks how options appear, and only Tab draws them here.
 * Clicks travel up as positions in optionList, so the caller must map that number back to its own
 * option list in the same order.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.compose.component.TabButtonItem
import es.zenritec.coretemp.presentation.model.display.common.FilterMultipleTypeSelected
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.filters.R

/**
 * Stateless row of tab chips for picking several options of one filter. A click only reports the
 * option's index. A chip's selected look changes only when the caller passes a model with updated
 * selected.
 */
@Composable
fun FilterMultipleSelectedItem(
    model: FilterTypeDisplayModel.MultipleSelectDisplayModel,
    onMultiselectItemClicked: (Int) -> Unit,
) {
    val options = model.optionList
    val titleId = model.title

    // With show false nothing is emitted, so the block takes no space and contributes no padding.
    if (model.show) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.margin_12),
                    top = dimensionResource(id = R.dimen.margin_6),
                    end = dimensionResource(id = R.dimen.margin_12),
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title skips the heading entirely, and the chips then start right under the
            // top padding.
            titleId?.let {
                Text(
                    text = stringResource(titleId),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
                )
            }

            when (model.filterType) {
                // The CheckBox type lays out no options in this composable, so only the title, if
                // any, is drawn.
                FilterMultipleTypeSelected.CheckBox -> Unit
                FilterMultipleTypeSelected.Tab ->
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                    ) {
                        // indexOf looks the option up by equality, so if two options compare equal
                        // a click on either reports the first one's position; with [A, B, A2]
                        // where A equals A2, the third chip reports 0. An option without titleId
                        // gets an empty label but still shows and reports clicks.
                        options.forEach { option ->
                            TabButtonItem(
                                text = option.titleId?.let { stringResource(id = it) } ?: "",
                                selected = option.selected,
                                enabled = true,
                                onClick = {
                                    onMultiselectItemClicked(options.indexOf(option))
                                },
                            )
                        }
                    }
            }
        }
    }
}
