/*
 * Constraint block that ties a composable's top and bottom to anchorRef, centring it vertically
 * there, and starts it at startRef's start edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint21(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The pair of vertical links keeps the item centred on anchorRef even when the two
            // heights differ.
            bottom.linkTo(anchorRef.bottom)
            start.linkTo(startRef.start)
            top.linkTo(anchorRef.top)
        }
    }
}
