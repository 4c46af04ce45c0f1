/*
 * Pins an element to its parent's top with topMargin and to both sides with horizontalMargin, so
 * its width fills the space between those edges without ever exceeding maxWidth.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

class WindLegendFillWidthConstraint(private val horizontalMargin : Dp, private val topMargin : Dp, private val maxWidth : Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.end.linkTo(scope.parent.end,horizontalMargin)
        scope.start.linkTo(scope.parent.start,horizontalMargin)
        scope.top.linkTo(scope.parent.top,topMargin)
        // For example, a 400dp parent with 16dp margins leaves 368dp; with maxWidth at 300dp the
        // width becomes 300dp, and the element is centred between the two margins.
        scope.width = (Dimension.fillToConstraints.atMost(maxWidth))
    }
}
