/*
 * Puts an element in line with anchorReference vertically, centred between its top and bottom, and
 * starts it at startReference's start edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem17Constraints(
  public val anchorReference: ConstrainedLayoutReference,
  public val startReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.bottom.linkTo(anchor = this@WindLegendItem17Constraints.anchorReference.bottom)
    constrainScope.start.linkTo(anchor = this@WindLegendItem17Constraints.startReference.start)
    // Both vertical links use anchorReference, so this element moves with its anchor when rows
    // above it change height.
    constrainScope.top.linkTo(anchor = this@WindLegendItem17Constraints.anchorReference.top)
  }
}
