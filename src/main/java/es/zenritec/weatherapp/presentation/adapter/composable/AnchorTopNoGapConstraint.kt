package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the target element directly below [anchorRef] with zero gap. */
internal class AnchorTopNoGapConstraint(
    private val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Equivalent to AnchorTopConstraint with a zero topGap; no horizontal or bottom links are set.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchorRef.bottom)
        }
    }
}
