/*
 * Makes a child span the full parent width and pins its top a fixed margin below the parent top.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class HomeWeatherBoxTopMargin(
    val topMargin: Dp,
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
            anchor = constraintAs.parent.top,
            margin = this.topMargin,
        )
        // Both sides are linked to the parent, so the width equals the parent width; a 360dp
        // parent with a 20dp topMargin yields a 360dp child starting 20dp down.
        constraintAs.width = Dimension.Companion.fillToConstraints
    }
}
