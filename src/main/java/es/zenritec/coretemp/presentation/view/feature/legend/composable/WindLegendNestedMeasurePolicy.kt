/*
 * Measure policy that WindLegendContentLambda remembers for its nested layout, rebuilt only when
 * the measurer instance changes. Each measure pass sizes the children against the remembered
 * inline constraint set through the measurer. It then returns a placement block bound to that
 * pass's measurables and placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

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

/**
 * MeasurePolicy for wind legend nested composable.
 */
internal class WindLegendNestedMeasurePolicy constructor(
    val startState: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val endState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and handed to the placement lambda, so measurement and
        // placement share exactly one map for each pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the remembered Unit state subscribes this measurement to it, so a write to that
        // state triggers a remeasure.
        startState.value
        val layoutDirection = layoutDirection
        val optimizationLevel =
            Optimizer.OPTIMIZATION_STANDARD
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel
            )
        }
        // This read ties measurement to the Boolean that WindLegendNestedToggleAction flips, so
        // every toggle remeasures.
        endState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = WindLegendNestedMeasurePolicyLambda(measurer, measurables, placeables)
        )
    }
}
