/*
 * Draws a loading placeholder: a column of fourteen full-width rounded bars on the theme's surface
 * colour, each followed by a gap. The column sits inside a ConstraintLayout, inset from the
 * parent's top and sides by one margin and capped at a maximum width.
 */
package es.zenritec.coasts.presentation.composable

import androidx.constraintlayout.compose.atMost
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.coasts.R

@Composable
fun CoastShimmer(modifier: Modifier) {
    val maxWidth = dimensionResource(R.dimen.max_width)
    val margin = dimensionResource(R.dimen.padding_s)
    val lineWidth = dimensionResource(R.dimen.padding_m)

    // The background goes on the caller's modifier, so the surface colour covers the whole layout
    // and not just the column.
    ConstraintLayout(modifier = modifier.background(color = MaterialTheme.colors.surface)) {
        val shimmer = createRef()
        Column(
            modifier = Modifier.constrainAs(shimmer) {
                start.linkTo(parent.start, margin)
                end.linkTo(parent.end, margin)
                top.linkTo(parent.top, margin)
                // fillToConstraints stretches the column between the two margins, and atMost stops
                // it from growing wider than maxWidth.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            }
        ) {
            // Each pass adds one bar and one gap, so the column ends with a gap rather than a bar.
            repeat(14) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.paddding_sm))
                        .clipRoundedCornersResource(R.dimen.padding_m)
                )
                // size sets both width and height to lineWidth, and that height is the vertical
                // space between bars.
                Spacer(modifier = Modifier.size(lineWidth))
            }
        }
    }
}
