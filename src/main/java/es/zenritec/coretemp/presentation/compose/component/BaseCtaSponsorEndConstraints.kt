/*
 * Pins a ConstraintLayout child to both parent edges, inset only at the end by endMargin.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BaseCtaSponsorEndConstraints(
    private val endMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            end.linkTo(parent.end, margin = endMargin)
            // Linking both sides centres a narrower child within the space left after the end
            // margin.
            start.linkTo(parent.start, margin = 0.dp)
        }
    }
}
