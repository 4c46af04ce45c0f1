@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * The map must be the one filled by performMeasure in the same pass, so every measurable has its
 * placeable.
 */
class MapDetailFragmentConstraintLayout2Placement(val measurer: Measurer2, val placeables: List<Measurable>, val backgroundIndex: LinkedHashMap<Measurable, Placeable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(placeables, backgroundIndex) }
        return Unit
    }
}
