/*
 * Constraint block spanning the parent from top to bottom and from the parent start to the given
 * reference's start, so the composable ends where the reference begins.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherTemperatureStartAnchor(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom)
        it.end.linkTo(reference.start)
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
    }
}
