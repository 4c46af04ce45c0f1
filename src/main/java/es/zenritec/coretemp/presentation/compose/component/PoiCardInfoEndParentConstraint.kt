/*
 * Anchors an element at the parent's top-end corner, without margins, keeping its own measured
 * width.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

internal object PoiCardInfoEndParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
