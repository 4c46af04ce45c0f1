package es.zenritec.moon.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

/**
 * ConstrainScope lambda: pinned to the parent's top and stretched between
 * the parent's start (with [margin]) and end.
 */
internal class MarginConstrainLambda(
    private val margin: Dp,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = margin)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // With both horizontal links, width equals parent width minus the start margin. Example:
        // parent 360dp, margin 16dp, width 344dp.
        constrainScope.width = Dimension.fillToConstraints
    }
}
