/*
 * Constraint block that centres a child horizontally on sideReference by linking both its start
 * and end, and pins its top to the parent's top.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint3(
  private val sideReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(createrRef: ConstrainScope) {
    createrRef.end.linkTo(sideReference.end)
    createrRef.start.linkTo(sideReference.start)
    createrRef.top.linkTo(createrRef.parent.top)
  }
}
