/*
 * Renders one row of an air-quality pollutant list from a display model: the pollutant name, its
 * concentration with units, a coloured health dot and a quality label. A ConstraintLayout holds
 * four invisible spacer columns chained across the width, and the texts and dot are anchored
 * either to the parent or to those columns. The quality label and the dot are chained from the
 * right edge, so the dot always sits just left of the label.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityPollutantsDisplayModel

@Composable
fun ItemAirQualityPollutant(
    modifier: Modifier = Modifier,
    airQualityCityDisplayModel: AirQualityPollutantsDisplayModel
) {
    // This is the start margin for each spacer column, so the four columns are separated by this
    // gap and the first is inset by it from the row start.
    val padding = dimensionResource(id = R.dimen.grid_6)

    // The row fills the width at a fixed height. Every text and the dot link both top and bottom
    // to the parent, which centres them vertically in this height.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.grid_12))
    ) {
        val (imagePollutantRef, imageNameRef, imageUnitsRef) = createRefs()
        val (imageCalidadRef, healthStatusRef) = createRefs()
        val (pollutantRef, unitsRef, airQualityTextRef) = createRefs()

        // Four background columns chained side by side across the row
        Spacer(
            Modifier
                .height(dimensionResource(id = 2131165369))
                .constrainAs(imagePollutantRef) {
                    // Each column links its end to the next column's start, and that column links
                    // its start back. These two-way links form a horizontal chain. With
                    // fillToConstraints widths, the four columns share the space left after the
                    // margins.
                    end.linkTo(imageNameRef.start)
                    start.linkTo(parent.start, padding)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        )
        Spacer(
            Modifier
                .height(dimensionResource(id = 2131165369))
                .constrainAs(imageNameRef) {
                    end.linkTo(imageUnitsRef.start)
                    start.linkTo(imagePollutantRef.end, padding)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        )
        Spacer(
            Modifier
                .height(dimensionResource(id = 2131165369))
                .constrainAs(imageUnitsRef) {
                    end.linkTo(imageCalidadRef.start)
                    start.linkTo(imageNameRef.end, padding)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        )
        Spacer(
            Modifier
                .height(dimensionResource(id = 2131165369))
                .constrainAs(imageCalidadRef) {
                    end.linkTo(parent.end)
                    start.linkTo(imageUnitsRef.end, padding)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        )
        Text(
            text = airQualityCityDisplayModel.pollutantName.uppercase(),
            Modifier
                .width(dimensionResource(id = R.dimen.grid_24))
                .constrainAs(pollutantRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            style = MaterialTheme.typography.body1
        )
        // The value and units are joined by a space, e.g. 12.5 and "µg/m3" become "12.5 µg/m3".
        Text(
            text = "${airQualityCityDisplayModel.concentrationValue} ${airQualityCityDisplayModel.unitsText}",
            Modifier
                .constrainAs(unitsRef) {
                    bottom.linkTo(parent.bottom)
                    // The text starts at the second column's start rather than after the name. So
                    // the concentration lines up in the same place on every row, whatever the
                    // name's length.
                    start.linkTo(imageNameRef.start)
                    top.linkTo(parent.top)
                },
            style = MaterialTheme.typography.body1
        )
        Text(
            text = if (airQualityCityDisplayModel.airQualityText != "0") airQualityCityDisplayModel.airQualityText.uppercase() else "-",
            Modifier
                .width(dimensionResource(id = R.dimen.grid_30))
                .constrainAs(airQualityTextRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body1
        )

        // A circle clipped from a square of size grid_5 and filled with the colour resource of the
        // model's health type. Its end links to the quality text's start, so it sits immediately
        // left of that text's fixed-width box.
        Spacer(
            Modifier
                .size(dimensionResource(id = R.dimen.grid_5))
                .clip(CircleShape)
                .background(colorResource(id = airQualityCityDisplayModel.healthType.colorRes))
                .constrainAs(healthStatusRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(airQualityTextRef.start)
                    top.linkTo(parent.top)
                }
        )
    }
}
