/*
 * Measure policy that hands constraint solving to Measurer2. It reads the pre-measure and
 * post-measure states around performMeasure, then sizes the layout to the solved width and height
 * and places the children from the filled placeables map. The suppressions permit the use of
 * library-internal types.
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

private class MoonBoxMeasurePolicy(
    private val preMeasureState: MutableState<Unit?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val postMeasureState: MutableState<Unit?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val layoutMeasureScope = this

        // performMeasure fills this map and performLayout reads it, so both calls must get the
        // same instance.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()

        // Reading the state value inside measure subscribes this pass to it, so a change to that
        // state triggers remeasurement.
        preMeasureState.value

        val size = measurer.performMeasure(
            constraints,
            layoutMeasureScope.layoutDirection,
            constraintSet,
            measurables,
            placeables,
            // optimization level flags
            Optimizer.OPTIMIZATION_STANDARD
        )

        postMeasureState.value

        return layoutMeasureScope.layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
