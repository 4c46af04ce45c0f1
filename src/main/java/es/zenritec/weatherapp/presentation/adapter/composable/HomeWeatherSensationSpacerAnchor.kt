package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Same links as HomeWeatherSensationFullWidth, used for the spacer when there is no sensation.
 */
internal object HomeWeatherSensationSpacerAnchor : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
    }
}
