/*
 * Constraint block that lines a composable's end up with endRef's end and sets its top
 * verticalOffset dp below bottomRef's bottom edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint6(
    private val verticalOffset: Float,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The margin is the Float converted to dp, so 6f leaves a 6.dp gap between bottomRef's
            // bottom and this item's top.
            top.linkTo(bottomRef.bottom, margin = verticalOffset.dp)
        }
    }
}
