/*
 * Aligns a ConstraintLayout child's top edge with a referenced sibling's top and spans it across
 * the parent's full width.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplashTopFillBelowReference(
    private val referencedLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Linking to the reference's top, not its bottom, makes the two overlap from the same
        // starting line; the child keeps its own height.
        constrainScope.top.linkTo(referencedLayout.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
