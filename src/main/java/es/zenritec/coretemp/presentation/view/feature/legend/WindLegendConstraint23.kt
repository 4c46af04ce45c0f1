/*
 * Constraint block that vertically centres a composable on anchorRef and aligns its start edge
 * with startRef's start edge.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint23(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Top and bottom both link to anchorRef, so the item keeps anchorRef's vertical
            // midline whatever its own height.
            bottom.linkTo(anchorRef.bottom)
            start.linkTo(startRef.start)
            top.linkTo(anchorRef.top)
        }
    }
}
