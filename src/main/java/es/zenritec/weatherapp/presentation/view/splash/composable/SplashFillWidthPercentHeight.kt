/*
 * Docks a ConstraintLayout child to the parent's bottom at full width, with a height fixed as a
 * fraction of the parent's height.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object SplashFillWidthPercentHeight : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.width = Dimension.fillToConstraints
        // Only the bottom edge is linked vertically, so the child grows upward; in an 800 dp
        // parent, 0.376f gives 300.8 dp.
        constrainScope.height = Dimension.percent(0.376f)
    }
}
