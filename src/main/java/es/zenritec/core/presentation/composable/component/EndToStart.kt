/*
 * A constraint block that puts an element's end against the reference's start. It also links top
 * and bottom to the reference's, so the element is aligned vertically with it.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndToStart(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(reference.start)
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
    }
}
