/*
 * Anchors a child to its parent's top and stretches it between start and end, with the same margin
 * inset on both sides.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class MarginConstraint(val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.start.linkTo(constraint.parent.start, margin = margin)
        constraint.end.linkTo(constraint.parent.end, margin = margin)
        // fillToConstraints makes the width fill the space between the two links, so a 360dp
        // parent with a 16dp margin gives a 328dp-wide child.
        constraint.width = Dimension.fillToConstraints
    }
}
