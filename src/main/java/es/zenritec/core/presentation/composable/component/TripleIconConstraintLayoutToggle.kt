/*
 * Flips the remeasure flag that the measure policy reads, which forces a new measure. It also
 * marks the constraint set dirty so it is re-evaluated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class TripleIconConstraintLayoutToggle(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override operator fun invoke() {
        this.state.value = !this.state.value
        this.dsl.knownDirty = true
    }
}
