/*
 * Constraint block that places an element right after an anchor's end, vertically centered in the
 * parent. The start gap applies only when drag is enabled: margin 12 gives a 12dp gap with drag on
 * and none with it off.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel

class SwitchCtaItemStartLayout(
    val model: DragComponentConfigDisplayModel,
    val anchor: ConstrainedLayoutReference,
    val margin: Float,
) :  (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.bottom.linkTo(scope.parent.bottom)
            (if (model.isEnabledDrag) {
                scope.start.linkTo(anchor.end, margin = Dp(margin))
            } else {
                scope.start.linkTo(anchor.end)
            })
            scope.top.linkTo(scope.parent.top)
        }
}
