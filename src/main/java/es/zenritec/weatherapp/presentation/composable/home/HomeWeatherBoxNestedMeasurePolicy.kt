/*
 * Measure policy for the nested weather layout that matches the outer policy, except that a
 * HomeWeatherBoxNestedPlacement object does the placement. Reading the content tracker and the
 * remeasure flag inside measure subscribes this layout to both. As a result, a content change or a
 * toggle call starts a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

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

@Suppress("UNCHECKED_CAST")
internal class HomeWeatherBoxNestedMeasurePolicy(
    private val _contentState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSetInlined: ConstraintSetForInlineDsl,
    private val _reEvaluation: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Shared with the placement object, which reads the entries that performMeasure writes
        // here.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read so that recomposing the content also triggers a new measure pass
        _contentState.value
        val measuredSize: IntSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSetInlined,
                measurables,
                placeables,
                0x101,
            )
        }
        // Read so that a remeasure request invalidates this measure pass
        _reEvaluation.value
        // The placement block captures this pass's measurables and placeables, so each layout step
        // places exactly what was just measured.
        return layout(
            measuredSize.width,
            measuredSize.height,
            placementBlock = HomeWeatherBoxNestedPlacement(measurer, measurables, placeables),
        )
    }
}
