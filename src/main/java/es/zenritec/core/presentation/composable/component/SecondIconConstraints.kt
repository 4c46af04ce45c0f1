/*
 * Constraint block that lines up an item's bottom and top with the given references and places its
 * end exactly at startRef's start.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SecondIconConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // With no margin argument, the item sits flush against the start of the reference that
            // follows it.
            end.linkTo(startRef.start)
            top.linkTo(topRef.top)
        }
    }
}
