/*
 * Aligns an element's end with endTarget's end and sets its top verticalGap below aboveTarget's
 * bottom; WindLegend applies it to the first step, with scaleStart as both targets.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WindLegendEndBelowConstraint10(private val verticalGap : Dp, private val endTarget : ConstrainedLayoutReference, private val aboveTarget : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.end.linkTo(endTarget.end)
        // The gap is a top margin: with a 4dp gap and a target whose bottom is at y=20dp, the
        // element's top lands at y=24dp.
        scope.top.linkTo(aboveTarget.bottom,verticalGap)
    }
}
