/*
 * Drives ConstraintLayout measurement and placement for a selector item through a Measurer2 and a
 * constraint set built with the inline DSL. performMeasure fills a fresh LinkedHashMap of
 * placeables and returns the layout size. The placement lambda reuses that same map in
 * performLayout, so measurement has to complete before placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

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

internal class SelectorDialogItemMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val measureState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // An unused read that subscribes this measure pass to expandedState, so flipping that
        // state causes a remeasure.
        with(expandedState) { value }
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD,
        )

        // Reading measureState here likewise makes any write to it re-run measurement.
        with(measureState) { value }
        return layout(
            width = layoutSize.width,
            height = layoutSize.height,
        ) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
