/*
 * Places an element at the parent's top and links both of its sides to the parent, with a margin
 * on the start side only.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class WindLegendStartConstraints(
  public val startMargin: Dp,
) : Function1<ConstrainScope, Unit> {
  override operator fun invoke(constrainScope: ConstrainScope) {
    // Because both sides are linked, the element is centred between the start margin and the
    // parent's end, not pinned to the start.
    constrainScope.end.linkTo(constrainScope.parent.end)
    constrainScope.start.linkTo(constrainScope.parent.start, margin = this.startMargin)
    constrainScope.top.linkTo(constrainScope.parent.top)
  }
}
