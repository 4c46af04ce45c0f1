/*
 * Toggle action for an expandable constraint layout: each call flips the expanded flag, then sets
 * the inline constraint set's knownDirty flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutToggle(
    private val expandedState: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Writing a MutableState value notifies Compose, so composables reading it recompose.
        expandedState.value = !expandedState.value
        dsl.knownDirty = true
    }
}
