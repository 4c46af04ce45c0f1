/*
 * Centres an element horizontally at the parent's top, letting it fill the parent's width up to a
 * cap.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class PoiCardInfoMaxWidthConstraint(private val maxWidth: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // For example, a 360.dp parent and a 240.dp cap give a 240.dp element centred between the
        // start and end links.
        scope.width = Dimension.fillToConstraints.atMost(maxWidth)
    }
}
