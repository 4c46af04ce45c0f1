/*
 * Reusable ConstrainScope block that keeps an element at the parent's start and links its top to a
 * reference's bottom and its bottom to the parent's bottom, so it sits between them.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoBelowRefConstraint(private val aboveRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(aboveRef.bottom)
    }
}
