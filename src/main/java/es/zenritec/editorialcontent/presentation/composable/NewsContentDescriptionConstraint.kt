/*
 * Positions a text element as a constraint block for constrainAs. It spans from startRef's end
 * plus startMargin to endRef's start, and fillToConstraints stretches its width across that gap
 * instead of letting the text set it.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NewsContentDescriptionConstraint(
    val startMargin: Dp,
    val bottomMargin: Dp,
    val topRef: ConstrainedLayoutReference,
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = topRef.bottom
        )
        constraints.start.linkTo(
            anchor = startRef.end,
            margin = startMargin
        )
        constraints.end.linkTo(
            anchor = endRef.start
        )
        // The bottom is pinned to startRef's bottom rather than anything below topRef. In
        // NewsContentLayout this lifts the description bottomMargin above the image's lower edge.
        constraints.bottom.linkTo(
            startRef.bottom,
            margin = bottomMargin
        )
        constraints.width = Dimension.fillToConstraints
    }
}
