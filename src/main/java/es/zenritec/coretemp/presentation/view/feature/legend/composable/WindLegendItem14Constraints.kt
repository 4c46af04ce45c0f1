/*
 * Centres an element vertically on an anchor and aligns its start edge with another reference, so
 * it sits level with the anchor and starts in line with that reference.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem14Constraints(
  public val anchorReference: ConstrainedLayoutReference,
  public val startReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.bottom.linkTo(anchor = this@WindLegendItem14Constraints.anchorReference.bottom)
    constrainScope.start.linkTo(anchor = this@WindLegendItem14Constraints.startReference.start)
    // Linking the top edge as well as the bottom to the same anchor centres this element
    // vertically on it, so a taller label still lines up with the anchor.
    constrainScope.top.linkTo(anchor = this@WindLegendItem14Constraints.anchorReference.top)
  }
}
