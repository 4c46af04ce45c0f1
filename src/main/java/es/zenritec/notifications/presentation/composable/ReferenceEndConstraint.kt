/*
 * Places an element after anchorRef's end and below the parent's top, using the same margin for
 * both links.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceEndConstraint(private val anchorRef: ConstrainedLayoutReference, private val margin: Dp) :
        (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // For example, a 4.dp margin leaves a 4.dp gap after the anchor and a 4.dp gap below
            // the top.
            start.linkTo(anchorRef.end, margin = margin)
            top.linkTo(parent.top, margin = margin)
        }
    }

}
