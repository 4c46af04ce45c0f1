/*
 * Draws three equally sized placeholder blocks in one row of a ConstraintLayout, each centred
 * vertically: one pinned to the start, one to the end, and one between them. All three share a
 * single height and width pair chosen from the screen width type and whether the device is a
 * tablet. Each block also passes the negated rainVisibility to composedWithFlag.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.weatherapp.R

@Composable
fun HomeDayResumeShimmer(
    modifier: Modifier,
    rainVisibility: Boolean,
    widthType: ScreenWidthType,
) {
    // Read once per composition and used only to choose the width id.
    val isTablet = isTablet()
    ConstraintLayout(
        modifier = modifier
    ) {
        // The middle block links to both refAvgTemp and refRain, so all three refs must stay bound
        // through constrainAs.
        val (refAvgTemp, refMaxMinTemp, refRain) = createRefs()

        // first: height dimension id, second: width dimension id
        val failedDimension: Pair<Int, Int> = when (widthType.ordinal) {
            // The branch keys on the declaration order of ScreenWidthType, so reordering that enum
            // changes which height is chosen. The width varies only with isTablet; for example, a
            // tablet at ordinal 2 gets Pair(2131165600, 2131165602).
            0, 1 -> Pair(2131165599, if (isTablet) 2131165602 else 2131165603)
            2 -> Pair(2131165600, if (isTablet) 2131165602 else 2131165603)
            else -> Pair(2131165604, if (isTablet) 2131165602 else 2131165603)
        }
        // This is the start-anchored block. Linking both its top and bottom to the parent centres
        // it vertically.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = failedDimension.second))
                .height(dimensionResource(id = failedDimension.first))
                .clipRoundedCornersResource(R.dimen.weather_map_legend_element_space)
                .composedWithFlag(rainVisibility.not())
                .constrainAs(refAvgTemp) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        )

        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = failedDimension.second))
                .height(dimensionResource(id = failedDimension.first))
                .clipRoundedCornersResource(R.dimen.weather_map_legend_element_space)
                .composedWithFlag(rainVisibility.not())
                .constrainAs(refMaxMinTemp) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linked to both neighbours with the default bias, the middle block sits
                    // centred in the gap between them.
                    start.linkTo(refAvgTemp.end)
                    end.linkTo(refRain.start)
                }
        )

        // This is the end-anchored block, which the middle block uses as its right neighbour.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = failedDimension.second))
                .height(dimensionResource(id = failedDimension.first))
                .clipRoundedCornersResource(R.dimen.weather_map_legend_element_space)
                .composedWithFlag(rainVisibility.not())
                .constrainAs(refRain) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
        )
    }

}
