/*
 * Applies the same four parent links as FillParentConstraint, centring the element in its parent
 * at its own size.
 */
package es.zenritec.notifications.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentThirdConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
