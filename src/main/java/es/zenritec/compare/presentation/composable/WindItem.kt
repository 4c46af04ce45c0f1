/*
 * Renders one wind cell of a day or hour row: an optional animated icon loaded from a URL, an
 * optional direction glyph, then the wind title and units, all stacked and centred above a
 * divider. A ConstraintLayout keeps the content column between the top of the cell and the
 * divider, which stays at the bottom. The column therefore takes up whatever height is left above
 * the divider.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.LottieExternal

@Composable
fun WindItem(
    modifier: Modifier,
    model: DayOrHourDisplayModel
) {
    // The d60 value is only a minimum height, so the cell can grow taller when its content needs
    // more room.
    ConstraintLayout(
        modifier = modifier.defaultMinSize(minHeight = dimensionResource(id = R.dimen.d60)),
    ) {
        val (topItem, divider) = createRefs()

        Column(
            modifier = Modifier.constrainAs(topItem) {
                bottom.linkTo(divider.top)
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With fillToConstraints on both axes, the column spans the whole area from the
                // parent top down to the divider top. Arrangement.Center then centres the items
                // vertically inside that area.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            val icon = model.icon
            val wind = model.wind
            // When the model has no icon, no animation is drawn and the direction glyph becomes
            // the first item.
            if (icon != null) {
                Box(contentAlignment = Alignment.TopStart) {
                    LottieExternal(
                        modifier = Modifier.size(dimensionResource(id = R.dimen.d20)),
                        url = icon.url
                    )
                }
            }

            // The direction value is passed to painterResource as a resource id. If the direction
            // or its value is null, the glyph and its top padding are left out.
            wind.direction?.value?.let {
                Icon(
                    painterResource(it),
                    contentDescription = "wind",
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.d40))
                        .size(dimensionResource(id = R.dimen.d20)),
                    tint = MaterialTheme.colors.onPrimary
                )
            }
            Text(
                text = wind.title,
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center
            )
            Text(
                text = wind.units,
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center
            )
        }
        // The divider is anchored only at the bottom and sides, so its height comes from the
        // component itself.
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            false
        )


    }
}
