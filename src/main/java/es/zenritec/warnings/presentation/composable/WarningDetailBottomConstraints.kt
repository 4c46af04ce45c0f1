/*
 * Pins an element's bottom, start and end to the parent and hangs its top from the reference's
 * bottom plus margin, so a margin of 8.dp leaves an 8 dp gap.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningDetailBottomConstraints(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.bottom.linkTo(invoke.parent.bottom)
        invoke.end.linkTo(invoke.parent.end)
        invoke.start.linkTo(invoke.parent.start)
        invoke.top.linkTo(reference.bottom, margin = margin)
    }
}
