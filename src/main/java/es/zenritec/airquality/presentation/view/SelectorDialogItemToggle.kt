/*
 * Click action that negates the Boolean in toggleState and afterwards sets the constraint set's
 * known-dirty flag to true, doing both steps in that order on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SelectorDialogItemToggle(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        with(toggleState) { value = !value }
        with(constraintSet) { setKnownDirty(true) }
    }
}
