/*
 * Pins the element to the parent's start and centres it vertically between the parent's top and
 * bottom, with no margins.
 */
package es.zenritec.notifications.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopBottomConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}
