/*
 * Constraint block that keeps an item level with the top and bottom of given references and pins
 * its end to the layout's own end edge.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

private class ParentEndConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val margin: Dp,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // parent is the enclosing ConstraintLayout, so a margin of 16.dp leaves the item 16 dp
            // inside that layout's end.
            end.linkTo(parent.end, margin)
            top.linkTo(topRef.top)
        }
    }
}
