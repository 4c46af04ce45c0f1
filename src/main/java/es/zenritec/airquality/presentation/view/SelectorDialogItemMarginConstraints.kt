/*
 * Places a content element to the left of an image. Its top, bottom and start are pinned to the
 * parent and its end to the image's start, each inset by contentMargin. Width fillToConstraints
 * stretches it across that span; for example, with the image starting at 240dp and an 8dp margin,
 * the width is 240 − 8 − 8 = 224dp.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectorDialogItemMarginConstraints(
  private val imageRef: ConstrainedLayoutReference,
  private val contentMargin: Dp,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
                    with(scope) {
                        bottom.linkTo(parent.bottom, margin = contentMargin)
                        start.linkTo(parent.start, margin = contentMargin)
                        end.linkTo(imageRef.start, margin = contentMargin)
                        top.linkTo(parent.top, margin = contentMargin)
                        width = Dimension.fillToConstraints
                    }
                }
}
