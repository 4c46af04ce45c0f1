@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggling always produces a new value, so readers of the flag are invalidated.
 */
class MapDetailFragmentConstraintLayout3(val expandedState: MutableState<Boolean>, val constraintSet: ConstraintSetForInlineDsl) : Function0<Unit> {
    override fun invoke() {
        this.expandedState.value = !expandedState.value
        constraintSet.knownDirty = true
        return Unit
    }
}
