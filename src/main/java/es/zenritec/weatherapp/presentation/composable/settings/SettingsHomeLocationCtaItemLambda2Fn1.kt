/*
 * Placement block that runs measurer.performLayout in the given placement scope over the
 * measurables and the placeables recorded for them. It must run after performMeasure has filled
 * placeableMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/** Compose view inlined lambda */
internal class SettingsHomeLocationCtaItemLambda2Fn1(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
