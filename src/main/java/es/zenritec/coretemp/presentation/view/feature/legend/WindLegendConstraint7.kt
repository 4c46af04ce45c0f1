/*
 * Constraint block that aligns a composable's end with endRef's end and puts its top
 * verticalOffset dp below bottomRef, allowing a separate column anchor and row anchor.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint7(
    private val verticalOffset: Float,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The verticalOffset of 12f becomes a 12.dp margin measured from bottomRef's bottom
            // edge down to this item's top.
            top.linkTo(bottomRef.bottom, margin = verticalOffset.dp)
        }
    }
}
