/*
 * Supplies a ConstrainScope lambda that ties the element's top and bottom to baseRef's edges and
 * its start to startRef's start, each with zero margin.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint19(
    val baseRef: ConstrainedLayoutReference,
    val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        // With both vertical edges anchored to baseRef, a taller or shorter element is centred on
        // baseRef rather than stretched.
        cs.bottom.linkTo(baseRef.bottom, 0.dp)
        cs.start.linkTo(startRef.start, 0.dp)
        cs.top.linkTo(baseRef.top, 0.dp)
    }
}
