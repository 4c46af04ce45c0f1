/*
 * Constraint block that right-aligns a composable with endRef and places its top verticalOffset dp
 * below bottomRef's bottom, so the horizontal and vertical anchors can differ.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class WindLegendConstraint4(
    private val verticalOffset: Float,
    private val endRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(endRef.end)
            // The Float is read as dp, so a verticalOffset of 8f leaves an 8.dp gap under
            // bottomRef.
            top.linkTo(bottomRef.bottom, margin = verticalOffset.dp)
        }
    }
}
