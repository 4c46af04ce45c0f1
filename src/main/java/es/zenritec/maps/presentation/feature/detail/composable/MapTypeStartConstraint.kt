/*
 * Sets an item at the parent's start with a margin and ties its top and bottom to a reference's
 * top and bottom, keeping it vertically aligned with that reference.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

private class MapTypeStartConstraint(
    private val reference: ConstrainedLayoutReference,
    private val startMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start, startMargin)
        scope.top.linkTo(reference.top)
    }
}
