/*
 * Constraint block that end-aligns a child with endReference and places it below topReference.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint4(
  private val offsetY: Dp,
  private val endReference: ConstrainedLayoutReference,
  private val topReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(createrRef: ConstrainScope) {
    createrRef.end.linkTo(endReference.end)
    // offsetY is the gap below topReference's bottom edge: for example, 8.dp puts the child's top
    // 8 dp below it.
    createrRef.top.linkTo(topReference.bottom, offsetY)
  }
}
