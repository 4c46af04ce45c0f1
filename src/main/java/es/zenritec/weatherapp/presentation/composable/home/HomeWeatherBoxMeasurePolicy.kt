/*
 * Measure policy that hands the sizing and placement of a constraint layout's children to a
 * Measurer2 working from an inline constraint set. Reading the content tracker and the remeasure
 * flag inside measure means a write to either invalidates this layout. The policy then reports the
 * measured size and places the children through performLayout.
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
internal class HomeWeatherBoxMeasurePolicy(
    private val _contentState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSetInlined: ConstraintSetForInlineDsl,
    private val _reEvaluation: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back; the linked map keeps the
        // order of the measurables the same in both steps.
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
        // Placement reuses the placeables from this pass, so it has to follow performMeasure.
        return layout(measuredSize.width, measuredSize.height) {
            with(measurer) {
                this@layout.performLayout(measurables, placeables)
            }
        }
    }
}
