/*
 * Flips a boolean state and sets knownDirty on the constraint set. HomeShimmerLayoutContent passes
 * its postMeasureState here, and the measure policy reads that state, so each call schedules a
 * remeasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class HomeShimmerInnerToggleLambda(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
