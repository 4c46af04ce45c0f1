/*
 * A no-argument callback that flips a boolean state and then sets the inline constraint set's
 * knownDirty flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleAction(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Each call inverts the value, so two calls in a row bring back the starting value.
        toggleState.value = toggleState.value.not()
        constraintSet.knownDirty = true
    }
}
