/*
 * Positions an element under topReference with verticalGap between them and aligns its end edge to
 * endReference, so the items line up on the end side.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem13Constraints(
  public val verticalGap: Dp,
  public val endReference: ConstrainedLayoutReference,
  public val topReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.end.linkTo(anchor = this@WindLegendItem13Constraints.endReference.end)
    // A zero verticalGap would make this element touch the bottom of the reference above it.
    constrainScope.top.linkTo(anchor = this@WindLegendItem13Constraints.topReference.bottom,
        margin = this.verticalGap)
  }
}
