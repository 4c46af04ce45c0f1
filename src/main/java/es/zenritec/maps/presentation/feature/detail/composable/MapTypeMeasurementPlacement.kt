/*
 * Placement block that, during the placement pass, has the measurer position each measurable from
 * the placeable map; that map has to be the one filled by the matching measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MapTypeMeasurementPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placements: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables, placements) }
    }
}
