/*
 * Builds a ConstraintLayout constraint block that stretches a child across the whole parent width
 * and places its top a fixed gap below another child's bottom edge; an instance is passed wherever
 * a ConstrainScope lambda is expected.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class HomeWeatherBoxFillGap(
    val aboveRef: ConstrainedLayoutReference,
    val gapBelow: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        constraintAs.end.linkTo(
            anchor = constraintAs.parent.end,
        )
        constraintAs.start.linkTo(
            anchor = constraintAs.parent.start,
        )
        constraintAs.top.linkTo(
            anchor = this.aboveRef.bottom,
            margin = this.gapBelow,
        )
        // With both sides linked to the parent, fillToConstraints makes the width equal the parent
        // width; without it the child keeps its measured width and sits centred.
        constraintAs.width = Dimension.Companion.fillToConstraints
    }
}
