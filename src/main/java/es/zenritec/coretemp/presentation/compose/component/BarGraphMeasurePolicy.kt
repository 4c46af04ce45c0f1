/*
 * Measures and places the bar graph's constraint layout children through the constraint layout
 * measurer, using the file-wide suppression to reach its internal members. Each pass reads the
 * tracked states, lets the measurer size every child against the inline constraint set, and
 * returns a layout. That layout's placement block positions the children from the placeables this
 * pass produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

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

@Suppress("MatchingDeclarationName")
internal class BarGraphMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val constraintsInvalid: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with each child's placeable, and it is then handed to the
        // placement lambda, so placing reuses this pass's measurements.
        val linkedHashMap: LinkedHashMap<Measurable, Placeable> =
            LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            linkedHashMap,
            Optimizer.OPTIMIZATION_STANDARD
        )
        // This read comes after measuring, so a change to the invalid-constraints flag also
        // schedules a new pass.
        constraintsInvalid.value
        return layout(
            layoutSize.width, layoutSize.height,
            placementBlock = BarGraphPlacementLambda(measurer, measurables, linkedHashMap)
        )
    }
}
