/*
 * Constraint block that pins a composable to the parent's start and stretches its height from one
 * anchor's top to another anchor's bottom.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RowTopBottomConstraint(private val topAnchor: ConstrainedLayoutReference, private val bottomAnchor: ConstrainedLayoutReference) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.top.linkTo(topAnchor.top)
    scope.bottom.linkTo(bottomAnchor.bottom)
    // If topAnchor's top is at 40 and bottomAnchor's bottom is at 200, the height is 160.
    scope.height = Dimension.fillToConstraints
  }
}
