/*
 * Constraint block that centres a composable vertically on anchorRef and aligns its start with
 * startRef's start, so it sits in the same row as anchorRef.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint20(
    private val anchorRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking bottom and top to anchorRef's matching edges is what produces the vertical
            // centring.
            bottom.linkTo(anchorRef.bottom)
            start.linkTo(startRef.start)
            top.linkTo(anchorRef.top)
        }
    }
}
