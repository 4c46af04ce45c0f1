/*
 * Runs ConstraintLayout measurement and placement through the shared measurer for the given
 * constraint set. Reading the before and after states during measure registers them as
 * dependencies, so changing either one requests a new measure. The size that performMeasure
 * returns sets the layout bounds.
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
import androidx.constraintlayout.core.widgets.Optimizer

private class PoiCardInfoMeasurePolicy2(
    private val beforeMeasureState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterMeasureState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Placeables collected while measuring; performLayout then places children from this map.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read only to subscribe; the Boolean itself is not used.
        beforeMeasureState.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel = Optimizer.OPTIMIZATION_STANDARD
        )
        // Second subscription read, taken after the measurer has run.
        afterMeasureState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
