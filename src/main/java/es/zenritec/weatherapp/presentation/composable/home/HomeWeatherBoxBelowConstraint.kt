/*
 * Reusable constraint block for constrainAs that links only the element's top to the given
 * reference's bottom, leaving horizontal position and size unconstrained.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherBoxBelowConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Ancla el elemento justo debajo de [reference].
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = this.reference.bottom)
    }
}
