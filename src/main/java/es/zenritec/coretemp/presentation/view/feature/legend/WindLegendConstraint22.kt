/*
 * Constraint block that places a composable level with anchorRef, centred through top and bottom
 * links, and starting where startRef starts.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint22(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The bottom and top links both target anchorRef, so its vertical centre lines up with
            // anchorRef's.
            bottom.linkTo(anchorRef.bottom)
            start.linkTo(startRef.start)
            top.linkTo(anchorRef.top)
        }
    }
}
