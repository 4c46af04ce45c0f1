/*
 * Measures and places children through a Measurer2. performMeasure takes the constraints, the
 * inline constraint set and the children, fills the placeables map and returns the layout size.
 * The layout block then has performLayout place the children from that map. The suppressions let
 * the file use non-public library types.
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

class ConstraintLayoutMeasurePolicy(
    private val firstState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val secondState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, so both steps must share this one
        // map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that a change of this state triggers a new measure
        firstState.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                Optimizer.OPTIMIZATION_STANDARD,
            )
        // Read for the same reason as firstState; the value itself is unused.
        secondState.value

        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
