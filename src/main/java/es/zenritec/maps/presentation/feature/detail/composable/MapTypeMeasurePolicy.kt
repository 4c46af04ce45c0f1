/*
 * Measure policy for the constraint layout: the measurer solves the constraint set against the
 * incoming constraints and fills a map of measurables to placeables. The layout takes the width
 * and height of the result, and placement is deferred to a MapTypeLayoutPlacement holding the same
 * measurer and map. The two state reads surround the measure call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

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

internal class MapTypeMeasurePolicy(
    private val startState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map per pass so placeables from an earlier measure are never placed; the
        // placement block reads this same instance later.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // States are read here so that their changes trigger a new measure pass
        startState.value
        // The solver runs at the standard optimization level, and its result supplies the layout's
        // final size.
        val measurerResult =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, Optimizer.OPTIMIZATION_STANDARD)
        endState.value
        return layout(
            measurerResult.width,
            measurerResult.height,
            placementBlock = MapTypeLayoutPlacement(measurer, measurables, placeableMap)
        )
    }
}
