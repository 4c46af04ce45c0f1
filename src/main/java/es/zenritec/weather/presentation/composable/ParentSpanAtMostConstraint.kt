/*
 * Pins a child to the parent's top and stretches it across the parent, but never wider than
 * maxWidth.
 */
package es.zenritec.weather.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.compose.ui.unit.Dp

internal class ParentSpanAtMostConstraint(private val maxWidth: Dp) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // For example, a 300dp parent gives a 300dp child, while a 600dp parent with maxWidth
        // 400dp gives a 400dp child.
        scope.width = Dimension.fillToConstraints.atMost(maxWidth)
    }
}
