/*
 * Aligns an element's start edge with startReference and centres it vertically on anchorReference,
 * so it sits in the anchor's row in the same column as that reference.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WindLegendItem16Constraints(
  public val anchorReference: ConstrainedLayoutReference,
  public val startReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.bottom.linkTo(anchor = this@WindLegendItem16Constraints.anchorReference.bottom)
    constrainScope.start.linkTo(anchor = this@WindLegendItem16Constraints.startReference.start)
    // The top link pairs with the bottom link above it; removing either would align this element
    // to a single edge of the anchor instead of its middle.
    constrainScope.top.linkTo(anchor = this@WindLegendItem16Constraints.anchorReference.top)
  }
}
