/*
 * Builds a loading placeholder for the air quality point-of-interest screen from empty Spacers in
 * a ConstraintLayout. A full-width surface-coloured band is pinned to the top, and a row of two
 * tab-shaped blocks is anchored to the same top edge, so it overlaps the band. A column of three
 * rounded blocks fills the space from the tabs' bottom to the parent's bottom. The tab row and the
 * column share the same side margins and width cap, and the tab blocks size differently on
 * tablets.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.extensions.clearRipple
import es.zenritec.core.presentation.extensions.isTablet

@Composable
fun AirQualityPoiShimmer() {
    // Caps the width of both the tab row and the content column, so on wide screens they stop
    // growing and sit centred between their margins.
    val maxWidth = dimensionResource(id = R.dimen.size_20)

    // Also used as the column's vertical padding and as the gap between its blocks.
    val horizontalMargin = dimensionResource(id = R.dimen.size_14)
    val cornerRadius = dimensionResource(id = R.dimen.corner_radius)

    val modifier = Modifier.fillMaxWidth()
    ConstraintLayout(modifier = modifier) {
        val (header, tabs, content) = createRefs()

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.size_69))
                .background(MaterialTheme.colors.surface)
                .constrainAs(header) {
                    // Only the top is linked, and the tab row links to parent.top too, so the tabs
                    // are drawn over this band rather than below it.
                    top.linkTo(parent.top)
                },
        )

        Row(
            modifier = Modifier.constrainAs(tabs) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                // fillToConstraints takes the space between the two margins, and atMost stops it
                // at maxWidth.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            },
            horizontalArrangement = Arrangement.spacedBy(22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tabs share the row width on tablets, fixed width otherwise
            val width = if (isTablet()) {
                // The same modifier is given to both Spacers, so on tablets each gets half of the
                // row width left after the 22dp gap.
                Modifier.weight(1f)
            } else {
                Modifier.width(width = 84.dp)
            }

            Spacer(
                modifier = width
                    .height(dimensionResource(id = R.dimen.size_40))
                    .clip(RoundedCornerShape(cornerRadius))
                    .clearRipple(),
            )
            Spacer(
                modifier = width
                    .height(dimensionResource(id = R.dimen.size_40))
                    .clip(RoundedCornerShape(cornerRadius))
                    .clearRipple(),
            )
        }

        Column(
            modifier = Modifier
                .padding(vertical = horizontalMargin)
                .constrainAs(content) {
                    top.linkTo(tabs.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, horizontalMargin)
                    end.linkTo(parent.end, horizontalMargin)
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                    // The column is bounded by the space between the tabs and the parent's bottom,
                    // while its fixed children need 245 + 214 + 408 = 867dp plus two gaps and
                    // padding.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.spacedBy(horizontalMargin),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 245.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clearRipple(),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 214.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clearRipple(),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 408.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clearRipple(),
            )
        }
    }
}
