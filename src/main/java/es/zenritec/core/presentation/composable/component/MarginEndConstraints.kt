/*
 * Constraint block that aligns an item's bottom and top with two references and ends it at
 * startRef's start, leaving margin between them.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

private class MarginEndConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val margin: Dp,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // With a margin of 8.dp, for example, an 8 dp gap stays between this item's end and
            // the reference's start.
            end.linkTo(startRef.start, margin = margin)
            top.linkTo(topRef.top)
        }
    }
}
