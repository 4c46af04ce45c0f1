/*
 * Measure policy that gives all children to a Measurer2, which solves the constraint set against
 * the incoming constraints and records each child's Placeable. The layout then takes the returned
 * size and places children from that same map. Both boolean states are read during measuring, so a
 * change to either invalidates this measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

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

/** Measure policy for [androidx.constraintlayout.compose.ConstraintLayout]. */
internal class SplashConstraintLayoutMeasurePolicy(
    private val startState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so both must see the same
        // instance.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // Read only so this measure pass depends on startState.
        startState.value.let {}
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        // Same dependency read for endState, taken after measuring.
        endState.value.let {}
        return layout(size.width, size.height) {
            // Runs in the later placement step, relying on the placeables stored during measure.
            with(measurer) { this@layout.performLayout(measurables, placeables) }
        }
    }

}
