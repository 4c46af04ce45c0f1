/*
 * Places an item under an anchor, 4dp below its bottom edge, and ties it to the parent bottom, so
 * it sits between them. Its width spans the parent inside equal side margins, but no wider than a
 * cap.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.constraintlayout.compose.atMost
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class AnchoredCardConstraints(
    private val horizontalMargin: Dp,
    private val anchorRef: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
    private val maxWidth: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            end.linkTo(parent.end, horizontalMargin)
            start.linkTo(parent.start, horizontalMargin)
            top.linkTo(anchorRef.bottom, margin = 4.dp)
            bottom.linkTo(parent.bottom, bottomMargin)
            // With a 400dp parent, 16dp margins and a 320dp cap, the span is 368dp, so the width
            // becomes 320dp, centred between the side links.
            width = Dimension.fillToConstraints.atMost(maxWidth)
        }
}
