/*
 * Zero-argument callback that inverts the shared Boolean state and then sets knownDirty on the
 * inline constraint set, so that set is treated as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintToggleAction(private val state: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl): Function0<Unit> {
  override fun invoke() {
    state.value = !state.value
    constraintSet.knownDirty = true
  }
}
