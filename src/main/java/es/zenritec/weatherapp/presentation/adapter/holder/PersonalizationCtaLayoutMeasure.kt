/*
 * Measure policy that delegates sizing and placement of the children to a constraint layout
 * measurer. The two tracker states are read during measurement, so Compose measures again whenever
 * either of them changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.holder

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

// Measures the children with the measurer and places them from the same placeable map
internal class PersonalizationCtaLayoutMeasure(val contentTracker: MutableState<Boolean>, val measurer: Measurer2, val constraintSet: ConstraintSetForInlineDsl, val remeasureTracker: MutableState<Boolean>) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass: performMeasure fills it, and the placement block reads
        // it back.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the value subscribes this measure pass to content changes, and the value itself
        // is unused.
        contentTracker.value
        val measuredSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD)
        // This read likewise makes a change to the remeasure tracker trigger a new measure pass.
        remeasureTracker.value
        // The layout size is the measurer's result, and children are placed from the placeables
        // stored above.
        return layout(measuredSize.width, measuredSize.height) { with(measurer) { this@layout.performLayout(measurables, placeables) } }
    }
}
