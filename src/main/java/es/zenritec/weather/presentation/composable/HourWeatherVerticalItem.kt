/*
 * Draws one row of the hourly forecast from a single HourDisplayModel, with a fixed height taken
 * from a dimension resource. From left to right the row holds a thin warning bar, the hour label,
 * the temperature, an animated icon and a precipitation and wind block, with a divider along the
 * bottom. Every child is placed inside one ConstraintLayout, and no state is kept between
 * recompositions. ItemHourPrecipitationWind passes the model's precipitation and wind on to
 * ItemPrecipitationWind.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.warnings.getWarningColor
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.HourDisplayModel

@Composable
fun HourWeatherVerticalItem(
    modifier: Modifier = Modifier,
    model: HourDisplayModel,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.spec_height_day_row))
    ) {
        val severity = createRef()
        // Each reference is bound once through constrainAs below. Links may name a reference whose
        // composable comes later, such as icon.start, because the layout solves all constraints
        // together.
        val (hour, temp, icon) = createRefs()
        val (precipitation, divider) = createRefs()
        // Warning indicator bar: only coloured for severity levels above 1
        Spacer(
            modifier = Modifier
                .width(3.dp)
                .height(dimensionResource(id = R.dimen.spec_height_day_big_indicator))
                .background(
                    color = model.severity?.let {
                        // If severity is null, the elvis branch returns Transparent. For example,
                        // 3 gets the colour from getWarningColor, while 1 or 0 gives Transparent.
                        // The bar keeps its 3dp width in every case, so the hour label never
                        // shifts.
                        if (it.isNotNull() && it > 1) {
                            it.getWarningColor()
                        } else {
                            Color.Transparent
                        }
                    } ?: kotlin.run { Color.Transparent },
                )
                .constrainAs(severity) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
        )
        Text(
            text = model.hour.uppercase(),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.spec_height_day_big_indicator))
                .constrainAs(hour) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The label begins 8dp from the parent start: the 3dp bar plus this 5dp
                    // margin.
                    start.linkTo(severity.end, margin = 5.dp)
                },
            style = MaterialTheme.typography.h5,
        )
        Text(
            text = model.temperature.actual + model.temperature.units,
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.spec_width_text_temperature))
                .constrainAs(temp) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Temperature and icon link to each other and to their outer neighbours. The
                    // pair therefore spreads over the space between the hour label and the
                    // right-hand block instead of packing against one side.
                    start.linkTo(hour.end)
                    end.linkTo(icon.start)
                },
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center,
        )
        Box(
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(temp.end)
                end.linkTo(precipitation.start)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // The url is passed through as it is and may be null when the model has no icon.
            LottieExternal(
                modifier = Modifier.size(dimensionResource(id = R.dimen.hour_item_icon_size)),
                url = model.icon?.url,
            )
        }
        ItemHourPrecipitationWind(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.spec_width_hour_item_precipitation_wind))
                .constrainAs(precipitation) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Only the end is linked, so this fixed-width block sits against the right
                    // edge and sets where the icon's space ends.
                    end.linkTo(parent.end)
                },
            model = model,
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    // Only the bottom is constrained. The divider's horizontal placement comes
                    // from fillMaxWidth, not from any link.
                    bottom.linkTo(parent.bottom)
                },
            false,
        )
    }
}

@Composable
fun ItemHourPrecipitationWind(
    modifier: Modifier,
    model: HourDisplayModel,
) {
    // Only precipitation and wind are taken from the model. The remaining argument is fixed to
    // false for every hourly row.
    ItemPrecipitationWind(modifier, model.precipitation, model.wind, false)
}
