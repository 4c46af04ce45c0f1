/*
 * Placement step paired with ConstraintLayoutMeasurePolicy. It carries the measurables and the map
 * filled during measure, and performLayout positions them inside the placement scope from the
 * solved constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.moon.presentation.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block of the MoonContent ConstraintLayout.
 */
class MeasurePlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val measurableToPlaceable: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Must run after performMeasure of the same pass has filled measurableToPlaceable.
        with(measurer) { placementScope.performLayout(measurables, measurableToPlaceable) }
    }
}
