/*
 * Provides a constraint lambda that ties a child's start and end to the parent's edges and places
 * its top below another reference.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Sticks to both parent edges and anchors the top below [anchorRef]. */
internal class ParentEdgesAnchorTopA(
    private val anchorRef: ConstrainedLayoutReference,
    private val topGap: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // The topGap margin is measured from anchorRef's bottom edge.
            top.linkTo(anchorRef.bottom, margin = topGap)
        }
    }
}
