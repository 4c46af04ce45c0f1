/*
 * Builds the loading placeholder for an hourly list. It is a full-width column on the theme
 * surface colour. From top to bottom it stacks an optional title placeholder, one header
 * placeholder, and then a chosen number of row placeholders.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.R

@Composable
fun HourListShimmer(
    modifier: Modifier = Modifier,
    count: Int = 10,
    hideTitle: Boolean = false
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hideTitle removes only the title. The header and rows are always drawn, and the header's
        // lp_16 top padding then sits at the top of the list.
        if (!hideTitle) {
            TitleSectionDaysOrHoursShimmer(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.lp_16))
            )
        }
        ItemHourHeaderShimmer(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.lp_16))
        )
        // A count of zero or less draws no rows, because repeat runs nothing in that case. The
        // default is 10.
        repeat(count) {
            // Passing false removes the row's horizontal inset, so each row spans the full width
            // of this column.
            HourWeatherVerticalItemShimmer(topPadding = false)
        }
    }
}
