/*
 * A stateless constraint block with a single shared instance. It pins a child to the parent's
 * start and bottom edges and leaves its top and end unconstrained.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

internal object PoiCardStartBottomConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs.start) {
            linkTo(constrainAs.parent.start)
        }

        with(constrainAs.bottom) {
            linkTo(constrainAs.parent.bottom)
        }
    }
}
