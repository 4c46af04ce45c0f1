/*
 * Constraint block that pins a composable to the parent's bottom and stretches its width between
 * the parent's start and end, leaving 1dp at the end.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DividerWidthConstraint: Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end, 1.dp)
    scope.start.linkTo(scope.parent.start)
    scope.bottom.linkTo(scope.parent.bottom)
    // With both horizontal edges linked, a 360dp-wide parent gives 359dp.
    scope.width = Dimension.fillToConstraints
  }

}
