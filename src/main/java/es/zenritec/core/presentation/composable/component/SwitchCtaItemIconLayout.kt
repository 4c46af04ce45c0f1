/*
 * Constraint block for an element placed between two anchors. Its start follows the end of
 * startAnchor, and its end follows the start of endAnchor with endMargin. It stretches across that
 * span while staying vertically centered in the parent.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel
import es.zenritec.core.presentation.model.IconTypeDisplayModel

class SwitchCtaItemIconLayout (
    val iconType: IconTypeDisplayModel,
    val config: DragComponentConfigDisplayModel,
    val startMargin: Float,
    val endMargin: Float,
    val startAnchor: ConstrainedLayoutReference,
    val endAnchor: ConstrainedLayoutReference,
) :  (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.bottom.linkTo(scope.parent.bottom)

            // The start gap depends on drag: with drag enabled it is startMargin, otherwise
            // endMargin. For example, startMargin 16 and endMargin 8 give 16dp with drag on and
            // 8dp with it off; the floats are taken as dp directly.
            val margin = when {
                iconType.isNotNull() && config.isEnabledDrag -> Dp(startMargin)
                iconType.isNotNull() -> Dp(endMargin)

                else -> null
            }

            if (margin.isNotNull()) {
                scope.start.linkTo(startAnchor.end, margin = margin)
            } else {
                scope.start.linkTo(startAnchor.end)
            }

            scope.end.linkTo(endAnchor.start, margin = Dp(endMargin))
            scope.top.linkTo(scope.parent.top)
            // fillToConstraints sets the width to the space left between both anchors after
            // margins, instead of the content's own width.
            scope.width = Dimension.fillToConstraints
        }
}
