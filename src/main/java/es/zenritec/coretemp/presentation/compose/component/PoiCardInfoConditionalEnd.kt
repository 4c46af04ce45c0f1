/*
 * Constraint block whose horizontal end depends on a flag, while its vertical band matches a
 * reference element and its width stretches to its constraints.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoConditionalEnd(
    private val linkToStart: Boolean,
    private val startAnchor: ConstrainedLayoutReference,
    private val margin: Dp,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        // When true, the end stops margin before startAnchor's start; otherwise it reaches the
        // parent's end.
        if (linkToStart) {
            end.linkTo(startAnchor.start, margin = margin)
        } else {
            end.linkTo(parent.end)
        }
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        // Width fills the space the horizontal links allow instead of wrapping content.
        width = Dimension.fillToConstraints
    }
}
