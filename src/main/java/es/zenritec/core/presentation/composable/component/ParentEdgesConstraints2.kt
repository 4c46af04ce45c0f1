/*
 * Links bottom, end and top to the parent and leaves start free, so the element sits at the end
 * edge.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
