/*
 * Constraint block for a Compose ConstraintLayout item that aligns its bottom and top with two
 * given references and puts its end at a third reference's start.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FirstIconConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // No margin is passed, so this item's end touches startRef's start directly.
            end.linkTo(startRef.start)
            top.linkTo(topRef.top)
        }
    }
}
