/*
 * Constraint block that anchors an element to the parent's top and insets both sides by the same
 * margin, given in dp.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class HorizontalMarginConstraint(
    private val horizontalMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top)
        scope.start.linkTo(anchor = scope.parent.start, margin = horizontalMargin.dp)
        scope.end.linkTo(anchor = scope.parent.end, margin = horizontalMargin.dp)
        // The width fills the space between the margins. For example, a 360dp parent with a margin
        // of 16 gives 360 − 2×16 = 328dp.
        scope.width = Dimension.fillToConstraints
    }
}
