/*
 * Stretches an item over the whole parent, leaving a bottom margin. The width is capped.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.constraintlayout.compose.atMost
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class FullWidthBottomConstraints(
    private val bottomMargin: Dp,
    private val maxWidth: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            bottom.linkTo(parent.bottom, bottomMargin)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // With a 400×800dp parent, a 24dp bottom margin and a 360dp cap, the item is 360dp
            // wide and centred, and 776dp tall.
            width = Dimension.fillToConstraints.atMost(maxWidth)
            height = Dimension.fillToConstraints
        }
}
