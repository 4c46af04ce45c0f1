/*
 * Pins a ConstraintLayout child to its parent's bottom, start and top edges, leaving the end edge
 * and the width unconstrained.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

object BottomStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)
    }
}
