/*
 * Click-style action that flips a Boolean state and flags the inline constraint set through its
 * knownDirty property. The file-level suppressions let it reach library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutLambda3(
    private val state: MutableState<Boolean>,
    private val constraintDsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Writing a new value to the state invalidates every composition that reads it.
        state.value = !(state.value)
        constraintDsl.knownDirty = true
    }
}
