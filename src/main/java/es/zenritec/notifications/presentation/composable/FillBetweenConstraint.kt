/*
 * Stretches an element across the gap bounded by three sibling references and the parent's bottom.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenConstraint(
    private val margin: Dp,
    private val endRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The margin applies to the bottom, end and start links only; the top sits flush under
            // topRef.
            bottom.linkTo(parent.bottom, margin = margin)
            end.linkTo(endRef.start, margin = margin)
            start.linkTo(startRef.end, margin = margin)
            top.linkTo(topRef.bottom)
            // fillToConstraints spans the anchored gaps, so with endRef's start at 300, startRef's
            // end at 60 and a margin of 8, the width is 300 - 8 - (60 + 8) = 224.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
