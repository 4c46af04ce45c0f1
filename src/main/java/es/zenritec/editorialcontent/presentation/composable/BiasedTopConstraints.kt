/*
 * Pins an item to the parent top, offset by the given Dp, and stretches its width across the
 * parent.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class BiasedTopConstraints(
    private val bias: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // The Dp named bias is used as a plain top margin here; no bottom link is set, so
            // nothing pulls the item downward.
            top.linkTo(parent.top, bias)
            width = Dimension.fillToConstraints
        }
}
