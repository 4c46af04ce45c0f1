/*
 * Centres a child horizontally in the parent at its measured width and pins its top to the parent
 * top.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class HomeWeatherBoxPadTop(
    val topOffset: Pair<*, Dp>,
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
        // Only the pair's second element is the margin, so Pair(x, 24.dp) puts the top 24dp down.
        constraintAs.top.linkTo(
            anchor = constraintAs.parent.top,
            margin = this.topOffset.component2(),
        )
    }
}
