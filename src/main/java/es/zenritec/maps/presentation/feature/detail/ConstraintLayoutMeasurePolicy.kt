package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Hands sizing and placement of every child to the measurer, using the given constraint set.
 */
internal class ConstraintLayoutMeasurePolicy(
    private val beforeMeasureState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterMeasureState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Filled by performMeasure and read again by performLayout, so both phases share one map
        // per pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // The states are read so that changing them triggers a new measure pass.
        @Suppress("UNUSED_VARIABLE") val contentTracker = beforeMeasureState.value
        val layoutSize =
            with(measurer) {
                performMeasure(
                    constraints,
                    layoutDirection,
                    constraintSet,
                    measurables,
                    placeables,
                    257,
                )
            }
        afterMeasureState.value
        // The layout size comes from the measurer, and children are placed only after measuring
        // has filled the placeables.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
