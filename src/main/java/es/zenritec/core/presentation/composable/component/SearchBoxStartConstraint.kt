/*
 * Constraint block that links the constrained element's start anchor to its parent's start, then
 * reads its end anchor.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal class SearchBoxStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end

        throw NullPointerException()
    }
}
