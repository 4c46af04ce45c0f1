/*
 * Makes a ConstraintLayout child cover its parent completely by linking all four edges to the
 * parent and filling both dimensions.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Holds no state, so the single object instance can be shared by every child that needs to cover
 * the parent.
 */
private object SplashFillParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
