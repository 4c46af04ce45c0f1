/*
 * Centres a child horizontally under a reference child, letting its width fill the parent but
 * never beyond a given maximum, with no gap between the two children.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

private class HomeWeatherBoxMaxWidth(
    val aboveRef: ConstrainedLayoutReference,
    val maxWidth: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constraintAs: ConstrainScope,
    ) {
        constraintAs.start.linkTo(
            anchor = constraintAs.parent.start,
        )
        constraintAs.end.linkTo(
            anchor = constraintAs.parent.end,
        )
        constraintAs.top.linkTo(
            anchor = this.aboveRef.bottom,
        )
        // The fill width is capped by atMost: a 400dp parent with maxWidth 320dp gives 320dp,
        // centred between the edges, while a 280dp parent gives 280dp.
        constraintAs.width = Dimension.Companion.fillToConstraints.atMost(this.maxWidth)
    }
}
