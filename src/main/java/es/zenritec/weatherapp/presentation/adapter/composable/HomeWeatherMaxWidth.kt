/*
 * Centres an element horizontally between the parent's start and end, letting it fill that span up
 * to maxWidth dp.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class HomeWeatherMaxWidth(
    private val maxWidth: Float,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // A 360dp parent with maxWidth 400 gives width 360; a 600dp parent caps it at 400, centred
        // between both links.
        scope.width = Dimension.fillToConstraints.atMost(maxWidth.dp)
    }
}
