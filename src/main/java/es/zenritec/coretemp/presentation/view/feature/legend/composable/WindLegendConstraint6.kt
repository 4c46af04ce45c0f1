/*
 * Stacks the element below aboveRef, leaving topMargin of space, while aligning its end edge with
 * endRef's end.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint6(
    val topMargin: Dp,
    val endRef: ConstrainedLayoutReference,
    val aboveRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        cs.end.linkTo(endRef.end, 0.dp)
        // topMargin is the gap between aboveRef's bottom and this element's top; for example, 8.dp
        // leaves 8 dp of space.
        cs.top.linkTo(aboveRef.bottom, topMargin)
    }
}
