/*
 * Anchors a child's bottom to the parent's bottom and sizes its width to match the parent, with no
 * horizontal margin.
 */
package es.zenritec.airquality.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PollutantsInfoConstraintWidth : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            width = Dimension.matchParent
        }
    }
}
