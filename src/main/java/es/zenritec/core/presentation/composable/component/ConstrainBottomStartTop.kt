/*
 * Constraint block linking an element's top and bottom to the parent, so it is vertically centered
 * at the default bias, with its start at the parent's start.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomStartTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.start.linkTo(anchor = scope.parent.start)
        scope.top.linkTo(anchor = scope.parent.top)
    }
}
