/*
 * Composable content for a ConstraintLayoutScope that draws one ActionImageInfoView from the given
 * model and wires its click to flip toggleState. On each run it writes the shared Unit state and
 * records the scope's helpers hash code before drawing. After drawing, it schedules onSideEffect
 * to run after the composition is applied, but only when that hash code has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoView
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel

internal class MapTypeContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val model: ActionImageInfoDisplayModel,
    private val toggleState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        // remember keeps one ToggleStateAction across recompositions, bound to the toggleState
        // seen at the first composition.
        val onClick = remember { ToggleStateAction(toggleState) }
        ActionImageInfoView(null, model, onClick)
        // Helpers created while composing change the hash code and require new constraints
        if (scope.helpersHashCode != previousHelpersHashCode) SideEffect(onSideEffect)
    }
}
