/*
 * Stateless shared constraint block that pins an element to the parent's bottom-start corner.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

internal object PoiCardInfoStartBottom : (ConstrainScope) -> Unit {
    override fun invoke(verticalAnchor: ConstrainScope): Unit = with(verticalAnchor) {
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
    }
}
