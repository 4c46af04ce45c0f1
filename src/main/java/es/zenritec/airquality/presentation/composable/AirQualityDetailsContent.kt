/*
 * Lays out the expanded pollutant section of the air-quality card. It shows a heading, a divider
 * and a fixed-height grid of pollutant cells built from the given list, all indented horizontally
 * by spedSummary.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider

/**
 * paddingName sets the space above and below the heading. The list goes to the grid unchanged, so
 * an empty list still leaves the heading, the divider and an empty 230dp area.
 */
@Composable
fun AirQualityDetailsContent(spedSummary: Dp, paddingName: Dp, airQualityPollutants: List<AirQualityPollutantDisplayModel>) {
    Column(
        modifier = Modifier
            .padding(horizontal = spedSummary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.air_quality_element_pollutants),
            modifier = Modifier.padding(vertical = paddingName),
            style = MaterialTheme.typography.body2.copy(lineHeight = 21.sp)
        )

        HorizontalDivider(Modifier, false)

        // Adaptive cells fit as many columns as the width allows, each at least the resource
        // width. For example, a 90dp minimum on a 300dp row with the 6dp gaps gives (300+6)/(90+6)
        // = 3 columns. Rows beyond the fixed 230dp height scroll inside the grid.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimensionResource(id = R.dimen.d_sz_94)),
            Modifier.height(230.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            PollutantGridContent(airQualityPollutants)
        }
    }
}
