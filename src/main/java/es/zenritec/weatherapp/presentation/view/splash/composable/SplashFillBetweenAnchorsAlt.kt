/*
 * Fills the space between two horizontal anchors with a ConstraintLayout child, spanning the
 * parent horizontally and sized in both directions by its links.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

/**
 * Parameter order is bottom anchor then top anchor, which is the reverse of how invoke links them.
 */
private class SplashFillBetweenAnchorsAlt(
    private val bottomAnchor: HorizontalAnchor,
    private val topAnchor: HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAnchor)
        constrainScope.bottom.linkTo(bottomAnchor)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Both dimensions use fillToConstraints, so the child's own measured size is ignored and
        // only the anchor positions decide it.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
