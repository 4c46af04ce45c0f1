/*
 * Placement block that lets the shared Measurer2 position the children measured by the policy,
 * using the placeables performMeasure stored in the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import android.annotation.SuppressLint
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

@SuppressLint("RestrictedApi")
internal class PoiCardInfoConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placements: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Runs in the placement step, after the matching measure pass has filled placements.
        with(measurer) { placementScope.performLayout(measurables, placements) }
    }
}
