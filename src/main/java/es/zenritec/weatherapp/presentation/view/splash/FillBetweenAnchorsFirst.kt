/*
 * Constraint block that stretches a composable across the parent's width and over the vertical
 * band between two horizontal anchors.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

private class FillBetweenAnchorsFirst(
    private val bottomAnchor: HorizontalAnchor,
    private val topAnchor: HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The bottom goes to the first constructor argument and the top to the second; anchors
            // at 100dp and 300dp produce a 200dp tall element.
            bottom.linkTo(bottomAnchor)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(topAnchor)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
