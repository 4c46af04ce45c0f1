/*
 * Places an element horizontally between two sibling references: its start links to
 * startReference's end and its end to endReference's start. Vertically it sits between the
 * parent's top, offset by topMargin, and the parent's bottom. With no bias set, both pairs of
 * links center it.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeShimmerTopStartEndConstraint(
    private val topMargin: Dp,
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = topMargin)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
    }
}
