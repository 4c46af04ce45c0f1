/*
 * A MeasurePolicy for a ConstraintLayout body. On each pass it first reads two states, so that
 * writing either one invalidates this measurement. It then asks the Measurer2 to solve the inline
 * dsl constraints against the incoming constraints, which yields a size and one placeable per
 * measurable. Finally it reports that size and lets the same measurer place the children in the
 * layout's placement block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class PoiCardInfoMeasurePolicy(
    private val measuredState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val state: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // This map is shared by performMeasure and performLayout within a single pass. It is
        // created fresh each pass, so no placeables carry over between passes.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // The value is thrown away. The read alone is what ties this measure pass to
        // measuredState.
        measuredState.value

        val layoutDirection = layoutDirection
        val size = measurer.performMeasure(constraints, layoutDirection, dsl, measurables, placeables, 0b100000001)
        // This read ties remeasurement to the Boolean state (for example an expanded flag). A flip
        // of that state re-runs measure even though the value is not used here.
        state.value
        return layout(size.width, size.height) {
            // This block runs after measure returns the size. It relies on placeables having been
            // filled in by the performMeasure call above.
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
