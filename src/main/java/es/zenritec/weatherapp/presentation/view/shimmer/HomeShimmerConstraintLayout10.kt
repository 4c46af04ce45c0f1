package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

/**
 * Content of a home shimmer constraint layout: three circular placeholders whose
 * size and spacing depend on the screen width type.
 *
 * @property state Content tracker state of the layout
 * @property scope Constraint layout scope for positioning elements
 * @property function Callback run when the layout helpers change
 * @property screenWidthType Current screen width type for responsive sizing
 * @property hidden Negated before being passed to [composedWithFlag]
 */
class HomeShimmerConstraintLayout10(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val function: () -> Unit,
    private val screenWidthType: ScreenWidthType,
    private val hidden: Boolean
) {
    /**
     * Content runs inside the constraint layout's composition. The hash is taken first so it can
     * be compared at the end to decide whether the callback runs.
     */
    @Composable
    operator fun invoke() {
        // Returns the helpers hash compared below; opens a group closed after the content
        val helpersHash = a_2.f(state, Unit, scope, currentComposer, 1296051326)
        val (shimmerMain, shimmerHumidity, shimmerRain) = scope.createRefs()

        // Spacing by screen width type
        val verticalPadding = when (screenWidthType.ordinal) {
            // The branches go by ordinal, so reordering the ScreenWidthType entries changes the
            // padding. The first two entries share 8.dp.
            0, 1 -> 8.dp
            2 -> 16.dp
            else -> 24.dp
        }

        val (height, width) = when (screenWidthType.ordinal) {
            // Width and height read the same resource, so each placeholder is square and
            // CircleShape gives a true circle.
            0, 1 -> dimensionResource(2131165579) to dimensionResource(2131165579)
            2 -> dimensionResource(2131165580) to dimensionResource(2131165580)
            else -> dimensionResource(2131165583) to dimensionResource(2131165583)
        }

        with(scope) {
            // clip comes before composedWithFlag, so whatever that modifier draws is clipped to
            // the circle.
            Spacer(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerMain) {
                        top.linkTo(parent.top, margin = verticalPadding)
                        centerHorizontallyTo(parent)
                    }
            )

            Spacer(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerHumidity) {
                        // Because it is linked to both neighbours, the middle circle sits between
                        // them with verticalPadding on each side.
                        top.linkTo(shimmerMain.bottom, margin = verticalPadding)
                        bottom.linkTo(shimmerRain.top, margin = verticalPadding)
                        centerHorizontallyTo(parent)
                    }
            )

            Spacer(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .clip(CircleShape)
                    .composedWithFlag(!hidden)
                    .constrainAs(shimmerRain) {
                        bottom.linkTo(parent.bottom, margin = verticalPadding)
                        centerHorizontallyTo(parent)
                    }
            )
        }
        // Closes the group opened by the call at the top, so it must follow all the content.
        currentComposer.endReplaceGroup()

        // The callback runs after commit only when the helpers changed during this composition.
        if (scope.helpersHashCode != helpersHash) {
            SideEffect(function)
        }
    }
}
