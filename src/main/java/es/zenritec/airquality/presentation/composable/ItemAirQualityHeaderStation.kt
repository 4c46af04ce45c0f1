/*
 * Builds the header card for one air-quality station from an AirQualityStationsDisplayModel. The
 * card shows a title, the station name, the health icon with the large quality value over it, a
 * colored divider with an optional health description, and an inner panel that lists each
 * pollutant and then the update date. Nested ConstraintLayouts place every child by linking it to
 * its siblings, so the vertical order is title, name, icon, divider, health text, then the
 * pollutant panel. The icon and both accent colors come from the resource ids on the model's
 * healthType, so the card's look follows the health category.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityStationsDisplayModel
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.colorFromAttr
import es.zenritec.core.presentation.theme.LabelColor
import es.zenritec.core.presentation.theme.Typography

@Composable
fun ItemAirQualityHeaderStation(
    modifier: Modifier,
    displayModel: AirQualityStationsDisplayModel,
) {
    // The dimensions are resolved from resources once here, so every constraint block below reuses
    // the same values.
    val margin48dp = dimensionResource(R.dimen.margin_48)
    val margin16dp = dimensionResource(R.dimen.margin_16)
    val margin8dp = dimensionResource(R.dimen.margin_8)

    // The outer layout exists only to inset the card by margin_16 from the top and from both sides
    // of the full available width.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val cardView = createRef()
        ConstraintLayout(modifier = Modifier
            .constrainAs(cardView) {
                top.linkTo(parent.top, margin16dp)
                start.linkTo(parent.start, margin16dp)
                end.linkTo(parent.end, margin16dp)
                // The width fills the space between the start and end links, which is the parent
                // width minus two 16 margins, but is capped at margin_48. The smaller of the two
                // values wins.
                width = Dimension.fillToConstraints.atMost(margin48dp)
            }) {
            val (nameTitle, name) = createRefs()
            val (logo, qualityText, qualityLabel) = createRefs()
            val (ruler, rulerText, pollutantsConstraint) = createRefs()
            Text(
                text = stringResource(R.string.station_air_quality_title),
                style = MaterialTheme.typography.h3.copy(fontSize = 14.sp),
                modifier = Modifier.constrainAs(nameTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })
            // The station name sits directly under the title with no gap and is centered by
            // linking both its start and end to the parent.
            Text(
                text = displayModel.stationName,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.constrainAs(name) {
                    top.linkTo(nameTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            val logoMargin = dimensionResource(R.dimen.margin_15)
            Image(
                painter = painterResource(id = displayModel.healthType.iconRes),
                contentDescription = "",
                modifier = Modifier.constrainAs(logo) {
                    // The icon sits logoMargin below the name. It is the anchor for both the
                    // quality value and the divider.
                    top.linkTo(name.bottom, logoMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            // The large value is aligned to the icon's bottom edge and then shifted down by
            // margin_normal. Because offset moves only the drawing, the qualityLabel constraint
            // still sees the unshifted position.
            Text(
                text = displayModel.airQualityText,
                style = MaterialTheme.typography.h2.copy(fontSize = 80.sp),
                color = colorResource(id = displayModel.healthType.labelColorRes),
                modifier = Modifier
                    .offset(y = dimensionResource(R.dimen.margin_normal))
                    .constrainAs(qualityText) {
                        bottom.linkTo(logo.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            Text(
                text = "",
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                ),
                color = LabelColor,
                modifier = Modifier.constrainAs(qualityLabel) {
                    // This label hangs above the quality value, so it moves with qualityText
                    // rather than with the icon.
                    bottom.linkTo(qualityText.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                })

            // The divider shares the icon's bottom edge, so it crosses the icon's lower part. It
            // uses the same healthType label color as the quality value.
            CustomDivider(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(ruler) {
                        bottom.linkTo(logo.bottom)
                    },
                false,
                colorResource(id = displayModel.healthType.labelColorRes),
            )
            // textRes may be null. In that case the Text still lays out with an empty string,
            // which keeps rulerText a valid anchor for the panel below.
            val healthText = displayModel.healthType.textRes?.let { stringResource(id = it) } ?: ""
            Text(
                text = healthText,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(rulerText) {
                    top.linkTo(ruler.bottom, margin8dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints lets the centered description wrap within the card width
                    // instead of growing past it.
                    width = Dimension.fillToConstraints
                })

            // The inner panel takes its background from a theme attribute and starts 8 below the
            // health text. Its width is capped the same way as the card's.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorFromAttr(R.attr.air_quality_card_color))
                    .constrainAs(pollutantsConstraint) {
                        top.linkTo(rulerText.bottom, margin8dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(margin48dp)
                    },
            ) {
                val (pollutants, dateUpdate) = createRefs()

                // When the list is empty, a fixed-height Spacer takes the pollutants reference
                // instead. This way dateUpdate always has a pollutants.bottom to link to, and the
                // panel keeps some height.
                if (displayModel.pollutants.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(margin16dp)
                            .constrainAs(pollutants) {
                                top.linkTo(parent.top)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // One ItemAirQualityPollutant is emitted per entry, in list order. For
                        // example, three pollutants give three rows stacked inside the padded
                        // column.
                        displayModel.pollutants.forEach {
                            ItemAirQualityPollutant(
                                modifier = Modifier,
                                airQualityCityDisplayModel = it,
                            )
                        }
                    }
                } else {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.margin_big))
                            .constrainAs(pollutants) {
                                top.linkTo(parent.top)
                            },
                    )
                }
                // The update line is the localized prefix, a space, then dateText. It sits 8 below
                // whichever pollutants child was placed and is indented 16 from the panel start.
                // Bottom padding of 8 keeps it off the panel's lower edge.
                Text(
                    text = "" + stringResource(R.string.station_air_quality_updateAt) + " ${displayModel.dateText}",
                    color = colorFromAttr(R.attr.air_quality_view_pollutant_text),
                    style = Typography.body1,
                    modifier = Modifier
                        .padding(bottom = margin8dp)
                        .constrainAs(dateUpdate) {
                            start.linkTo(parent.start, margin16dp)
                            top.linkTo(pollutants.bottom, margin8dp)
                        },
                )
            }
        }
    }
}
