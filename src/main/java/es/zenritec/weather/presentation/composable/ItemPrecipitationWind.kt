/*
 * Lays out a two-row weather item: a precipitation icon with its probability and text on top, and
 * a wind direction icon with the wind title and units below. Each text sits 3 dp after its icon
 * and is centred vertically on it. Both texts share one style whose size depends on compactText.
 * When the wind model has no direction, a Spacer takes the ivWind reference, so every constraint
 * that names ivWind still resolves.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.customview.iconRes
import es.zenritec.weather.presentation.composable.iconRes
import es.zenritec.weather.R

@Composable
fun ItemPrecipitationWind(
    modifier: Modifier,
    model: PrecipitationDisplayModel,
    windModel: WindDisplayModel,
    compactText: Boolean
) {
    ConstraintLayout(modifier) {
        // The references are bound by position, so each name must match the constrainAs call that
        // uses it.
        val (ivPrecipitation, ivWind, tvPrecipitation, tvWind) = createRefs()
        Image(
            painterResource(model.type.iconRes),
            contentDescription = model.altText,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.widget_clock_condition_icon_side))
                .constrainAs(ivPrecipitation) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // The two icons link to each other's facing edges, which stacks them
                    // vertically between the parent's top and bottom.
                    bottom.linkTo(ivWind.top)
                },
        )

        // Only a non-null direction draws an icon, which uses its name as the content description.
        windModel.direction?.let {
            Icon(
                painterResource(it.iconRes),
                contentDescription = it.name,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.widget_clock_condition_icon_side))
                    .constrainAs(ivWind) {
                        start.linkTo(parent.start)
                        top.linkTo(ivPrecipitation.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                tint = MaterialTheme.colors.onPrimary,
            )
        } ?: Spacer(
            // Keeps the wind row's space when there is no direction icon
            Modifier
                .size(dimensionResource(id = R.dimen.widget_clock_condition_icon_side))
                .constrainAs(ivWind) {
                    // These are the same constraints as the direction icon's, so the precipitation
                    // icon and the wind text are placed the same way in both branches.
                    start.linkTo(parent.start)
                    top.linkTo(ivPrecipitation.bottom)
                    bottom.linkTo(parent.bottom)
                }
        )

        // A single style is shared by both texts, so compactText shrinks them together, from 14 sp
        // to 12 sp.
        val textStyle = MaterialTheme.typography.body1.copy(
            fontSize = if (compactText) 12.sp else 14.sp
        )

        // The probability and text are joined by a bar, so prob 40 and text Rain render as "40 |
        // Rain".
        Text(
            text = "${model.prob} | ${model.text}",
            modifier = Modifier
                .constrainAs(tvPrecipitation) {
                    // Linking both top and bottom to the icon centres the text vertically on it.
                    start.linkTo(anchor = ivPrecipitation.end, margin = 3.dp)
                    top.linkTo(ivPrecipitation.top)
                    bottom.linkTo(ivPrecipitation.bottom)
                },
            style = textStyle,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onPrimary
        )

        // The title and units are joined by a space, and the text anchors to ivWind whether that
        // reference is the icon or the Spacer.
        Text(
            text = "${windModel.title} ${windModel.units}",
            modifier = Modifier
                .constrainAs(tvWind) {
                    start.linkTo(anchor = ivWind.end, margin = 3.dp)
                    top.linkTo(ivWind.top)
                    bottom.linkTo(ivWind.bottom)
                },
            style = textStyle,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onPrimary
        )
    }
}
