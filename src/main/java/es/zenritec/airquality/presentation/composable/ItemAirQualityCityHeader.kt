/*
 * Renders the header row for one city's air-quality entry: a fixed-height, full-width strip
 * showing the city name above a divider on its bottom edge. An outer ConstraintLayout sets the
 * height and padding, and a nested one holds the title and divider in a width-capped column. Only
 * cityName is read from the display model.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel
import es.zenritec.core.presentation.composable.component.CustomDivider

@Composable
fun ItemAirQualityCityHeader(
    modifier: Modifier = Modifier,
    airQualityCityDisplayModel: AirQualityCityDisplayModel
) {
    val containerDecorationWidth = dimensionResource(id = R.dimen.max_width_weather_item)
    val spaceMedium = dimensionResource(id = R.dimen.space_medium)

    // Bottom padding is zero, so the inner column and its divider reach the header's lower edge.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.item_header_height))
            .padding(start = spaceMedium, end = spaceMedium, top = spaceMedium, bottom = 0.dp)
    ) {
        val (containerDecoration) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(containerDecoration) {
                    // Takes the space between the start and end links but no more than
                    // containerDecorationWidth, so on narrow screens it shrinks to fit.
                    width =
                        Dimension
                            .fillToConstraints
                            .atMost(containerDecorationWidth)
                    // Linking both sides centers the capped column when the parent is wider than
                    // the cap.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            val (cityTitle, divider) = createRefs()
            Text(
                modifier = Modifier
                    .constrainAs(cityTitle) {
                        start.linkTo(parent.start)
                        // Top and bottom links center the title vertically within the header
                        // height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                text = airQualityCityDisplayModel.cityName,
                style = MaterialTheme.typography.h3.copy(fontSize = 16.sp)
            )
            CustomDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        // Only the bottom is linked, so the divider sits on the lower edge beneath
                        // the centered title.
                        bottom.linkTo(parent.bottom)
                    },
                false
            )
        }
    }
}
