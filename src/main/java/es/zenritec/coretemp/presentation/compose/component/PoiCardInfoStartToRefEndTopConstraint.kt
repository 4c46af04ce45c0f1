/*
 * Puts an element at the parent's top and directly after a reference's end, without margins or a
 * width rule.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoStartToRefEndTopConstraint(private val leftRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leftRef.end)
        scope.top.linkTo(scope.parent.top)
    }
}
