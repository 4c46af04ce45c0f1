/*
 * Toggle that WidgetLocationCtaItemInlinedConstraintLayout5 passes to its content: each call
 * inverts the shared expanded flag, e.g. false to true, and marks the constraint set knownDirty
 * before the policy's next measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class WidgetLocationCtaItemLambda0ConstraintLayout3(
    private val expandedState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        constraintSet.knownDirty = true
    }
}
