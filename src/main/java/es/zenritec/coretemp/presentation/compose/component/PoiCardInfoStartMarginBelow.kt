/*
 * Constraint block that places an element at the parent's start, between the anchor's bottom and
 * the parent's bottom, with the same links as PoiCardInfoBottomToParentStartMargin.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoStartMarginBelow(
    private val anchor: ConstrainedLayoutReference,
    private val margin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        bottom.linkTo(parent.bottom, margin = margin)
        start.linkTo(parent.start)
        top.linkTo(anchor.bottom, margin = margin)
    }
}
