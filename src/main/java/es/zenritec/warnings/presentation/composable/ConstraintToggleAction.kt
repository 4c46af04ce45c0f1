/*
 * Acts as a no-argument action that flips a boolean state and marks an inline constraint set
 * dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintToggleAction(
  val toggleState: MutableState<Boolean>,
  val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
  override fun invoke() {
    toggleState.value = !toggleState.value
    // Marked dirty on every toggle, whether the flag became true or false.
    constraintSet.knownDirty = true
  }
}
