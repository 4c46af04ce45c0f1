package es.zenritec.filters.presentation.view

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

/** Constraint function: fill to constraints up to max width and link to parent. */
internal class ConstrainFillWidth(
    private val maxWidth: Dp
) : (ConstrainScope) -> Unit {
    /**
     * Pins the item to the parent's top, start and end.
     */
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        // The width fills the space between start and end but never exceeds maxWidth. For example,
        // 800dp of space with maxWidth 600dp gives 600dp.
        ref.width = Dimension.fillToConstraints
            .atMost(maxWidth)
    }
}
