/*
 * Constraint block that stretches a composable from the parent's top down to a target reference's
 * top, at the parent's full width.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CenterAboveRef(
    private val targetRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(targetRef.top)
            top.linkTo(parent.top)
            width = Dimension.matchParent
            // The height fills the gap between both vertical links: a target whose top is at 300dp
            // yields a 300dp tall element.
            height = Dimension.fillToConstraints
        }
    }
}
