/*
 * Places an element right of a reference after a gap, top-aligned with it and stretched to the
 * parent's end.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoStartGapRefConstraint(
    private val leftRef: ConstrainedLayoutReference,
    private val gap: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leftRef.end, margin = gap)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(leftRef.top)
        // The width is the space left between leftRef's end plus gap and the parent's end.
        scope.width = Dimension.fillToConstraints
    }
}
