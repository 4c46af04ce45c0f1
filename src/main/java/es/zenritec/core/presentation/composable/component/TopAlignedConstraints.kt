/*
 * Links an element's top and end to the parent, placing it in the parent's top-end corner.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal class TopAlignedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
}
