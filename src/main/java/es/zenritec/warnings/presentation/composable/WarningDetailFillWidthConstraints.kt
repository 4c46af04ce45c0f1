/*
 * Anchors an element to the parent's top and stretches it between the parent's start and end,
 * because fillToConstraints sizes the width by those links rather than by content.
 */
package es.zenritec.warnings.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WarningDetailFillWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.end.linkTo(invoke.parent.end)
        invoke.start.linkTo(invoke.parent.start)
        invoke.top.linkTo(invoke.parent.top)
        invoke.width = Dimension.Companion.fillToConstraints
    }
}
