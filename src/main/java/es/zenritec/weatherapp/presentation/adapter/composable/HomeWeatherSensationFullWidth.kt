package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the sensation text to the parent's top and spans it from the parent's start to end.
 */
internal object HomeWeatherSensationFullWidth : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
    }
}
