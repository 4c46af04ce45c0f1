/*
 * Constraint for the details composable, built once per margin value. It anchors to the layout's
 * end, offsets the top link by topMargin, and fills the height from there to the bottom.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("FunctionName")
internal class HomeTemperatureInfoWeatherTopMargin(val topMargin: Dp) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            top.linkTo(parent.top, topMargin)
            height = Dimension.fillToConstraints
        }
    }
}
