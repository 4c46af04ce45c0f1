/*
 * Callback that flips visibilityState (true becomes false and back) and marks the constraint set
 * knownDirty; the flip is a state write, so every reader of that state is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SplashToggleLambda(
   val visibilityState: MutableState<Boolean>,
   val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        visibilityState.value = visibilityState.value xor true
        constraintSet.knownDirty = true
    }
}
