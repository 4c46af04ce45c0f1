/*
 * Constraint block that pins an element to the parent's top and ends it at the anchor's start,
 * with its width stretched to fill those constraints.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoEndToAnchorFill(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(anchor.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
