/*
 * Gives a ConstraintLayout child the parent's full width and bounds it vertically between an 80 dp
 * inset from the parent's top and the top of the referenced sibling.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplashBelowReferenceWithTopMarginSecond(
    private val referencedLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // In a 600 dp parent with the sibling's top at 400 dp, the vertical space is 80 to 400 dp,
        // so a 120 dp child is centered at 180 to 300 dp.
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 80.dp)
        constrainScope.bottom.linkTo(referencedLayout.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
