/*
 * Single shared, stateless constraint that pins a child to the parent's top and stretches it from
 * the parent's start edge to its end edge.
 */
package es.zenritec.weather.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentSpanConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.width = Dimension.fillToConstraints
    }
}
