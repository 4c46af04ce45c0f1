/*
 * Stretches a ConstraintLayout child over the parent's full width and over the height from a given
 * horizontal anchor down to the parent's bottom.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

private class SplashFillBelowTopAnchor(
    private val topAnchor: HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The anchor can be any horizontal line, such as a guideline, barrier or sibling edge; if
        // it sits at 300 dp in an 800 dp parent, the child is 500 dp tall.
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
