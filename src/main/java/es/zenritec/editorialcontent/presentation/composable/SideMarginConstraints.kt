/*
 * Pins an item to the parent top and spans its width between equal start and end margins.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class SideMarginConstraints(
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            end.linkTo(parent.end, margin)
            start.linkTo(parent.start, margin)
            top.linkTo(parent.top)
            // With a 360dp parent and a 16dp margin, the width is 328dp; height stays at its
            // default.
            width = Dimension.fillToConstraints
        }
}
