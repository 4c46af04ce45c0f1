/*
 * Constrains a child to share the horizontal span of one reference child and to sit a fixed gap
 * below another, for use as a ConstraintLayout ConstrainScope lambda.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class HomeWeatherBoxStartAligned(
    val gapBelow: Dp,
    val startRef: ConstrainedLayoutReference,
    val aboveRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        // Linking start and end to startRef's edges, with fillToConstraints below, makes this
        // child exactly as wide as startRef: a 120dp startRef gives 120dp.
        constraintAs.start.linkTo(
            anchor = this.startRef.start,
        )
        constraintAs.end.linkTo(
            anchor = this.startRef.end,
        )
        constraintAs.top.linkTo(
            anchor = this.aboveRef.bottom,
            margin = this.gapBelow,
        )
        constraintAs.width = Dimension.Companion.fillToConstraints
    }
}
