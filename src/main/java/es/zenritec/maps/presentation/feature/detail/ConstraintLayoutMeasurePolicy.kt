@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Hands sizing and placement of every child to the measurer, using the given constraint set.
 * Measures the nested footer's children through measurer, following the inline constraint set.
 */
internal class ConstraintLayoutMeasurePolicy(
    private val startState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val endState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure and read again by performLayout, so both phases share one map
        // per pass; insertion order follows measurement.
        val placeables: LinkedHashMap<Measurable, Placeable> = LinkedHashMap()
        // The states are read so that changing them triggers a new measure pass.
        // Read only to subscribe, so a content change invalidates this measurement.
        startState.value
        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            0x101,
        )
        // Read only to subscribe to the flag that ConstraintLayoutToggle flips.
        endState.value
        // The layout size comes from the measurer, and children are placed only after measuring
        // has filled the placeables.
        return this.layout(
            width = size.width,
            height = size.height,
            alignmentLines = emptyMap(),
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables),
        )
    }
}
