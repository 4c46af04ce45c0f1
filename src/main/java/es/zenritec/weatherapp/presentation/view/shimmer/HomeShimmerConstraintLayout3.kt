/*
 * Callback that flips a Boolean state and marks the inline-DSL constraint set as knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class HomeShimmerConstraintLayout3(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override operator fun invoke() {
        // Negation always changes the value, so each call counts as a write.
        this.state.value = !this.state.value
        this.dsl.knownDirty = true
    }
}
