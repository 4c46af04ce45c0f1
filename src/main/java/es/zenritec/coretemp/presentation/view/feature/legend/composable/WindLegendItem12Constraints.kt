/*
 * Places an element beneath topReference, separated by verticalGap, with its end edge aligned to
 * endReference's end, continuing a vertical column aligned on the end side.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem12Constraints(
  public val verticalGap: Dp,
  public val endReference: ConstrainedLayoutReference,
  public val topReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.end.linkTo(anchor = this@WindLegendItem12Constraints.endReference.end)
    // Since the link targets topReference.bottom, any change in that element's height moves this
    // one and everything chained below it.
    constrainScope.top.linkTo(anchor = this@WindLegendItem12Constraints.topReference.bottom,
        margin = this.verticalGap)
  }
}
