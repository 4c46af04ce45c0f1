/*
 * Measure policy that hands sizing and placement of the children to a constraint layout measurer
 * with a fixed constraint set. It measures every child into one placeable map and sizes the layout
 * to the measurer's result. It then places the children from that same map.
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

class SwitchCtaItemInlinedMeasurePolicy(
    val readyState: MutableState<*>,
    val measurer : Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val dirtyState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read back by performLayout, so both phases must use this
        // same map instance.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state here, without using the value, makes measurement depend on it, so any
        // change to it triggers a new measure pass.
        readyState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        // The same kind of read for dirtyState, done after measuring, also ties remeasurement to
        // that state.
        dirtyState.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
