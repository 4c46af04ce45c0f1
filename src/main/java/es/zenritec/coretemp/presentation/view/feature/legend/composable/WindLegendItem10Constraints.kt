/*
 * Aligns an element's end edge with one reference's end and places it below a second reference, so
 * successive items stack downward in one column aligned on the end side.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem10Constraints(
  public val verticalGap: Dp,
  public val endReference: ConstrainedLayoutReference,
  public val topReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.end.linkTo(anchor = this@WindLegendItem10Constraints.endReference.end)
    // The gap is measured from topReference's bottom edge, so a taller row above pushes this
    // element down by the same amount.
    constrainScope.top.linkTo(anchor = this@WindLegendItem10Constraints.topReference.bottom,
        margin = this.verticalGap)
  }
}
