/*
 * Constrains a composable to the parent's top and to both sides with a margin.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

class ConstrainWidthBlock(private val horizontalMargin: Dp, private val maxWidth: Dp) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.start.linkTo(constrain.parent.start, horizontalMargin)
        constrain.end.linkTo(constrain.parent.end, horizontalMargin)
        // The width fills between the margins but stops at maxWidth. With a 400dp parent, 16dp
        // margins and a 300dp maximum, 368dp is available and 300dp is used.
        constrain.width = Dimension.fillToConstraints.atMost(maxWidth)
    }
}
