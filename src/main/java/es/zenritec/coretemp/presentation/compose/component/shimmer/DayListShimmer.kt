/*
 * Builds a loading placeholder for a list of days: a title placeholder followed by a set number of
 * day-item placeholders, stacked top to bottom on the theme's surface color.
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
import es.zenritec.coretemp.presentation.compose.component.shimmer.DayWeatherItemShimmer
import es.zenritec.coretemp.presentation.compose.component.shimmer.TitleSectionDaysOrHoursShimmer

@Composable
fun DayListShimmer(
    modifier: Modifier = Modifier,
    dayWeatherItemsCount: Int = 10
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleSectionDaysOrHoursShimmer(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.medium_space)
            )
        )

        // A count of zero or less shows only the title. Items get setPadding false, which in
        // DayWeatherItemShimmer removes their horizontal padding and disables the divider after
        // each one.
        repeat(dayWeatherItemsCount) {
            DayWeatherItemShimmer(setPadding = false)
        }
    }
}
