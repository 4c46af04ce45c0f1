/*
 * Toggle passed to the nested constraint content: each call flips the remeasure flag and marks the
 * nested constraint set dirty, which invalidates the nested measure policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@Suppress("UNCHECKED_CAST")
internal class HomeWeatherBoxNestedExpandToggle(
    private val _contentState: MutableState<Boolean>,
    private val constraintSetInlined: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        _contentState.value = !_contentState.value
        constraintSetInlined.knownDirty = true
    }
}
