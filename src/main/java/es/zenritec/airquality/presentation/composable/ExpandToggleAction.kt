@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ExpandToggleAction(
    val expandedState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        val current = expandedState.value
        expandedState.value = !current
        // The constraint set is flagged so it is recomputed for the new expanded state.
        constraintSet.knownDirty = true
    }
}
