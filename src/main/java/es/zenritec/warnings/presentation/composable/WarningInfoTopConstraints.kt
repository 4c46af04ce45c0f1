/*
 * Anchors an element's top to the parent's top and sets no horizontal links.
 */
package es.zenritec.warnings.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object WarningInfoTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
    }
}
