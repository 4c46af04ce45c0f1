/*
 * Constraint block that aligns an element to the parent's end and gives it the anchor's vertical
 * span, top to top and bottom to bottom, with width filled.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoEndToParentFill(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(parent.end)
        top.linkTo(anchor.top)
        bottom.linkTo(anchor.bottom)
        width = Dimension.fillToConstraints
    }
}
