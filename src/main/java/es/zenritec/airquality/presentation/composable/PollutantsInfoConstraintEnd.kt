/*
 * Constraint block that centres a child vertically in its parent and pins its end edge 8 dp inside
 * the parent's end.
 */
package es.zenritec.airquality.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object PollutantsInfoConstraintEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}
