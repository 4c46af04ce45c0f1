/*
 * This callback flips the state flag and marks the constraint set knownDirty. Flipping guarantees
 * the new value differs from the old one, so every call invalidates readers of that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class SplashConstraintLayout3(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        state.value = state.value.not()
        constraintSet.knownDirty = true
    }
}
