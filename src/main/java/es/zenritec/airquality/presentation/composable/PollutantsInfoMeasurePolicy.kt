/*
 * Measure policy for a constraint layout that hands measurement to the shared measurer. The
 * measurer solves the constraint set and fills a placeables map. The policy then reports the
 * solved size and defers placement to PollutantsInfoPlacement, which uses that same map and
 * measurer. The two state reads register dependencies, so a change to either state reruns
 * measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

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
import androidx.constraintlayout.core.widgets.Optimizer

internal class PollutantsInfoMeasurePolicy(
    private val pendingState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass; performMeasure fills it, and the placement step later
        // reads it.
        val placeables: LinkedHashMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
        pendingState.value
        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        layoutState.value
        return layout(width = size.width, height = size.height, placementBlock = PollutantsInfoPlacement(measurer, measurables, placeables))
    }
}
