/*
 * Constraint block that pins a composable to the parent's start, aligns its top with an anchor's
 * top, and sets its height to fillToConstraints.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RowTopConstraint(private val topAnchor: ConstrainedLayoutReference) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.top.linkTo(topAnchor.top)
    scope.height = Dimension.fillToConstraints
  }
}
