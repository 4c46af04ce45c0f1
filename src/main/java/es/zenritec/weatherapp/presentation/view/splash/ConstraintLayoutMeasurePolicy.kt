/*
 * Measures and places a ConstraintLayout's children through Measurer2, then sizes the layout to
 * the width and height it computes. Measuring and placing run in that order and share one map of
 * placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash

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

internal class ConstraintLayoutMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val secondaryState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map with a Placeable for each measured child, and
        // performLayout reads it back, so both calls must get the same map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that a change of this state triggers a new measurement.
        expandedState.value

        val intSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )

        // This second state is read after measuring, so a change to it also makes Compose measure
        // again.
        secondaryState.value

        return layout(intSize.width, intSize.height) {
            // Places each child using the Placeable that was stored for it during measurement.
            with(measurer) { this@layout.performLayout(measurables, placeables) }
        }
    }
}
