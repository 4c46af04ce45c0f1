/*
 * Pins an element to its parent's top, bottom and end edges, leaving start free, so it is
 * vertically centred at the end side.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object HomeToolbarParentBounds : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
