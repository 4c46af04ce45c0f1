/*
 * Places an element directly after a reference's end with no gap, vertically centred in the parent
 * by its top and bottom links.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoStartToRefBottomTopConstraint(private val leftRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leftRef.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
    }
}
