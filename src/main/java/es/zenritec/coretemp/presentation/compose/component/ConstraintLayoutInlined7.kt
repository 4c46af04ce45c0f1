/*
 * Measure policy that measures the children through a constraint measurer, using an inline
 * constraint set and standard optimisation, and places them afterwards. Each pass builds a
 * placeables map that performMeasure fills and performLayout reads, so measuring must come before
 * placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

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

internal class ConstraintLayoutInlined7(
    private val startState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map on every pass, so placement uses only this pass's measurements.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measure pass to their changes.
        startState.value

        // size is the width and height the measurer computed within constraints; both become the
        // layout's reported size.
        val size = measurer.performMeasure(
            constraints, layoutDirection,
            constraintSet, measurables,
            placeables, Optimizer.OPTIMIZATION_STANDARD
        )
        endState.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
