/*
 * Both objects leave the ConstrainScope untouched, so a child given either keeps its default
 * placement.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope

private object SplashNoOpConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = Unit
}

internal object SplashNoopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = Unit
}
