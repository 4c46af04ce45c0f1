/*
 * Constraint block that vertically centres a composable on anchorRef, by linking both its top and
 * bottom to it, and lines its start edge up with startRef's start.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint18(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // With bottom and top tied to the same reference, the item's midline stays level with
            // anchorRef's, whatever its own height.
            bottom.linkTo(anchorRef.bottom)
            start.linkTo(startRef.start)
            top.linkTo(anchorRef.top)
        }
    }
}
