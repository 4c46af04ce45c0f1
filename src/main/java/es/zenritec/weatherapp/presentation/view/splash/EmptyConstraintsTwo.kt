/*
 * Constraint block that adds no links or dimensions, so the element keeps ConstraintLayout
 * defaults.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope

private object EmptyConstraintsTwo : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {}
}
