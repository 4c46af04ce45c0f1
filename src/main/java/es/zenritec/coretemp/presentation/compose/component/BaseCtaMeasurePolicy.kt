/*
 * Measure policy that hands a ConstraintLayout pass to a Measurer2. Measure solves constraintSet
 * against the incoming constraints and fills a placeables map, and the placement block positions
 * children from that same map. The two boolean states are only read, one on each side of the
 * solve, so changing either one triggers a new measurement.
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

internal class BaseCtaMeasurePolicy(
    private val stateBefore: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val stateAfter: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is discarded; the read only registers a snapshot dependency.
        stateBefore.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        stateAfter.value
        return layout(size.width, size.height) {
            with(measurer) {
                // Relies on the placeables filled by performMeasure above, so it must run after
                // that call.
                performLayout(
                    measurables,
                    placeables
                )
            }
        }
    }
}
