/*
 * Places an element to the right of anchorRef, starting at the anchor's top plus topMargin and at
 * its end plus startMargin. The element ends at endRef's start.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NewsContentTitleConstraint(
    val topMargin: Dp,
    val startMargin: Dp,
    val anchorRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = anchorRef.top,
            margin = topMargin
        )
        constraints.start.linkTo(
            anchor = anchorRef.end,
            margin = startMargin
        )
        constraints.end.linkTo(
            anchor = endRef.start
        )
        // In NewsContentLayout the description links its top back to this bottom. The two texts
        // therefore form a vertical chain between the image's top and bottom margins.
        constraints.bottom.linkTo(
            anchor = bottomRef.top
        )
        // fillToConstraints makes the width exactly the gap between anchorRef's end plus
        // startMargin and endRef's start, which lets long titles ellipsize.
        constraints.width = Dimension.fillToConstraints
    }
}
