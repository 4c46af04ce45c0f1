/*
 * Draws a fixed placeholder layout for a region's pollen details, with no parameters or state. A
 * full-width ConstraintLayout on the surface colour holds one Column. The Column stacks, from top
 * to bottom: a header bar, a row of four equal blocks, a row with one block at each end, six
 * full-width bars and a closing bar. Every placeholder Spacer takes its modifier from
 * composedWithFlag or clippedShimmer, always called with false and 3. Sizes come from dimension
 * resources or fixed dp values.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import es.zenritec.airquality.presentation.view.clippedShimmer
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.pollen.R

@Composable
fun PollenRegionDetailsShimmer() {
    // Caps the content width. The constraint block below uses it as the upper bound for the
    // Column.
    val marginMaxWidth = dimensionResource(id = R.dimen.margin_max_width)
    var spacerHorizontalPadding = dimensionResource(id = R.dimen.spacer_horizontal_padding)
    val spacerTopPadding = dimensionResource(id = R.dimen.spacerTopPadding)
    val marginXxs = dimensionResource(id = R.dimen.margin_xxs)
    ConstraintLayout(
        modifier = Modifier.run {
            background(MaterialTheme.colors.surface).fillMaxWidth()
        },
    ) {
        val content = createRef()
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    end.linkTo(parent.end)
                    // The top margin is the only vertical offset from the parent. Start and end
                    // are linked with no margin, so a capped Column sits centred between the
                    // parent edges.
                    top.linkTo(parent.top, margin = spacerTopPadding)
                    start.linkTo(parent.start)
                    // The Column fills the space between its start and end links, but never grows
                    // past marginMaxWidth. For example, a 600dp parent with a 480dp cap gives a
                    // 480dp Column with 60dp free on each side.
                    width = Dimension.fillToConstraints
                        .atMost(marginMaxWidth)
                }
        ) {
            // This is the header bar: a fixed 254 by 25dp box whose corners are rounded with a
            // marginXxs radius.
            Spacer(
                modifier = composedWithFlag(
                    Modifier
                        .width(254.dp)
                        .height(25.dp)
                        .clip(RoundedCornerShape(marginXxs))
                        .padding(horizontal = spacerHorizontalPadding),
                    false,
                    3
                )
            )
            Spacer(modifier = Modifier.size(marginXxs))
            Row(verticalAlignment = Alignment.Top, modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacerHorizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                (0..3).forEach{
                    Spacer(
                        modifier = clippedShimmer(
                            marginXxs,
                            Modifier
                                .width(84.dp)
                                .height(dimensionResource(id = R.dimen.recycler_header_low_height)),
                            false,
                            3
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.size(spacerHorizontalPadding))
            Row(verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacerHorizontalPadding),
                horizontalArrangement = Arrangement.Start) {
                // In this row the left block is 100dp wide and the right block is 42dp wide. Both
                // are 25dp tall.
                Spacer(
                    modifier = clippedShimmer(
                        marginXxs,
                        Modifier
                            .width(100.dp)
                            .height(25.dp),
                        false,
                        3
                    )
                )
                // The weighted spacer takes all the width left in the row, which pushes the 42dp
                // block to the end padding.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Spacer(
                    modifier = clippedShimmer(
                        marginXxs,
                        Modifier
                            .width(42.dp)
                            .height(25.dp),
                        false,
                        3
                    )
                )
            }
            Spacer(modifier = Modifier.size(spacerHorizontalPadding))
            (0..5).forEach {
                Spacer(
                    modifier = composedWithFlag(
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(RoundedCornerShape(marginXxs))
                            .padding(horizontal = spacerHorizontalPadding),
                        false,
                        3
                    )
                )
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.margin_xxs)))
            }
            // This adds to the last bar's trailing gap, so two marginXxs gaps sit before the
            // closing bar.
            Spacer(modifier = Modifier.size(marginXxs))
            // The closing bar repeats the header bar's size, corners and arguments.
            Spacer(
                modifier = composedWithFlag(
                    Modifier
                        .width(254.dp)
                        .height(25.dp)
                        .clip(RoundedCornerShape(marginXxs))
                        .padding(horizontal = spacerHorizontalPadding),
                    false,
                    3
                )
            )
        }
    }
}
