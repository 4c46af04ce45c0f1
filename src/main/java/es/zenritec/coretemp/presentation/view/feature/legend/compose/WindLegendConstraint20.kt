/*
 * Constraint block that vertically centres a ConstraintLayout child on layoutReference and aligns
 * its start edge with startReference's start edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint20(
  private val layoutReference: ConstrainedLayoutReference,
  private val startReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(createrRef: ConstrainScope) {
    // Because top and bottom link to the same reference, the child is centred vertically on it
    // with the default bias.
    createrRef.bottom.linkTo(layoutReference.bottom)
    createrRef.start.linkTo(startReference.start)
    createrRef.top.linkTo(layoutReference.top)
  }
}
