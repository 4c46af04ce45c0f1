/*
 * Flips a Boolean MutableState on each call, then sets knownDirty on the inline constraint set.
 * The suppressions allow writing that non-public flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateLambda(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : (() -> Unit) {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
