/*
 * Draws a loading placeholder for a title row in a ConstraintLayout: a rounded bar on the left, a
 * circle on the right and a full-width divider beneath them. The bar is centred vertically in the
 * layout, while the circle is pinned to the top, and the divider is placed from the circle's
 * bottom edge.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun TitleSectionDaysOrHoursShimmer(modifier: Modifier) {
    // This one margin is passed to the bar's corner clip, insets the circle from the end and
    // spaces the divider, so changing it moves all three.
    val margin = dimensionResource(R.dimen.margin_primary)
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (date, circle, divider) = createRefs()
        Box(
            modifier = AirQualityViewUtils.clipRoundedCornersDp(
                margin,
                Modifier
                    .width(dimensionResource(R.dimen.width_shimmer_title_section))
                    .height(20.dp),
                false,
                3
            )
                .constrainAs(date) {
                    // Linking both top and bottom centres the bar vertically in the layout's
                    // height.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        )
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.size_shimmer_title_section))
                .clip(CircleShape)
                .composedWithFlag()
                .constrainAs(circle) {
                    top.linkTo(parent.top)
                    // With only top and end constrained, the circle sits at the top-right corner,
                    // inset by the margin from the end.
                    end.linkTo(parent.end, margin = margin)
                }
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    // The divider is constrained to the circle alone, so its vertical position
                    // ignores the bar's height.
                    top.linkTo(circle.bottom, margin = margin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            false
        )
    }
}
