/*
 * Constraint block that pins an element to the parent's bottom edge and both sides, and stretches
 * its width to the full span between start and end.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainBottomFill : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.end.linkTo(anchor = scope.parent.end)
        scope.start.linkTo(anchor = scope.parent.start)
        scope.width = Dimension.fillToConstraints
    }
}
