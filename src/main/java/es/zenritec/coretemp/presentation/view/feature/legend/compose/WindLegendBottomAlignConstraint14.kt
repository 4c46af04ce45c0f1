/*
 * Centres an element vertically on referenceTarget by linking both its top and bottom to that
 * target's edges, and aligns its start with startTarget's start; WindLegend uses it for the first
 * label.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WindLegendBottomAlignConstraint14(private val referenceTarget : ConstrainedLayoutReference, private val startTarget : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.bottom.linkTo(referenceTarget.bottom)
        scope.start.linkTo(startTarget.start)
        scope.top.linkTo(referenceTarget.top)
    }
}
