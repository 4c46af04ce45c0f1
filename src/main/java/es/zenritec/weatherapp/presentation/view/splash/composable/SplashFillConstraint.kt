/*
 * Pins an element's top and bottom to the parent and leaves its width to the element's own
 * modifiers, such as fillMaxSize.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object SplashFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        bottom.linkTo(parent.bottom)
        top.linkTo(parent.top)
    }
}
