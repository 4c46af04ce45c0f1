/*
 * Callback that inverts flagState, so any measure policy that read it remeasures, and sets
 * knownDirty on the shared constraint set before that measure runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleDirtyAction(
    private val flagState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        flagState.value = !flagState.value
        constraintSet.knownDirty = true
    }
}
