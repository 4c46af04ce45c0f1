/*
 * Measure policy for a constraint layout: each pass measures the children through Measurer2 with
 * the inline-DSL constraint set. It then lays out at the returned size, using a placement block
 * that reuses the same measurables and placeables map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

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

internal class HomeShimmerConstraintLayout2(
    private val preState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val postState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Reading preState and postState here records them as dependencies of this measure, so a write
     * to either one makes Compose measure again.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made each pass, so entries never carry over between passes; the placement
        // block gets this exact instance.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        preState.value
        return measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        ).let { size ->
            postState.value
            this.layout(
                size.width,
                size.height,
                placementBlock = HomeShimmerConstraintLayout2Placement(measurer, measurables, placeables)
            )
        }
    }
}
