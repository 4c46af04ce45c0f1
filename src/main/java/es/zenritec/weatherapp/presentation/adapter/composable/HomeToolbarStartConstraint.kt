/*
 * Settings button constraint: it links to the layout's top and bottom to centre vertically and
 * pins to the start edge.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("FunctionName")
internal object HomeToolbarStartConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
