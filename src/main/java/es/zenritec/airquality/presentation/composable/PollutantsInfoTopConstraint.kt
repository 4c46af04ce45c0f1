/*
 * Constraint block for a child placed between the parent's start and another reference: it is
 * centred vertically, its start sits 8 dp from the parent's start, and its end sits 8 dp before
 * the reference's start.
 */
package es.zenritec.airquality.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class PollutantsInfoTopConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = 8.dp)
            end.linkTo(reference.start, margin = 8.dp)
            height = Dimension.wrapContent
            // The width fills the span between those two horizontal anchors.
            width = Dimension.fillToConstraints
        }
    }
}
