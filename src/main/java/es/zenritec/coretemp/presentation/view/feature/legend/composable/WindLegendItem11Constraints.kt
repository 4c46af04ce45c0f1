/*
 * Stacks an element below topReference with a vertical gap and lines up its end edge with
 * endReference's end, so it keeps the same end alignment as the rows above.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem11Constraints(
  public val verticalGap: Dp,
  public val endReference: ConstrainedLayoutReference,
  public val topReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.end.linkTo(anchor = this@WindLegendItem11Constraints.endReference.end)
    // Linking to the bottom edge rather than the top means verticalGap is empty space between the
    // two elements, not an offset that overlaps them.
    constrainScope.top.linkTo(anchor = this@WindLegendItem11Constraints.topReference.bottom,
        margin = this.verticalGap)
  }
}
