/*
 * Pins the element to the parent's top-start corner by linking its start and top edges with zero
 * margin.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object WindLegendConstraint2 : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        cs.start.linkTo(cs.parent.start, 0.dp)
        cs.top.linkTo(cs.parent.top, 0.dp)
    }
}
