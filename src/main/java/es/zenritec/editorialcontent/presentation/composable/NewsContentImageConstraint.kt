/*
 * Pins an element to the parent's top-left corner. Its size must come from the modifier, since no
 * dimension is set here.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

class NewsContentImageConstraint() : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = constraints.parent.top
        )
        constraints.start.linkTo(
            anchor = constraints.parent.start
        )
    }
}
