/*
 * Stretches an element horizontally between two references: its start follows startAnchor's end
 * and its end follows endAnchor's start, each offset by margin dp.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HomeToolbarSideSpacing(
    private val margin: Float,
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startAnchor.end, margin = margin.dp)
        scope.end.linkTo(endAnchor.start, margin = margin.dp)
        // With fillToConstraints the width fills the gap minus both margins; anchors 200dp apart
        // with margin 8 give a width of 184dp.
        scope.width = Dimension.fillToConstraints
    }
}
