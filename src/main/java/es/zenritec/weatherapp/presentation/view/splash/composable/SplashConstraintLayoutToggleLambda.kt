/*
 * Lambda that flips a boolean MutableState and sets knownDirty on the constraint set, so readers
 * of that state are invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Toggle lambda for [androidx.constraintlayout.compose.ConstraintLayout]. */
internal class SplashConstraintLayoutToggleLambda(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        toggleState.value = !toggleState.value
        // Set on every call, whether the flip went false to true or true to false.
        constraintSet.knownDirty = true
    }

}
