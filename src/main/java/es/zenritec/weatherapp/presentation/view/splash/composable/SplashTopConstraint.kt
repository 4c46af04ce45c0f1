/*
 * Stretches an element from the parent's top down to the top of the given logo reference, matching
 * the parent's width. With the logo's top at 300 dp, the element is 300 dp tall.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SplashTopConstraint(
    private val logoLayoutRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) = with(constraintScope) {
        bottom.linkTo(logoLayoutRef.top)
        top.linkTo(parent.top)
        this.width = Dimension.matchParent
        this.height = Dimension.fillToConstraints
    }
}
