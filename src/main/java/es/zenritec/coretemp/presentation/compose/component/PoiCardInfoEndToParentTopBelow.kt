/*
 * Constraint block that pins an element to the parent's end, with its top directly under the
 * anchor's bottom and no margin.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoEndToParentTopBelow(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(parent.end)
        top.linkTo(anchor.bottom)
    }
}
