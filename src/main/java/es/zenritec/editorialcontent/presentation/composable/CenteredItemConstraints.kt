/*
 * Builds a constraint block that fits an item vertically between two sibling references, with
 * equal side margins.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Anchored between [previousRef] and [nextRef]. */
private class CenteredItemConstraints(
    private val topMargin: Dp,
    private val sideMargin: Dp,
    private val nextRef: ConstrainedLayoutReference,
    private val previousRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // With both top and bottom linked and the default wrap-content height, the item sits
            // between previousRef's bottom plus topMargin and nextRef's top.
            bottom.linkTo(nextRef.top)
            top.linkTo(previousRef.bottom, topMargin)
            end.linkTo(parent.end, sideMargin)
            start.linkTo(parent.start, sideMargin)
            // The width spans the parent minus sideMargin on each side, for example 360dp minus 2
            // × 12dp gives 336dp.
            width = Dimension.fillToConstraints
        }
}
