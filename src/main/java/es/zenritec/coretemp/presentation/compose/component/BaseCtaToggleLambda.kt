/*
 * Invalidation callback that flips the boolean state and marks the inline constraint set dirty, so
 * the next measure treats its constraints as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class BaseCtaToggleLambda(
    val state: MutableState<Boolean>,
    val ConstraintSetForInlineDsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        ConstraintSetForInlineDsl.knownDirty = true
    }

}
