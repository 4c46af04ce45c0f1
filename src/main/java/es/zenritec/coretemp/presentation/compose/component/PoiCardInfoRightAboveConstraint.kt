/*
 * Places an element below one reference and spans it from the parent's start to the start of a
 * second reference on its right.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoRightAboveConstraint(
    private val rightRef: ConstrainedLayoutReference,
    private val aboveRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(rightRef.start)
        scope.start.linkTo(scope.parent.start)
        // Only this link carries a margin, a fixed 5.dp gap under aboveRef.
        scope.top.linkTo(aboveRef.bottom, margin = 5.dp)
        scope.width = Dimension.fillToConstraints
    }
}
