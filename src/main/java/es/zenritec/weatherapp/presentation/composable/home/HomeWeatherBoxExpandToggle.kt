/*
 * Callback that flips a boolean state and marks an inline constraint set dirty, so a measure
 * policy reading that state measures again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@Suppress("UNCHECKED_CAST")
internal class HomeWeatherBoxExpandToggle(
    private val _contentState: MutableState<Boolean>,
    private val constraintSetInlined: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        _contentState.value = !_contentState.value
        constraintSetInlined.knownDirty = true
    }
}
