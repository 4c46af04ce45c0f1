/*
 * Stateless constraint block, shared as a single object, that pins an element to the parent's
 * bottom-end corner.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

internal object PoiCardInfoEndBottomParent : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
