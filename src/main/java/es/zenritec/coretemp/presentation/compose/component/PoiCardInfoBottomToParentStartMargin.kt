/*
 * Constraint block that places an element at the parent's start, vertically between the anchor's
 * bottom and the parent's bottom.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoBottomToParentStartMargin(
    private val anchor: ConstrainedLayoutReference,
    private val margin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        // One margin serves both vertical gaps, e.g. 4dp gives 4dp above and 4dp below.
        bottom.linkTo(parent.bottom, margin = margin)
        start.linkTo(parent.start)
        top.linkTo(anchor.bottom, margin = margin)
    }
}
