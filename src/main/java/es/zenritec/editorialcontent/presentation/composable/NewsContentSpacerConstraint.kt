/*
 * Constrains a fixed-size element to the parent's end and to both the top and bottom of anchorRef.
 * With no height dimension set, it is centred vertically against the anchor.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NewsContentSpacerConstraint(
    val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(
            anchor = anchorRef.top
        )
        constraints.end.linkTo(
            anchor = constraints.parent.end
        )
        constraints.bottom.linkTo(
            anchor = anchorRef.bottom
        )
    }
}
