/*
 * Callback that flips the boolean state and sets knownDirty on the constraint set. Because the
 * flip always changes the value, every call notifies the state's readers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class WarningDetailInlinedConstraintLayout8(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
