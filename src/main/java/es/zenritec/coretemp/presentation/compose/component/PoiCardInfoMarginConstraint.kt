/*
 * Fills the parent's width at its top, inset from the top, start and end by one shared margin.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoMarginConstraint(private val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = margin)
        scope.start.linkTo(scope.parent.start, margin = margin)
        scope.end.linkTo(scope.parent.end, margin = margin)
        // With fillToConstraints, a 16.dp margin in a 300.dp parent gives a 268.dp wide element.
        scope.width = Dimension.fillToConstraints
    }
}
