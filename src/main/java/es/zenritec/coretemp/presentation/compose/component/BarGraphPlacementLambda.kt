/*
 * Placement step of the layout. When the measure result's placement block runs, it gives the
 * measurables and their already measured placeables to the measurer, which positions them within
 * the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.Unit

internal class BarGraphPlacementLambda(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope): Unit {
        with(measurer) {
            placementScope.performLayout(measurables, placeables)
        }
    }
}
