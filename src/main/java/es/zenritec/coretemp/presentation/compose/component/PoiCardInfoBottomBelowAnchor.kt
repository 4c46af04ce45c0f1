/*
 * Constraint block that pins an element to the parent's end and top, and stops its bottom above a
 * given anchor.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoBottomBelowAnchor(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        // Fixed 8dp gap between this element's bottom edge and the anchor's top.
        bottom.linkTo(anchor.top, margin = 8.dp)
    }
}
