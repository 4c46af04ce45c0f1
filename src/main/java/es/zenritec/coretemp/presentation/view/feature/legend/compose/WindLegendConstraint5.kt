/*
 * Constraint block that stacks a child under endReference, with end edges aligned and its top
 * placed offsetY below endReference's bottom edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint5(
  private val endReference: ConstrainedLayoutReference,
  private val offsetY: Dp,
) : (ConstrainScope) -> Unit {
  override fun invoke(createrRef: ConstrainScope) {
    createrRef.end.linkTo(endReference.end)
    createrRef.top.linkTo(endReference.bottom, offsetY)
  }
}
