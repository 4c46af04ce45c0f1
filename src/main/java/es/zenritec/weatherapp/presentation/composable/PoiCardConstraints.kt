/*
 * Supplies a reusable constraint block for one card child. The class implements (ConstrainScope)
 * -> Unit, so an instance can be passed where constrainAs expects a lambda. Invoking it places the
 * child below bgIcon, above the parent bottom, and between the parent's side edges.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PoiCardConstraints(
    private val bgIcon: ConstrainedLayoutReference,
    private val verticalMargin: Dp,
    private val margin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The side insets use verticalMargin, not margin, and start and end get the same value.
        constrainScope.start.linkTo(constrainScope.parent.start, margin = verticalMargin)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = verticalMargin)
        // The top and bottom use margin, so the child sits between the bottom of bgIcon and the
        // parent's bottom edge.
        constrainScope.top.linkTo(bgIcon.bottom, margin = margin)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = margin)
        // fillToConstraints makes the width span the start-to-end links minus the insets; for
        // example, a 360dp parent with 12dp insets gives 336dp.
        constrainScope.width = Dimension.fillToConstraints
    }
}
