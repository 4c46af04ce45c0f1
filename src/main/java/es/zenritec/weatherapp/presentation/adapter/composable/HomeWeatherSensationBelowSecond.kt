/*
 * Constraint block that centers a composable horizontally in the parent and pins its top to the
 * bottom edge of the captured reference, stacking it below.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherSensationBelowSecond(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.start.linkTo(it.parent.start)
        it.top.linkTo(reference.bottom)
    }
}
