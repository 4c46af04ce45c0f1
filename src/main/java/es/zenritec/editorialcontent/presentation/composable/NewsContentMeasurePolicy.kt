/*
 * Measures the news content ConstraintLayout: every pass builds a new measurable-to-placeable map,
 * lets the measurer solve the inline constraint set under the incoming constraints with standard
 * optimization, and reports the resulting size. NewsContentLayoutPlacement is given that same
 * measurer, list and map, so placement depends on this pass having filled them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.editorialcontent.presentation.composable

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

internal class NewsContentMeasurePolicy(
    val constraintState: MutableState<Any?>,
    val measurer: Measurer2,
    val precomputeCount: ConstraintSetForInlineDsl,
    val animationStartFrame: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map per pass keeps placeables from a previous measurement out of this placement.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        constraintState.value
        val size = measurer.performMeasure(constraints, layoutDirection, precomputeCount, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD)
        animationStartFrame.value
        return layout(
            size.width,
            size.height,
            placementBlock = NewsContentLayoutPlacement(measurer, measurables, placeables),
        )
    }
}
