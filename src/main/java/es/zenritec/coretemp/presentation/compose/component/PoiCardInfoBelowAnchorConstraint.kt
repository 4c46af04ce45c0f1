/*
 * A constraint block for ConstraintLayout's constrainAs. It links a child's top to the bottom of
 * the given anchor, and its start and end to the parent's edges. The child therefore sits directly
 * under the anchor, spanning or centred between the parent's sides.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoBelowAnchorConstraint(
    private val anchorReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs.top) {
            linkTo(anchorReference.bottom)
        }

        with(constrainAs.start) {
            linkTo(constrainAs.parent.start)
        }

        with(constrainAs.end) {
            linkTo(constrainAs.parent.end)
        }
    }
}
