/*
 * Measure policy that hands measuring and placing of children to the constraint solver, using the
 * shared constraint set. During measuring, each pass fills a map from measurable to placeable.
 * Placement then reuses that same map inside a layout sized by the solver. The suppression lets
 * this code use internal constraint-layout types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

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

class WarningDetailInlinedConstraintLayout7(
    private val readState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val updateState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val map = mutableMapOf<Measurable, Placeable>()
        // This state is read only to subscribe the measure pass to it, so any change to it forces
        // remeasurement.
        readState.value
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, map, Optimizer.OPTIMIZATION_STANDARD)
        updateState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, map) }
        }
    }
}
