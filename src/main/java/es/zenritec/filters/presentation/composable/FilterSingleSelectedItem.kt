/*
 * Renders one single-select filter block from its display model: an optional semi-bold title
 * followed by the options, drawn as radio rows, switches or wrapping tabs depending on filterType.
 * Radio and switch rows are placed straight into the padded column with no extra spacing, while
 * tabs sit in a FlowRow spaced by margin_8 in both directions. Only the tab labels are formatted
 * with titleParams; the other two styles use the bare string resource. No selection rule is
 * enforced here, so whether one option or several look selected depends entirely on the selected
 * flags the caller passes in.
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
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.core.presentation.composable.component.SwitchCtaItem
import es.zenritec.coretemp.presentation.compose.component.TabButtonItem
import es.zenritec.coretemp.presentation.model.display.common.FilterSingleTypeSelected
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.filters.R

/**
 * Stateless block for a single-select filter, shown as radio rows, switches or wrapping tabs.
 * Every control reports only the option's index. The caller decides the new selection and must pass an
 * updated model for the change to show.
 */
@Composable
fun FilterSingleSelectedItem(
    model: FilterTypeDisplayModel.SingleSelectDisplayModel,
    onItemSelected: (Int) -> Unit,
) {
    val titleId = model.title
    val options = model.optionList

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
            // A null title skips the heading and the options start right under the top padding.
            titleId?.let {
                Text(
                    text = stringResource(titleId),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
                )

            }
            when (model.filterType) {
                // Each radio row takes its checked state from its own option's selected flag, so
                // clearing the previous choice is the caller's job. The reported position comes
                // from indexOf, which matches by equality and returns the first equal option when
                // duplicates exist. A missing titleId leaves the label empty.
                FilterSingleTypeSelected.RadioButton ->
                    options.forEach { option ->
                        RadioButtonCtaItem(
                            title = option.titleId?.let { stringResource(id = it) } ?: "",
                            selected = option.selected,
                            titleStyle = MaterialTheme.typography.body1,
                            onClick = {
                                onItemSelected(options.indexOf(option))
                            },
                        )
                    }

                // The new checked value is ignored. Turning a switch on or off reports the same
                // index, so onItemSelected cannot tell the two apart.
                FilterSingleTypeSelected.Switch ->
                    options.forEach { option ->
                        SwitchCtaItem(
                            title = option.titleId?.let { stringResource(id = it) } ?: "",
                            checked = option.selected,
                            titleStyle = MaterialTheme.typography.body1,
                            onClick = {
                                onItemSelected(options.indexOf(option))
                            },
                        )
                    }

                // Tabs wrap onto new lines when the row runs out of width, keeping margin_8
                // between chips horizontally and between lines vertically.
                FilterSingleTypeSelected.Tab ->
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
                    ) {
                        // titleParams may be null, which gives no format arguments, and null
                        // entries are dropped before the rest are spread into stringResource. For
                        // example, titleId with titleParams listOf("3", null) formats with the
                        // single argument "3". Dropping a null moves the later values one place
                        // earlier, so [null, "5"] passes "5" as the first argument.
                        options.forEach { option ->
                            TabButtonItem(
                                text =
                                option.titleId
                                    ?.let { stringResource(it, *option.titleParams.orEmpty().filterNotNull().toTypedArray()) } ?: "",
                                selected = option.selected,
                                enabled = true,
                                onClick = {
                                    onItemSelected(options.indexOf(option))
                                },
                            )
                        }
                    }
            }
        }
    }
}
