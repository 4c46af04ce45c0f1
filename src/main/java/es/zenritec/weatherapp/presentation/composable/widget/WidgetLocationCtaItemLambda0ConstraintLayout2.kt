/*
 * Measure policy that the WidgetLocationCtaItemInlinedConstraintLayout5 composable remembers for
 * its nested layout. Measurer2 solves the inline constraint set against the incoming constraints,
 * and the layout takes the solved width and height. The anchor and expanded state reads subscribe
 * measurement to those states, so the toggle's flip forces a re-measure.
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

internal class WidgetLocationCtaItemLambda0ConstraintLayout2(
    private val anchorState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val expandedState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One map per pass: performMeasure stores each child's Placeable here and performLayout
        // places from it, so the two calls must receive the same instance.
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
        return layout(r.width, r.height) {
            with(measurer) { this@layout.performLayout(measurables, placeables) }
        }
    }
}
