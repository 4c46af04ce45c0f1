/*
 * Stretches a child between all four parent edges, filling the parent's height and its width up to
 * maxWidth dp. When the parent is wider, the child stays at maxWidth and the paired start and end
 * links centre it.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class ShimmerFillConstraint(
    private val maxWidth: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints.atMost(maxWidth.dp)
        scope.height = Dimension.fillToConstraints
    }
}
