/*
 * Function object that inverts the held boolean state on each call and then sets knownDirty on the
 * held inline constraint set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class HomeShimmerInlinedLambda8(@JvmField val state: MutableState<Boolean>, @JvmField val dsl: ConstraintSetForInlineDsl) :
    Function0<Unit> {
  override fun invoke() {
    state.value = !state.value
    dsl.knownDirty = true
  }
}
