/*
 * Pins an element's top, start and end to the parent with no margins and leaves its width and
 * height at their defaults.
 */
package es.zenritec.warnings.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object WarningDetailParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(invoke.parent.end)
    }
}
