package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Adds no links, so the default logo box keeps its default placement.
 */
internal object SplashNoopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) = Unit
}
