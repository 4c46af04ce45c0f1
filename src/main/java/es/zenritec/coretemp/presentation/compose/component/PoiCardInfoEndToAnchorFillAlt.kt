/*
 * Constraint block with the same links as PoiCardInfoEndToAnchorFill: top at the parent's top, end
 * at the anchor's start, and width filling the constraints.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoEndToAnchorFillAlt(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(anchor.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
