/*
 * Lays out one titled ski info box that either shows a list of item composables or an empty-state
 * icon and message. The outer column spaces its children by the same padding value that insets the
 * title on the start, top and end. The list is a lazy column whose height grows with the number of
 * items. When there are no items, the list is replaced by a fixed-height column holding a no-snow
 * icon and the text from emptyTextRes.
 */
package es.zenritec.ski.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.ski.R
import es.zenritec.coreweather.R as CoreWeather

/**
 * The caller supplies each row as a ready-made composable. itemHeight is a per-row height in dp
 * that must match the real row height, because the list height is computed from it.
 */
@Composable
private fun SkiEnabledBoxContent(
    padding: Dp,
    titleId: Int,
    subList: List<@Composable () -> Unit>,
    itemHeight: Float,
    emptyTextRes: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        Text(
            text = stringResource(titleId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding, top = padding, end = padding),
            style = MaterialTheme.typography.h2
        )

        // An empty list takes the empty-state branch, so a zero-height lazy column is never built.
        if (subList.isNotEmpty()) {
            // Fixed height so the list can live inside an outer scrolling container
            LazyColumn(
                modifier = Modifier.height(subList.size.times(itemHeight).dp)
            ) {
                items(subList) { itemContent -> itemContent() }
            }
        } else {
            // The empty state has a fixed height from a dimension resource, so the box keeps a
            // stable size whatever the message length.
            Column(
                modifier = Modifier.height(dimensionResource(id = R.dimen.ski_empty_box_height)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_pins_no_snow),
                    contentDescription = stringResource(CoreWeather.string.icon_description),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.weather_warn_icon_size))
                )
                Text(
                    text = stringResource(emptyTextRes),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onPrimary
                )
            }
        }
    }
}
