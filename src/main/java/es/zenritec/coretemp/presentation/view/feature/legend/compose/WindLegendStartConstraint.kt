/*
 * Places an element at its parent's top, with its start set startMargin in from the parent's start
 * and its end linked to the parent's end.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class WindLegendStartConstraint(private val startMargin : Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit {
        // With both horizontal sides linked and the width left unchanged, the element is centred
        // in the span from the start margin to the parent's end rather than placed against the
        // start.
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start,startMargin)
        scope.top.linkTo(scope.parent.top)
    }
}
