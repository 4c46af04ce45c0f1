/*
 * Supplies ConstraintLayout rules that pin an element's bottom, start and end to the parent and
 * place its top directly under the given reference, with no margin.
 */
package es.zenritec.warnings.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningDetailBelowConstraints(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.bottom.linkTo(invoke.parent.bottom)
        invoke.end.linkTo(invoke.parent.end)
        invoke.start.linkTo(invoke.parent.start)
        invoke.top.linkTo(reference.bottom)
    }
}
