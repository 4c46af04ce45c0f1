/*
 * Pins an element to the parent's end and links its top and bottom to the parent; start stays
 * unconstrained.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
