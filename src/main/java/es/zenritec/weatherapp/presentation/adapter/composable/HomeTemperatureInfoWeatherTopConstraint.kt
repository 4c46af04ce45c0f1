/*
 * Icon box constraint: linking top and bottom to the layout centres it vertically, and start pins
 * it to the start edge, with no end link.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("FunctionName")
internal object HomeTemperatureInfoWeatherTopConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
