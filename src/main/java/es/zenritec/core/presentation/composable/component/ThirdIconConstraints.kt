/*
 * Constraint block that places an item's end at startRef's start and aligns its bottom and top
 * with the other two given references.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThirdIconConstraints(
    private val bottomRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(bottomRef.bottom)
            // No margin is given, so this item ends exactly where the referenced item begins.
            end.linkTo(startRef.start)
            top.linkTo(topRef.top)
        }
    }
}
