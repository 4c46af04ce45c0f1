/*
 * Pins an element to the parent's top and both sides with fixed margins, so its width stretches
 * between those sides but never past a set limit.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

private class WindLegendFillConstraints(
  public val horizontalMargin: Dp,
  public val topMargin: Dp,
  public val maxWidth: Dp,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    constrainScope.end.linkTo(constrainScope.parent.end, margin = this.horizontalMargin)
    constrainScope.start.linkTo(constrainScope.parent.start, margin = this.horizontalMargin)
    constrainScope.top.linkTo(constrainScope.parent.top, margin = this.topMargin)
    // fillToConstraints takes the width left between the two side links, and atMost caps it: a
    // 400dp parent with 16dp margins gives 368dp, unless maxWidth is smaller.
    constrainScope.width = Dimension.fillToConstraints.atMost(this.maxWidth)
  }
}
