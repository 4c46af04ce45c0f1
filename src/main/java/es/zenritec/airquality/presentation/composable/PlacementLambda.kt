/*
 * Placement block that passes the measurables, and the placeable map filled during measure, to
 * Measurer2.performLayout inside the placement scope. It depends on that earlier measure having
 * populated the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.composable

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

internal class PlacementLambda(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeables) }
    }
}
