/*
 * Pins an element's top to its parent's top, offset downward by topMargin dp, leaving horizontal
 * placement unconstrained.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class HomeWeatherTopMargin(
    private val topMargin: Float,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = topMargin.dp)
    }
}
