/*
 * Stateless single-instance constraint block that pins a child to the parent's top-start corner
 * with no margins.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object WindLegendConstraint2 : (ConstrainScope) -> Unit {
  override fun invoke(createrRef: ConstrainScope) {
    createrRef.start.linkTo(createrRef.parent.start)
    createrRef.top.linkTo(createrRef.parent.top)
  }
}
