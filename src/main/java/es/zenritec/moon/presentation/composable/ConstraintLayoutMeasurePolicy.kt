/*
 * Measures and places the ConstraintLayout children. Each pass runs the Measurer2 solver into a
 * fresh measurable-to-placeable map, sizes the layout from the result, and hands the same map to
 * MeasurePlacementLambda for placement. Reading dirtyState and recomposeState inside measure ties
 * measurement to changes in those states. The suppressions allow use of internal constraintlayout
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.moon.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * MeasurePolicy of the MoonContent ConstraintLayout.
 */
class ConstraintLayoutMeasurePolicy(
    private val dirtyState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val recomposeState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map per pass, so placement uses only placeables from this measurement.
        val measurableToPlaceable = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measure pass to their changes
        @Suppress("UNUSED_EXPRESSION")
        dirtyState.value
        // The same level is passed to composer.changed when this policy is remembered.
        val measureSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, measurableToPlaceable, Optimizer.OPTIMIZATION_STANDARD
        )
        // Read so that flips made by ToggleStateLambda invalidate this measurement.
        @Suppress("UNUSED_EXPRESSION")
        recomposeState.value
        // Placement is deferred; the lambda reads the map filled above.
        return layout(measureSize.width, measureSize.height,
            placementBlock = MeasurePlacementLambda(measurer, measurables, measurableToPlaceable)
        )
    }
}
