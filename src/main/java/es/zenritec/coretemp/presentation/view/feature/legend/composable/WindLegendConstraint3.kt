/*
 * Centres the element horizontally on endRef by linking both its start and end to endRef's
 * matching edges, and pins its top to the parent's top.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint3(
    val endRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        cs.end.linkTo(endRef.end, 0.dp)
        cs.start.linkTo(endRef.start, 0.dp)
        cs.top.linkTo(cs.parent.top, 0.dp)
    }
}
