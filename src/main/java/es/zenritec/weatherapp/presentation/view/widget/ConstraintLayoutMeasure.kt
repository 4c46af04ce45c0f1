/*
 * Measure policy for a ConstraintLayout. On each pass it hands the incoming constraints, the
 * layout direction, the inline constraint set and the children to the measurer. The measurer
 * measures every child into a fresh map and returns the layout size. The same measurer, children
 * and filled map then go to ConstraintLayoutPlacement, so placement uses the results of this exact
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.widget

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

internal class ConstraintLayoutMeasure(
    private val recomposeState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val measureState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is created for each pass; performMeasure fills it with a placeable for each
        // measured child.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the state inside measure registers it with Compose, so any change to it triggers
        // a new measure pass.
        recomposeState.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        // Read for the same reason as recomposeState, so a change to measureState also causes
        // remeasurement.
        measureState.value
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
