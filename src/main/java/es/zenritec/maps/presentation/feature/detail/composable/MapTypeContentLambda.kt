/*
 * Shows an ActionImageInfoView inside a ConstraintLayout scope, clearing the scope before emitting
 * content and giving the view one click handler bound to the visibility state. It compares the
 * scope's helpers hash before and after that content and, if the value changed, schedules
 * onDisposeCallback to run after the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoView
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel

class MapTypeContentLambda(
    private val stateFlag: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val onDisposeCallback: () -> Unit,
    private val model: ActionImageInfoDisplayModel,
    private val visibilityState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {

        // Writing the tracker lets the measure policy pick up this recomposition
        stateFlag.value = Unit
        // Capture the hash before reset so the check below can tell whether this pass changed the
        // helpers.
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()

        // Without keys, remember returns the same handler on every recomposition, so the view
        // keeps a stable click callback.
        val clickHandler = remember { MapTypeClickHandler(visibilityState) }

        ActionImageInfoView(
            modifier = null,
            model = model,
            onActionClick = clickHandler
        )

        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onDisposeCallback)
        }
    }
}
