/*
 * Places an element at the parent's top, spanning from the parent's start to the start of a
 * reference on its right.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PoiCardInfoEndToRefConstraint(private val rightRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(rightRef.start)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // The width fills that span instead of overlapping rightRef.
        scope.width = Dimension.fillToConstraints
    }
}
