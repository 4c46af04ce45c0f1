/*
 * Pins a child below the parent's top with a topMargin dp gap and spans it from start to end,
 * capped at maxWidth dp and centred when the parent is wider; its height is left to its content.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class TopMarginConstraint(
    private val topMargin: Float,
    private val maxWidth: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = topMargin.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints.atMost(maxWidth.dp)
    }
}
