/*
 * Constraint block that keeps a composable's end flush with endRef's end and its top
 * verticalOffset dp below bottomRef's bottom edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint9(
    private val verticalOffset: Float,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The margin is verticalOffset in dp, so 2f gives a 2.dp gap while the end stays
            // aligned with endRef.
            top.linkTo(bottomRef.bottom, margin = verticalOffset.dp)
        }
    }
}
