/*
 * Measures the children of an inline-DSL constraint layout through Measurer2 and sizes the layout
 * to the measurer's result. Reading the anchor and expanded states inside measure makes any later
 * change to either of them schedule a new measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.widget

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

internal class WidgetLocationCtaItemInlinedConstraintLayout2(
    private val anchorState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val expandedState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, so both calls must share this one
        // per-pass map.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        anchorState.value // read so that measuring observes this state
        val r = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        expandedState.value // read so that measuring observes this state
        // The size comes from the measurer's result rather than from the incoming constraints
        // directly.
        return layout(r.width, r.height) {
            with(measurer) { this@layout.performLayout(measurables, placeables) }
        }
    }
}
