/*
 * Constraint block placing a full-width composable between a point 80.dp below the parent's top
 * and a target reference's top.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TopMarginedBelowRef(
    private val targetRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(targetRef.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // Height is left at its wrap default, so the element centers in the band: from 80dp to
            // 480dp, a 100dp element spans 230dp to 330dp.
            top.linkTo(parent.top, margin = 80.dp)
            width = Dimension.fillToConstraints
        }
    }
}
