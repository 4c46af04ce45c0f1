/*
 * Constraint block that pins an element to the parent's end with its bottom 8dp above the anchor's
 * top, leaving the top unlinked.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoEndBottomAbove(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(parent.end)
        bottom.linkTo(anchor.top, margin = 8.dp)
    }
}
