@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Callback run when the ConstraintLayout helpers change: it requests a new measure and marks the constraint set as dirty
 *
 * @property expandedState state flipped to request a new measure
 * @property constraintSet ConstraintSet used by the composable's ConstraintLayout
 */
internal class SponsorExpandToggle(
  private val expandedState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

  /**
   * Flipping the value guarantees a state change, so whatever reads it is measured again; marking
   * the set dirty makes it rebuild its constraints.
   */
  override fun invoke() {
    val isExpanded = expandedState.value
    expandedState.value = !isExpanded
    constraintSet.knownDirty = true
  }
}
