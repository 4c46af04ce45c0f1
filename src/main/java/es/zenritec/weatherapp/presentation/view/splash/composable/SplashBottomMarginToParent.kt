/*
 * Centers a ConstraintLayout child vertically between the parent's top and a point bottomBias
 * above the parent's bottom.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class SplashBottomMarginToParent(
    private val bottomBias: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // With an 800 dp parent, bottomBias 40.dp and a 100 dp child, the space is 0 to 760 dp, so
        // the child sits at 330 to 430 dp.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = bottomBias)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
