/*
 * Places a divider under anchorRef. Its top sits topMargin below the anchor's bottom, it starts at
 * the anchor's start edge, and it runs to the parent's end.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NewsContentDividerConstraint(
    val anchorRef: ConstrainedLayoutReference,
    val topMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = anchorRef.bottom,
            margin = topMargin
        )
        constraints.start.linkTo(
            anchor = anchorRef.start
        )
        constraints.end.linkTo(
            anchor = constraints.parent.end
        )
        // Without fillToConstraints the divider would keep its own measured width instead of
        // stretching between the start and end links.
        constraints.width = Dimension.fillToConstraints
    }
}
