/*
 * Measures the children of the constraint layout. The tracker state and the flag state are both
 * read, so a write to either one invalidates this measure. The Measurer2 sizes the children
 * against the inline constraint set and records each child's placeable, and placement later reuses
 * that measurer, list and map.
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
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

internal class MapDetailFragmentConstraintLayout2(val expandedState: MutableState<Unit>, val sizeState: Measurer2, val measurer: ConstraintSetForInlineDsl, val constraintSet: MutableState<Boolean>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Filled by performMeasure and read back during placement, so the same instance goes to
        // both.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read only to subscribe, so a write to the tracker reruns measure.
        this@MapDetailFragmentConstraintLayout2.expandedState.value
        val size: IntSize = this@MapDetailFragmentConstraintLayout2.sizeState.performMeasure(constraints, layoutDirection, this@MapDetailFragmentConstraintLayout2.measurer, measurables, placeableMap, Optimizer.OPTIMIZATION_STANDARD)
        // Read for the same reason, so measure runs again when the helpers callback toggles this
        // flag.
        this@MapDetailFragmentConstraintLayout2.constraintSet.value
        return layout(size.width, size.height, placementBlock = MapDetailFragmentConstraintLayout2Placement(this@MapDetailFragmentConstraintLayout2.sizeState, measurables, placeableMap))
    }
}
