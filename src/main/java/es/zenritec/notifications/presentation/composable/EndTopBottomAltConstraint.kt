/*
 * Pins the end to the parent's end and both top and bottom to the parent, centring the element
 * vertically at the end edge.
 */
package es.zenritec.notifications.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object EndTopBottomAltConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}
