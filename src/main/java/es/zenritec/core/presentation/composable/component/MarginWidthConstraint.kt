/*
 * Constraint block that places a composable on the parent's bottom and fills the width between the
 * parent edges, inset by the same margin on each side.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class MarginWidthConstraint(private val margin: Dp): Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end, margin)
    scope.start.linkTo(scope.parent.start, margin)
    scope.bottom.linkTo(scope.parent.bottom)
    // With margin 16dp and a 360dp-wide parent, the width comes out as 328dp.
    scope.width = Dimension.fillToConstraints
  }
}
