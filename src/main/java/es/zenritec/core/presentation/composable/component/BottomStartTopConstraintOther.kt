/*
 * Attaches a child to its parent's bottom, start and top edges, so it is anchored at the start
 * side and spans the parent vertically.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

object BottomStartTopConstraintOther : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)
    }
}
