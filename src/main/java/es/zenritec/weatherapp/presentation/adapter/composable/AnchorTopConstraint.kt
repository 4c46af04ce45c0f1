/*
 * Supplies a constraint lambda that a child of a Compose ConstraintLayout passes to constrainAs so
 * that it sits below another reference.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the target element below [anchorRef] with a [topGap] gap. */
internal class AnchorTopConstraint(
    private val anchorRef: ConstrainedLayoutReference,
    private val topGap: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the top edge is linked, so start, end and bottom stay unconstrained.
            top.linkTo(anchorRef.bottom, margin = topGap)
        }
    }
}
