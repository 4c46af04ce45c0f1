/*
 * Constraint block that matches an item's bottom and top to two references and ends it at
 * startRef's start, with margin passed as linkTo's positional margin.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

private class SecondRowConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val margin: Dp,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // The margin keeps space before the next reference; with 4.dp, for example, a 4 dp gap
            // stays between this end and that start.
            end.linkTo(startRef.start, margin)
            top.linkTo(topRef.top)
        }
    }
}
