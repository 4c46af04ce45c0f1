/*
 * Measure policy that hands measuring to Measurer2.performMeasure with the inline constraint set
 * and standard optimization. It collects each child's placeable in a map created per pass. It
 * reports the measured width and height as the layout size. Placement goes to a
 * PoiCardInfoConstraintPlacementAlt holding the same measurer, children and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import android.annotation.SuppressLint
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

@SuppressLint("RestrictedApi")
internal class PoiCardInfoConstraintMeasurePolicyAlt(
    private val measureState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Created fresh on every measure, so placeables from an earlier pass never leak into this
        // placement.
        val placements = LinkedHashMap<Measurable, Placeable>()
        // Discarded read; it registers measureState so a change to it triggers a new measurement.
        measureState.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placements,
            Optimizer.OPTIMIZATION_STANDARD,
        )
        // Likewise read only so a change to layoutState invalidates this measurement.
        layoutState.value
        val width = measureResult.width
        val height = measureResult.height
        return layout(
            width,
            height,
            placementBlock = PoiCardInfoConstraintPlacementAlt(
                measurer,
                measurables,
                placements,
            )
        )
    }
}
