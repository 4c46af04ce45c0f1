/*
 * Lays out a ConstraintLayout child edge to edge horizontally, with its vertical range running
 * from the parent's top plus 80 dp to the top edge of the given sibling reference.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplashBelowReferenceWithTopMarginAlt(
    private val referencedLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 80.dp)
        constrainScope.bottom.linkTo(referencedLayout.top)
        // Without fillToConstraints the width would wrap content and only be centered between the
        // start and end links.
        constrainScope.width = Dimension.fillToConstraints
    }
}
