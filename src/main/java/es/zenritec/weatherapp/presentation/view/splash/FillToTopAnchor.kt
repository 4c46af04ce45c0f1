/*
 * Constraint block that fills the parent's width and stretches a composable from a horizontal
 * anchor down to the parent's bottom.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

private class FillToTopAnchor(
    private val topAnchor: HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // Only the top edge depends on the anchor: with an anchor at 200dp in an 800dp parent,
            // the element is 600dp tall.
            top.linkTo(topAnchor)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
