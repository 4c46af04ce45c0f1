/*
 * Constraint block that stretches a composable across the parent's width and aligns its top edge
 * with a target reference's top.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TopToRefFill(
    private val targetRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // The link goes to the target's top rather than its bottom, so both elements start at
            // the same height and overlap vertically.
            top.linkTo(targetRef.top)
            width = Dimension.fillToConstraints
        }
    }
}
