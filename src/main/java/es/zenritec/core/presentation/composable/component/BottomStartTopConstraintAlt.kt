/*
 * A constraint block that links a child's bottom, start and top to the matching parent edges, with
 * no end link or width rule.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

object BottomStartTopConstraintAlt : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)

    }
}
