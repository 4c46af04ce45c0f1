/*
 * Constraint block that adds no constraints; SplashScreen uses it for the sponsored logo image.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object SplashEmptyConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = Unit
}
