/*
 * Keeps an element vertically centred on anchorReference while its start edge follows
 * startReference, placing it in the anchor's row and in that reference's column.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem15Constraints(
  public val anchorReference: ConstrainedLayoutReference,
  public val startReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.bottom.linkTo(anchor = this@WindLegendItem15Constraints.anchorReference.bottom)
    constrainScope.start.linkTo(anchor = this@WindLegendItem15Constraints.startReference.start)
    // With both vertical edges tied to one anchor and no bias set, an element taller than the
    // anchor extends evenly above and below it.
    constrainScope.top.linkTo(anchor = this@WindLegendItem15Constraints.anchorReference.top)
  }
}
