/*
 * Constraint block that stacks a composable under endRef, matching endRef's end edge and starting
 * verticalOffset dp below endRef's bottom.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint5(
    private val endRef: ConstrainedLayoutReference,
    private val verticalOffset: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The same reference supplies both anchors, so a verticalOffset of 4f puts the item
            // 4.dp under endRef with their end edges flush.
            top.linkTo(endRef.bottom, margin = verticalOffset.dp)
        }
    }
}
