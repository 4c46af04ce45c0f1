package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class HomeWeatherBoxWidthConstraint(
    private val startMargin: Dp,
    private val maxWidth: Dp
) : (ConstrainScope) -> Unit {
    /**
     * Ancla el elemento arriba del contenedor con el mismo margen a cada lado
     * y limita su ancho a [maxWidth].
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start.linkTo(anchor = scope.parent.start, margin = this.startMargin)
        scope.end.linkTo(anchor = scope.parent.end, margin = this.startMargin)
        // The width fills the space between the margins up to maxWidth. For example, a 600dp
        // parent with 16dp margins and a 400dp max gives 400dp, centred.
        scope.width = Dimension.fillToConstraints.atMost(this.maxWidth)
    }
}
