/*
 * Measures the children through Measurer2 using the inline constraint set, and places them with
 * PlacementLambda. Measure fills an insertion-ordered map from each measurable to its placeable,
 * and the same map object goes to the placement block, so placement must follow this measure.
 * Reading the two boolean states inside measure subscribes the layout to them, so a change to
 * either one triggers a remeasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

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

internal class ConstraintMeasurePolicy(
    val visibilityState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val pollutantState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Left empty here and filled by performMeasure. The placement pass reads it afterwards, so
        // it must not be recreated between the two passes.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // The value is read only to record the dependency; it is never used.
        visibilityState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD,
        )
        pollutantState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = PlacementLambda(measurer, measurables, placeables),
        )
    }
}
