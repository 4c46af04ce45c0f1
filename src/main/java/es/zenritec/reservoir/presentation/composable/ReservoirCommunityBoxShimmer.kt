/*
 * Builds a fixed placeholder column of shimmering shapes: a 90 dp circle, two 182 dp wide bars,
 * three full-width 14 dp bars and a full-width 48 dp block, with spacers between them. The circle
 * is clipped and then shimmered directly. Each bar instead gets its shape from
 * `clipRoundedCornersWithState`, with the same 19f argument every time. The full-width shapes use
 * the same horizontal padding resource that `ReservoirsCommunityContent` uses for its text and
 * button.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.airquality.presentation.view.clipRoundedCornersWithState
import es.zenritec.coretemp.presentation.extensions.shimmerEffectBox

// Loading placeholder mirroring the layout of the community reservoir box
@Composable
fun ReservoirCommunityBoxShimmer(modifier: Modifier) {
    val padding = dimensionResource(R.dimen.weather_map_legend_small_space)
    val margin = dimensionResource(R.dimen.weather_map_legend_element_space)
    // This gap sits between the circle and the first short bar, and between the two short bars.
    val spacing = dimensionResource(2131165384)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(margin))

        // `clip` comes before `shimmerEffectBox`, so the shimmer is limited to the circle's
        // outline.
        Spacer(
            modifier = Modifier
                .size(90.dp)
                .clip(CircleShape)
                .shimmerEffectBox()
        )

        Spacer(modifier = Modifier.size(spacing))

        // The size chain is built first and passed in, so the rounding is applied to a modifier
        // already fixed at 14 by 182 dp.
        Spacer(
            modifier = clipRoundedCornersWithState(delegate = 19f, Modifier
                .height(14.dp)
                .width(182.dp))
        )

        Spacer(modifier = Modifier.size(spacing))

        Spacer(
            modifier = clipRoundedCornersWithState(delegate = 19f, Modifier
                .height(14.dp)
                .width(182.dp))
        )

        // From here on the gaps are fixed at 29, 30, 22 and 16 dp and do not follow the dimension
        // resources above.
        Spacer(modifier = Modifier.size(29.dp))

        // `padding` comes before `fillMaxWidth`, so the bar fills what is left after the inset on
        // both sides; for example, a 360 dp column with 8 dp padding gives a 344 dp bar.
        Spacer(
            modifier = clipRoundedCornersWithState(delegate = 19f, Modifier
                .padding(horizontal = padding)
                .fillMaxWidth()
                .height(14.dp))
        )

        Spacer(modifier = Modifier.size(30.dp))

        Spacer(
            modifier = clipRoundedCornersWithState(delegate = 19f, Modifier
                .padding(horizontal = padding)
                .fillMaxWidth()
                .height(14.dp))
        )

        Spacer(modifier = Modifier.size(22.dp))

        Spacer(
            modifier = clipRoundedCornersWithState(
                delegate = 19f, Modifier
                    .padding(horizontal = padding)
                    .fillMaxWidth()
                    .height(14.dp)
            )
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The last block is 48 dp tall instead of 14 dp and ends the column with no trailing
        // spacer.
        Spacer(
            modifier = clipRoundedCornersWithState(
                delegate = 19f, Modifier
                    .padding(horizontal = padding)
                    .fillMaxWidth()
                    .height(48.dp)
            )
        )
    }
}
