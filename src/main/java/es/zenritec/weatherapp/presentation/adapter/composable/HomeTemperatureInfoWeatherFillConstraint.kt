/*
 * Constraint for the main temperature: it links all four edges to the layout and stretches the
 * height between top and bottom, leaving the width content-sized and centred horizontally.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionName")
internal object HomeTemperatureInfoWeatherFillConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            height = Dimension.fillToConstraints
        }
    }
}
