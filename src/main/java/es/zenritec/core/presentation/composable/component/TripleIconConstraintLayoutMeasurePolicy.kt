/*
 * Measures the constraint-layout children through the measurer and collects each child's Placeable
 * into a map that the placement block later uses. It then reports the size the measurer computed.
 */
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
import androidx.constraintlayout.core.widgets.Optimizer

internal class TripleIconConstraintLayoutMeasurePolicy(
    private val layoutState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val resultState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and handed to the placement block, so placement uses exactly
        // the placeables produced in this pass.
        val linkedHashMap = LinkedHashMap<Measurable, Placeable>()
        // The value is read and discarded so that any change to this state invalidates measurement
        // and reruns it.
        layoutState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            list,
            linkedHashMap,
            Optimizer.OPTIMIZATION_STANDARD
        )
        // Same purpose: the toggle flips this flag, and because it is read here, each flip
        // triggers a new measure.
        resultState.value
        return layout(
            size.width,
            size.height,
            placementBlock = TripleIconConstraintLayoutPlacement(measurer, list, linkedHashMap)
        )
    }
}
