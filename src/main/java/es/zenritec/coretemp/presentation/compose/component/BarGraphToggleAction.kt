/*
 * Marks the inline constraint set as stale. Flipping the flag invalidates whatever reads it, and
 * knownDirty tells the set to rebuild its constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class BarGraphToggleAction(
    val constraintsInvalid: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Negating the value instead of setting it to true makes every call a real change.
        constraintsInvalid.value = !constraintsInvalid.value
        constraintSet.knownDirty = true
    }
}
