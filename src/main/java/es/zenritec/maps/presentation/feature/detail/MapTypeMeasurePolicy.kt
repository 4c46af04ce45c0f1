/*
 * A measure policy that hands the layout work to Measurer2. It first measures the children against
 * the inline constraint set, then reports the computed size and places each child. The two Boolean
 * states are read before and after the measuring call. This ties this measure pass to both flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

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
    private val firstState: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val secondState: MutableState<Boolean>
) : MeasurePolicy {
    @Suppress("KotlinConstantConditions")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The map is filled by performMeasure and read back by performLayout, so both calls must
        // get this same instance.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        firstState.value // Read the initial state to register as a measurement dependency
        // Measures every child under the incoming constraints and layout direction with the
        // standard solver optimizations. It stores each resulting Placeable in the map and returns
        // the overall size.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            Optimizer.OPTIMIZATION_STANDARD
        )
        secondState.value // Read the final state to register as a measurement dependency

        // Reports the size from performMeasure, then places the children inside the placement
        // block using the placeables stored during measuring.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
