package es.zenritec.maps.presentation.feature.detail.composable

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

class MapTypeMeasurePolicy(
    private val loadingState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val visibilityState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Measurement fills this map, and the placement block reads the same placeables, so it is
        // filled before layout() is called.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the states makes this policy remeasure when they change
        loadingState.value

        val layoutSize: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            Optimizer.OPTIMIZATION_STANDARD,
        )
        // Read after measuring, so a visibility toggle also invalidates this measure pass.
        visibilityState.value

        // The layout size comes from the solver's result, not directly from the incoming
        // constraints.
        return layout(layoutSize.width, layoutSize.height, placementBlock = MapTypeLayoutBlock(measurer, measurables, placeableMap))
    }

}
