/*
 * A constraint block that places a child below the anchor with topMargin, pins its bottom to the
 * parent's bottom with bottomMargin, and aligns its start with the parent's start. The constructor
 * takes bottomMargin before topMargin, so callers must pass them in that order.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PoiCardInfoTopConstraint(
    private val anchorReference: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
    private val topMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs.bottom) {
            linkTo(constrainAs.parent.bottom, bottomMargin)
        }

        with(constrainAs.start) {
            linkTo(constrainAs.parent.start)
        }

        with(constrainAs.top) {
            linkTo(anchorReference.bottom, topMargin)
        }
    }
}
