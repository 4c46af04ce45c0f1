/*
 * Callback that flips a boolean state and marks the inline constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleCheckedAction(
    private val checkedState: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        checkedState.value = !checkedState.value
        // Setting the flag after the flip makes the constraint set report itself dirty on the next
        // measure pass.
        dsl.knownDirty = true
    }
}
