/*
 * Applies the same rules as PollutantsInfoConstraintEnd: the child is centred vertically between
 * the parent's top and bottom, and its end sits 8 dp inside the parent's end.
 */
package es.zenritec.airquality.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object PollutantsInfoConstraintEnd2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}
