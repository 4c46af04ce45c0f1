/*
 * Takes the same steps as HomeShimmerInnerMeasurePolicy. A Measurer2 measures the children against
 * the constraint set with the standard optimizer, then places them from the shared Placeable map
 * in the layout block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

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

internal class HomeShimmerMeasurePolicy(
    private val preMeasureState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val postMeasureState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val map = LinkedHashMap<Measurable, Placeable>()
        // This value is read with nothing done to it, which registers the state with the measure
        // pass so that a write forces remeasurement. The read after performMeasure does the same
        // for postMeasureState.
        preMeasureState.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            Optimizer.OPTIMIZATION_STANDARD,
        )
        postMeasureState.value
        // The layout takes the width and height that performMeasure computed; children are placed
        // only later, when this block runs.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this@layout.performLayout(measurables, map) }
        }
    }
}
