/*
 * Builds a constraint block that ties an item to the parent bottom and end, with an end margin.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Anchored at the bottom with an end margin. */
private class EndMarginConstraints(
    private val endMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // Only the bottom and end anchors are linked; this block sets no top or start link.
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, endMargin)
            width = Dimension.fillToConstraints
        }
}
