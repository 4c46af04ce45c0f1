/*
 * Constraint block that end-aligns a composable with endRef and places its top verticalOffset dp
 * under bottomRef's bottom, for stacking below one item while aligned to another.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint8(
    private val verticalOffset: Float,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The Float becomes a dp margin, so 10f puts this item's top 10.dp below bottomRef's
            // bottom.
            top.linkTo(bottomRef.bottom, margin = verticalOffset.dp)
        }
    }
}
