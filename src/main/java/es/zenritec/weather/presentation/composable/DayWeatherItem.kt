/*
 * Draws one row of a daily weather list from a DayDisplayModel. An outer ConstraintLayout of fixed
 * height puts the uppercased date at the top, a content row in the space below it, and a divider
 * on the bottom edge. The content row runs left to right: a severity bar, the max and min
 * temperatures each with an icon, an animated weather icon, then a precipitation and wind block.
 * Each item in the row links its top and bottom to the parent, so they are all centred on one
 * line. The highlighted flag is not read here; it only passes down to the precipitation and wind
 * block.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.warnings.getWarningColor
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.DayDisplayModel
import java.util.Locale

@Composable
fun DayWeatherItem(modifier: Modifier = Modifier, model: DayDisplayModel, highlighted: Boolean) {
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.main_card_static_height)),
    ) {
        // Each reference from createRefs belongs to this outer layout scope only, so the inner
        // layout makes its own references below.
        val (title, content, divider) = createRefs()

        // Locale.ROOT keeps the uppercase form the same on every device locale, for example so
        // that an "i" does not become a dotted capital under a Turkish locale.
        Text(
            text = model.date.uppercase(Locale.ROOT),
            modifier =
                Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, margin = 10.dp)
                },
            color = getColorFromAttr(2130969600),
            style = secondaryTypography.body1.copy(fontWeight = FontWeight.Bold),
        )

        // The top links to the title's bottom and the bottom links to the parent's bottom, so this
        // row is centred in the height left under the title.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(content) {
                        bottom.linkTo(parent.bottom)
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
        ) {
            // Seven references in total: the bar plus two groups of three, and each is used by
            // exactly one constrainAs below.
            val indicator = createRef()
            val (maxIcon, maxTemperature, minIcon) = createRefs()
            val (minTemperature, icon, precipitationWinds) = createRefs()

            val severity = model.severity
            val temperatureModel = model.temperature
            val unit = temperatureModel.units
            // Only warnings above level 1 get a colored side bar
            val indicatorColor =
                if (severity.isNotNull() && severity!! > 1) {
                    severity.getWarningColor()
                } else {
                    Color.Transparent
                }
            // The number is followed directly by the unit string with no space, so a max of 25
            // with units "°C" becomes "25°C".
            val max = "${temperatureModel.max}$unit"
            val min = "${temperatureModel.min}$unit"

            // The bar is drawn even when it is transparent. Because it always takes 3 dp plus the
            // icon's 5 dp margin, the first icon starts at the same x on every row, whatever the
            // severity.
            Spacer(
                modifier =
                    Modifier
                        .width(3.dp)
                        .height(48.dp)
                        .background(indicatorColor)
                        .constrainAs(indicator) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
            )

            // Both temperature icons share this tint, which is read from the current MaterialTheme
            // colours.
            val iconBackgroundColor = MaterialTheme.colors.onPrimary

            Icon(
                painter = painterResource(id = R.drawable.ic_temperature_up),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(dimensionResource(id = R.dimen.main_small_list_card_size))
                        .constrainAs(maxIcon) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(indicator.end, margin = 5.dp)
                            top.linkTo(parent.top)
                        },
                tint = iconBackgroundColor,
            )

            // The minimum width lets values of different lengths, such as "5°C" and "25°C", take
            // the same space. This keeps the min icon to the right in the same column on every
            // row.
            Text(
                text = max,
                modifier =
                    Modifier
                        .sizeIn(minWidth = dimensionResource(id = R.dimen.main_small_temperature_list_width))
                        .constrainAs(maxTemperature) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(maxIcon.end)
                            top.linkTo(parent.top)
                        },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3,
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_temperature_down),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(dimensionResource(id = R.dimen.main_small_list_card_size))
                        .constrainAs(minIcon) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(maxTemperature.end, margin = 4.dp)
                            top.linkTo(parent.top)
                        },
                tint = iconBackgroundColor,
            )

            Text(
                text = min,
                modifier =
                    Modifier
                        .sizeIn(minWidth = dimensionResource(id = R.dimen.main_small_temperature_list_width))
                        .constrainAs(minTemperature) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(minIcon.end)
                            top.linkTo(parent.top)
                        },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3,
            )

            // The box and precipitationWinds link to each other, which makes a chain between the
            // min temperature's end and the parent's end. The icon is placed within that gap and
            // is not fixed to a set x.
            Box(
                modifier =
                    Modifier.constrainAs(icon) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(minTemperature.end)
                        end.linkTo(precipitationWinds.start)
                        top.linkTo(parent.top)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The URL is null when model.icon is null, and it is passed on as it is.
                LottieExternal(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.main_list_card_lottie_size)),
                    url = model.icon?.url,
                )
            }

            ItemDayPrecipitationWind(
                modifier =
                    Modifier.constrainAs(precipitationWinds) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(icon.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                model = model,
                highlighted = highlighted,
            )
        }

        // Only the bottom is constrained; with fillMaxWidth the divider spans the whole width
        // along the bottom edge of the row.
        HorizontalDivider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        bottom.linkTo(parent.bottom)
                    },
            false,
        )
    }
}

/**
 * Takes only the precipitation and wind fields from the model and hands them, with the highlight
 * flag unchanged, to ItemPrecipitationWind. The constraint modifier from the caller goes along
 * with them, so the block keeps its place in the content row.
 */
@Composable
fun ItemDayPrecipitationWind(
    modifier: Modifier,
    model: DayDisplayModel,
    highlighted: Boolean,
) {
    ItemPrecipitationWind(modifier, model.precipitation, model.wind, highlighted)
}
