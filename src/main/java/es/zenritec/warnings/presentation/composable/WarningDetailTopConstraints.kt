/*
 * Places an element marginTop below the parent's top and stretches it between the parent's edges,
 * with the width capped at maxWidth. For example, a 600.dp parent with a maxWidth of 400.dp gives
 * a centred 400 dp element.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

internal class WarningDetailTopConstraints(
    private val marginTop: Dp,
    private val maxWidth: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top, margin = marginTop)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(invoke.parent.end)
        invoke.width = Dimension.Companion.fillToConstraints.atMost(maxWidth)
    }
}
