/*
 * This measure policy serves the splash ConstraintLayout: performMeasure solves the constraint set
 * against the incoming constraints, fills placeables and returns the size. The placement block
 * then hands the same measurables and placeables to performLayout. The file-level Suppress allows
 * use of constraint-layout members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash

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

import java.util.LinkedHashMap

private class SplashConstraintLayout2(
    private val remeasureState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables: MutableMap<Measurable, Placeable> = LinkedHashMap()
        // Reading the value inside measure subscribes this layout to the state, so a change to it,
        // or to contentState below, triggers a new measure pass.
        remeasureState.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                Optimizer.OPTIMIZATION_STANDARD,
            )
        contentState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
        ) {
            with(measurer) { this@layout.performLayout(measurables, placeables) }
        }
    }
}
