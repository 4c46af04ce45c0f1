/*
 * Constraint block placing a composable between the end of the given reference and the parent end,
 * with its top pinned to the parent top.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeWeatherTemperatureEndAnchor(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.start.linkTo(reference.end)
        it.top.linkTo(it.parent.top)
    }
}
