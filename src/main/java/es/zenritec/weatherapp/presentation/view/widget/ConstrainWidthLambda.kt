/*
 * Constraint block for one ConstraintLayout child that pins its top to the parent's top, links its
 * start and end to the parent with the same margin, and sets a capped width.
 */
package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class ConstrainWidthLambda(
    private val margin: androidx.compose.ui.unit.Dp,
    private val maxWidth: androidx.compose.ui.unit.Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start, margin = margin)
        ref.end.linkTo(ref.parent.end, margin = margin)
        // The width fills the space between the margins but never exceeds maxWidth. For example, a
        // 400dp parent with 16dp margins leaves 368dp, so with maxWidth 300dp the width is 300dp;
        // a 320dp parent leaves 288dp, which is under the cap and is used as is.
        ref.width = Dimension.fillToConstraints.atMost(maxWidth)
    }
}
