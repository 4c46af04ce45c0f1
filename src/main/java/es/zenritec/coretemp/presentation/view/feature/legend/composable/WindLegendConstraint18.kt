/*
 * Supplies a ConstrainScope lambda that aligns the element's start with startRef's start and ties
 * both its top and bottom to baseRef's, all with zero margin.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WindLegendConstraint18(
    val baseRef: ConstrainedLayoutReference,
    val startRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        // Linking both vertical edges to baseRef centres the element on baseRef's vertical span
        // under the default 0.5 bias.
        cs.bottom.linkTo(baseRef.bottom, 0.dp)
        cs.start.linkTo(startRef.start, 0.dp)
        cs.top.linkTo(baseRef.top, 0.dp)
    }
}
