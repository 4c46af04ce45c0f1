/*
 * Sets only the vertical position of a child, its top gapBelow under another child's bottom; no
 * horizontal link or width is set here.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HomeWeatherBoxTopBelow(
    val aboveRef: ConstrainedLayoutReference,
    val gapBelow: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        // A 12dp gapBelow under a child ending at 100dp puts this top at 112dp.
        constraintAs.top.linkTo(
            anchor = this.aboveRef.bottom,
            margin = this.gapBelow,
        )
    }
}
