/*
 * Constraint block that centers a composable horizontally within the parent and puts its top at
 * the bottom of the given reference, stacking it underneath.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherSensationBelowFirst(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.start.linkTo(it.parent.start)
        it.top.linkTo(reference.bottom)
    }
}
