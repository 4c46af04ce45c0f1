/*
 * Measures ConstraintLayout children through a Measurer2 and hands the filled placeables map to
 * ConstraintLayoutPlacement, so measure and placement share one measurer and one map. The two
 * state reads around the measure let Compose track both states and remeasure when either changes.
 * The file-level suppressions permit references to library members that are not normally visible
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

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

private class ConstraintLayoutMeasurePolicy(
    private val startState: MutableState<*>,

    private val measurer: Measurer2,

    private val constraintSet: ConstraintSetForInlineDsl,

    private val endState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Starts empty; performMeasure fills it, and the placement block later reads this same
        // map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is discarded because only the read matters: it subscribes this measure to the
        // state.
        startState.value
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel = Optimizer.OPTIMIZATION_STANDARD
            )
        }
        endState.value
        // The reported size is the one the measurer computed, not the incoming constraints taken
        // directly.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
