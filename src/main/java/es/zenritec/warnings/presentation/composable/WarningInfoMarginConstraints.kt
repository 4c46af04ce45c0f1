/*
 * Lays out an element under the reference with the same margin on its top, start and end, filling
 * the width between them. For example, a 300.dp parent with a 16.dp margin gives a width of 268
 * dp.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class WarningInfoMarginConstraints(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.start.linkTo(invoke.parent.start, margin = margin)
        invoke.top.linkTo(reference.bottom, margin = margin)
        invoke.end.linkTo(invoke.parent.end, margin = margin)
        invoke.width = Dimension.Companion.fillToConstraints
    }
}
