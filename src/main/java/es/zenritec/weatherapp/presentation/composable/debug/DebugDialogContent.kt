/*
 * Shows a card with a title header and one radio-button row per item, where each pair's first
 * string is the row label and its second string is an optional detail line. Selection is fully
 * controlled by the caller: the row whose position equals selectedIndex is drawn as selected, and
 * tapping a row only reports its index through onSelect.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.weatherapp.R

@Composable
fun DebugDialogContent(
    title: String,
    items: List<Pair<String, String>>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    showDetails: Boolean = false,
) {
    Card(
        backgroundColor = getColorFromAttr(R.attr.itemBackgroundColor),
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.default_margin)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_margin_small)),
            horizontalAlignment = Alignment.Start,
        ) {
            DebugTitleHeader(title)

            // Selection is not stored here, so a tapped row looks selected only after the caller
            // passes its index back. A selectedIndex of -1, or of items.size or more, marks no
            // row, and an empty list shows only the header.
            items.forEachIndexed { index, pair ->
                val titleStyle = MaterialTheme.typography.h5
                val titleColor = MaterialTheme.colors.onPrimary
                val titleBackgroundColor = MaterialTheme.colors.surface
                val detailsTextColor = MaterialTheme.colors.onPrimary
                RadioButtonCtaItem(
                    title = pair.first,
                    selected = selectedIndex == index,
                    titleStyle = titleStyle,
                    contentColor = titleColor,
                    backgroundColor = titleBackgroundColor,
                    onClick = { onSelect.invoke(index) },
                )

                // The second string is shown only in details mode, on the same attribute colour as
                // the card.
                if (showDetails) {
                    Text(
                        modifier = Modifier.fillMaxWidth().background(getColorFromAttr(R.attr.itemBackgroundColor)),
                        text = pair.second,
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onPrimary,
                    )
                }
            }
        }
    }
}
