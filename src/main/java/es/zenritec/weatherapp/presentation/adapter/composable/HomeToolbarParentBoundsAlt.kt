/*
 * Applies the same top, bottom and end links to the parent as HomeToolbarParentBounds, centring an
 * element vertically at the parent's end edge.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object HomeToolbarParentBoundsAlt : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
