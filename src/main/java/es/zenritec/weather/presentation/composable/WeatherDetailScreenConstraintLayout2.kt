/*
 * Measures the children through a Measurer2 against the stored constraint set, then reports a
 * layout of the measured width and height and places the children from that same pass. Both
 * MutableState values are read around the measure call. Compose tracks state reads made inside a
 * measure policy, so writing either state starts a new measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.weather.presentation.composable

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
 * [MeasurePolicy] that measures the children through [Measurer2] and places them
 * with the size it computes.
 */
class WeatherDetailScreenConstraintLayout2(
    val preMeasureState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val postMeasureState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back. A new map for each pass
        // keeps placeables from an earlier pass out of the placement.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf<Measurable, Placeable>()
        preMeasureState.value
        val size = measurer.performMeasure(
            constraints
            , layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD
        )
        postMeasureState.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
