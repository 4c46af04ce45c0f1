package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/** Constrains a view to the parent's horizontal bounds anchored at [topOffset] from the parent top. */
internal class TopOffsetConstraint(
    private val topOffset: Dp,
) : (ConstrainScope) -> Unit {
    /**
     * There is no bottom link, so the height comes from the content; the start and end pair
     * centres a narrower element.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top, margin = topOffset)
        }
    }
}
