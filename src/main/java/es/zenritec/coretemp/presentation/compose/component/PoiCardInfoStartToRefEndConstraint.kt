/*
 * Places an element just after a reference's end and at the parent's top, with no margin and its
 * own measured width.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoStartToRefEndConstraint(private val leftRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leftRef.end)
        scope.top.linkTo(scope.parent.top)
    }
}
