/*
 * Lays out the home screen's loading placeholder as a centered column of spacers, two constraint
 * layouts and a day resume shimmer. The column's children are, in order: clipped spacers,
 * constraint layouts filled by the numbered shimmer composables, and HomeDayResumeShimmer. Every
 * gap and height that depends on screen width is picked by the ordinal of ScreenWidthType.
 * Ordinals 0 and 1 always share values, ordinal 2 takes a middle value, and any higher ordinal
 * takes the largest. The class of the same name draws a circle, a stretching bar and a circle
 * inside a ConstraintLayoutScope, then runs its callback as a side effect when the scope's helpers
 * hash changes.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.clipRounded
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.weatherapp.presentation.composable.home.HomeDayResumeShimmer

/**
 * isLoading is forwarded to every child, and params only feeds the when branches on its ordinal.
 */
@Composable
internal fun HomeShimmerConstraintLayout5(
    isLoading: Boolean,
    homeHorizontalPadding: Dp,
    topBottomPadding: Dp,
    params: ScreenWidthType
) {
    // The placeholder spacers take the flag inverted, the day resume shimmer takes it as is
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = 2131165595)
                )
                .width(dimensionResource(id = 2131165596))
                .height(dimensionResource(id = 2131165594))
                .clip(CircleShape)
                .composedWithFlag(!isLoading, 1)
        )
        // fillMaxWidth comes before padding, so the layout spans the full width and the horizontal
        // padding insets its content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = homeHorizontalPadding,
                    top = topBottomPadding,
                    end = homeHorizontalPadding
                )
        ) {
            HomeShimmerConstraintLayout10(isLoading, homeHorizontalPadding)
        }
        Spacer(
            modifier = Modifier
                .padding(
                    top = when (params.ordinal) {
                        // For the two narrowest ordinals the top gap reuses the horizontal
                        // padding; ordinal 2 gets 16.dp and anything above gets 24.dp.
                        0 -> homeHorizontalPadding
                        1 -> homeHorizontalPadding
                        2 -> 16.dp
                        else -> 24.dp
                    }
                )
                .width(dimensionResource(id = 2131165591))
                .height(dimensionResource(id = 2131165590))
                .clip(CircleShape)
                .composedWithFlag(!isLoading, 1)
        )
        // Pair of (height, padding): ordinal 2 yields the second resource height with 18.dp
        // padding, higher ordinals a third resource with 24.dp, and ordinals 0 and 1 the first
        // with 12.dp.
        val tb = when (params.ordinal) {
            0 -> dimensionResource(
                id = 2131165622
            ) to 12.dp
            1 -> dimensionResource(
                id = 2131165622
            ) to 12.dp
            2 -> dimensionResource(
                id = 2131165623
            ) to 18.dp
            else -> dimensionResource(
                id = 2131165626
            ) to 24.dp
        }
        Spacer(
            modifier = Modifier
                .padding(tb.component2())
                .fillMaxWidth()
                .height(tb.component1())
                .clipRounded(2131165606)
                .composedWithFlag(!isLoading, 1)
        )
        Spacer(
            modifier = Modifier
                .padding(
                    top = when (params.ordinal) {
                        // No extra top gap for ordinals 0 and 1; it grows to 8.dp for ordinal 2
                        // and 16.dp above that.
                        0 -> 0.dp
                        1 -> 0.dp
                        2 -> 8.dp
                        else -> 16.dp
                    }
                )
                .width(dimensionResource(id = 2131165610))
                .height(dimensionResource(id = 2131165608))
                .clip(CircleShape)
                .composedWithFlag(!isLoading, 1)
        )
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = 2131165614),
                    top = topBottomPadding,
                    end = dimensionResource(id = 2131165614)
                )
                .fillMaxWidth()
        ) {
            HomeShimmerConstraintLayout9(params, isLoading)
        }
        // Top gap above the day resume shimmer steps through 16, 16, 24 and 32 dp as the ordinal
        // rises.
        val hourlyPadding = when (params.ordinal) {
            0 -> 16.dp
            1 -> 16.dp
            2 -> 24.dp
            else -> 32.dp
        }
        // Unlike the spacers, this call gets isLoading without inversion.
        HomeDayResumeShimmer(
            Modifier
                .padding(
                    start = dimensionResource(id = 2131165614),
                    top = hourlyPadding,
                    end = dimensionResource(id = 2131165614)
                )
                .fillMaxWidth(),
            isLoading,
            params
        )
    }
}

/**
 * spacing is a Float converted to dp for the bar's margins, and hidden is passed inverted to each
 * spacer's composedWithFlag.
 */
class HomeShimmerConstraintLayout5(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val function: () -> Unit,
    private val hidden: Boolean,
    private val spacing: Float
) {
    @Composable
    operator fun invoke() {
        // Returns the helpers hash compared below; opens a group closed after the content
        val helpersHash = a_2.f(state, Unit, scope, currentComposer, 261224955)
        // Destructured in order: start circle, bar, end circle.
        val (shimmerStart, shimmerBar, shimmerEnd) = scope.createRefs()

        with(scope) {
            // Circle
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dmnLegendSpacerSize))
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerStart) {
                        start.linkTo(parent.start)
                        // Both circles use the same size resource and center vertically, so the
                        // bar lines up between them.
                        centerVerticallyTo(parent)
                    }
            )

            // Bar
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(2131165388))
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerBar) {
                        // The bar is chained between the two circles with spacing on each side;
                        // with spacing 4f it sits 4.dp from each circle.
                        start.linkTo(shimmerStart.end, margin = spacing.dp)
                        end.linkTo(shimmerEnd.start, margin = spacing.dp)
                        // fillToConstraints makes the bar's width the parent width minus both
                        // circles and twice the spacing.
                        width = Dimension.fillToConstraints
                        centerVerticallyTo(parent)
                    }
            )

            // Circle
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dmnLegendSpacerSize))
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerEnd) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
            )
        }
        // Must follow all three spacers and precede the hash check, so that the check compares
        // against the finished content.
        currentComposer.endReplaceGroup()

        // A changed helpers hash schedules function to run after this composition is applied; an
        // equal hash skips it.
        if (scope.helpersHashCode != helpersHash) {
            SideEffect(function)
        }
    }
}
