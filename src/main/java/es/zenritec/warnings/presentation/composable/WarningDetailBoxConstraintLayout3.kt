/*
 * Flips a boolean state and marks the inline constraint set as known dirty, so any layout that
 * reads that state measures again with the constraint set treated as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class WarningDetailBoxConstraintLayout3(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        this.state.value = this.state.value.not()
        this.constraintSet.knownDirty = true
    }
}
