package es.zenritec.weatherapp.presentation.composable.home

import androidx.constraintlayout.compose.ConstrainScope

/**
 * It holds no state, so one shared instance serves every caller.
 */
internal object HomeWeatherBoxTopConstraint : (ConstrainScope) -> Unit {
    /**
     * Ancla el elemento a la parte superior del contenedor.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
    }
}
