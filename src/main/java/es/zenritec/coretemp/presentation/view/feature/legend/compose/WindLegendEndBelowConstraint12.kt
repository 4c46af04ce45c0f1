/*
 * Aligns an element's end with endTarget's end and puts its top verticalGap below aboveTarget's
 * bottom; WindLegend applies it to the third step, hanging from the second.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WindLegendEndBelowConstraint12(private val verticalGap : Dp, private val endTarget : ConstrainedLayoutReference, private val aboveTarget : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.end.linkTo(endTarget.end)
        scope.top.linkTo(aboveTarget.bottom,verticalGap)
    }
}
