/*
 * Constraint block that places an element under a reference with a top margin, links it between
 * equal side margins and caps its width.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class HomeWeatherBoxPssConstraint(
    private val topMargin: Dp,
    private val sideMargin: Dp,
    private val maxWidth: Dp,
    private val bottomReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Coloca el elemento debajo de [bottomReference] con el margen superior y los laterales dados,
     * limitando su ancho a [maxWidth].
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = this.bottomReference.bottom, margin = this.topMargin)
        scope.start.linkTo(anchor = scope.parent.start, margin = this.sideMargin)
        scope.end.linkTo(anchor = scope.parent.end, margin = this.sideMargin)
        // fillToConstraints stretches the width between both links minus the margins, and atMost
        // caps it. For example, a 400 dp parent with 16 dp margins and a 300 dp maximum gives 300
        // dp, centred in the 368 dp space.
        scope.width = Dimension.fillToConstraints.atMost(this.maxWidth)
    }
}
