@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Flips the state and marks the constraint set as dirty
internal class PersonalizationCtaLayoutToggle(val state: MutableState<Boolean>, val dsl: ConstraintSetForInlineDsl) {
    operator fun invoke() {
        // Only the flip matters: it makes any reader of the state see a change.
        state.value = !state.value
        dsl.knownDirty = true
    }
}
