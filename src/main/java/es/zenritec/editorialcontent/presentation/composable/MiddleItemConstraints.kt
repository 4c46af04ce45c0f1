/*
 * Builds a constraint block that places an item between a previous and a next reference, inset by
 * side margins.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Placed below [previousRef] and above [nextRef], with side margins.
 */
private class MiddleItemConstraints(
    private val nextRef: ConstrainedLayoutReference,
    private val sideMargin: Dp,
    private val previousRef: ConstrainedLayoutReference,
    private val topMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // The next reference's top bounds the item from below, with no margin. The previous
            // reference's bottom plus topMargin bounds it from above.
            bottom.linkTo(nextRef.top)
            end.linkTo(parent.end, sideMargin)
            start.linkTo(parent.start, sideMargin)
            top.linkTo(previousRef.bottom, topMargin)
            // With a 400dp parent and a 16dp side margin, the width is 368dp.
            width = Dimension.fillToConstraints
        }
}
