/*
 * Centres an element vertically on referenceTarget by linking its top and bottom to that target,
 * and lines up its start with startTarget; WindLegend applies it to the second label.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WindLegendBottomAlignConstraint15(private val referenceTarget : ConstrainedLayoutReference, private val startTarget : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.bottom.linkTo(referenceTarget.bottom)
        scope.start.linkTo(startTarget.start)
        scope.top.linkTo(referenceTarget.top)
    }
}
