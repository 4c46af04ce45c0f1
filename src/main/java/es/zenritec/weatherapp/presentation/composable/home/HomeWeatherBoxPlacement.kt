/*
 * Placement step of a constraint layout: after the children are measured, this function object
 * gives the measurer the measurables and their placeables, and the measurer positions each child
 * within the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

internal class HomeWeatherBoxPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>,
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout resolves as a member extension of Measurer2, so the call must sit inside
        // with(measurer).
        with(measurer) {
            scope.performLayout(measurables, placeables)
        }
    }
}
