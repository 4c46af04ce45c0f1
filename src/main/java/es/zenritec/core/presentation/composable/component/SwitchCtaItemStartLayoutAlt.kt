/*
 * Places an element after the anchor's end and centers it vertically by linking its top and bottom
 * to the parent.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel

class SwitchCtaItemStartLayoutAlt(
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
