/*
 * Constraint block that links an element's top and bottom to its parent, which centers it
 * vertically at the default bias, and pins its end to the parent's end, inset by endMargin.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class SelectorDialogItemEndConstraints(
  private val endMargin: Dp,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
                    with(scope) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = endMargin)
                        top.linkTo(parent.top)
                    }
                }
}
