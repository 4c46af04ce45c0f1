/*
 * Constraint block that centres a composable horizontally on anchorRef, by linking both its start
 * and end to anchorRef, and pins its top to the parent's top.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint3(
    private val anchorRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking end and start to the same reference centres the item over anchorRef's width.
            end.linkTo(anchorRef.end)
            start.linkTo(anchorRef.start)
            top.linkTo(scope.parent.top)
        }
    }
}
