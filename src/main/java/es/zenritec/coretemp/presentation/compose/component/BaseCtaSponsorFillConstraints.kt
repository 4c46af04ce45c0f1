/*
 * Stretches a ConstraintLayout child from top to bottom of the parent, and across from
 * startAnchor's end to the parent's end minus endMargin.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

class BaseCtaSponsorFillConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = endMargin)
            start.linkTo(startAnchor.end)
            top.linkTo(parent.top)
            // fillToConstraints sets the width to exactly the span between startAnchor's end and
            // the end margin, rather than wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
