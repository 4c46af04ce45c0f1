/*
 * Places a ConstraintLayout child across the parent's full width, in the band from 80 dp below the
 * parent's top down to the top of a referenced sibling; an instance can serve as a constrainAs
 * block.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplashBelowReferenceWithTopMargin(
    private val referencedLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 80.dp)
        // Height is left at its default, so with both vertical edges linked the child is centered
        // in that band rather than stretched.
        constrainScope.bottom.linkTo(referencedLayout.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
