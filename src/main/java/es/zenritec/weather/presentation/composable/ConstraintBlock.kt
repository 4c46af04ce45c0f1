/*
 * Builds a ConstraintLayout constraint lambda that pins a child to the parent's top between equal
 * side margins.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

/**
 * Width fills the space between the margins but is capped at maxWidth.
 */
internal fun constraintBlock(startMargin: Dp, maxWidth: Dp): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, margin = startMargin)
    start.linkTo(parent.start, margin = startMargin)
    top.linkTo(parent.top)
    width = Dimension.fillToConstraints.atMost(maxWidth)
}
