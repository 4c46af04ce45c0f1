/*
 * Callback that flips toggleState and marks the inline constraint set dirty. The measure policy
 * reads toggleState, so each call leads to a new measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.moon.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateLambda(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // A false value becomes true, and a second call returns it to false.
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
