/*
 * Places the element under endRef, topMargin below its bottom, with its end edge aligned to
 * endRef's end.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Unlike the three-argument variants, this constructor takes endRef first and reuses it as the
 * vertical anchor.
 */
internal class WindLegendConstraint5(
    val endRef: ConstrainedLayoutReference,
    val topMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        cs.end.linkTo(endRef.end, 0.dp)
        cs.top.linkTo(endRef.bottom, topMargin)
    }
}
