/*
 * Placement block that calls measurer.performLayout in the given placement scope with its
 * measurables and placeable map. SplashMeasurePolicy hands it the same map it passed to
 * performMeasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class SplashMeasureLambda(
    val measurer: Measurer2,
    val list: List<Measurable>,
    val map: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
         val list = this.list
         val map = this.map
         with(measurer) { placementScope.performLayout(list, map) }
    }
}
