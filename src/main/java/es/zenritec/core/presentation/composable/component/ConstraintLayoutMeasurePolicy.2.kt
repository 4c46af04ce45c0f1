@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measures children through the shared measurer against the inline constraint set.
 */
internal class ConstraintLayoutMeasurePolicy(
    private val helperStateBefore: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val helperStateAfter: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map per pass, so stale placeables from an earlier measure are never reused.
        val placeables: LinkedHashMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
        // Reading the state here subscribes this measure to it, so toggling it forces a remeasure.
        helperStateBefore.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            257
        )
        // Read after measuring for the same reason: a change to it triggers a new measure pass.
        helperStateAfter.value
        // Layout size is exactly what the measurer computed from the constraints.
        return layout(size.width, size.height) {
            ConstraintLayoutPlacementLambda(
                measurer = measurer,
                measurables = measurables,
                placeables = placeables
            ).invoke(this@layout)
        }
    }
}
