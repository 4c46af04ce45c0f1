@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SelectorDialogItemLambdaInlinedConstraintLayout3(
  private val locationCache: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
  /**
   * Negating always changes the value, so every reader remeasures. knownDirty marks the constraint
   * set for recomputation.
   */
  override fun invoke() {
                locationCache.value = !locationCache.value
                constraintSet.knownDirty = true
            
  }
}
