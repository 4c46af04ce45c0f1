package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

class HomeShimmerConstraintLayout5(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val function: () -> Unit,
    private val hidden: Boolean,
    private val spacing: Float
) {
    /**
     * Draws a circle, a bar and a circle in a row. The hash taken first is compared at the end to
     * decide whether the callback runs.
     */
    @Composable
    operator fun invoke() {
        // Returns the helpers hash compared below; opens a group closed after the content
        val helpersHash = a_2.f(state, Unit, scope, currentComposer, 261224955)
        val (shimmerStart, shimmerBar, shimmerEnd) = scope.createRefs()

        with(scope) {
            // Circle
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(2131165363))
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerStart) {
                        start.linkTo(parent.start)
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
                        start.linkTo(shimmerStart.end, margin = spacing.dp)
                        end.linkTo(shimmerEnd.start, margin = spacing.dp)
                        // The bar fills the gap between the circles minus the margins. For
                        // example, spacing 8 leaves 8.dp clear beside each circle.
                        width = Dimension.fillToConstraints
                        centerVerticallyTo(parent)
                    }
            )

            // Circle
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(2131165363))
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerEnd) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
            )
        }
        // Closes the group opened at the top, so it must follow all the content.
        currentComposer.endReplaceGroup()

        // The callback runs after commit only when the helpers changed.
        if (scope.helpersHashCode != helpersHash) {
            SideEffect(function)
        }
    }
}
