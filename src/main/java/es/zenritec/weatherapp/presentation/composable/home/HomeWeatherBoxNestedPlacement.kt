/*
 * Placement block that passes the measured children to Measurer2.performLayout within the given
 * placement scope, using the placeables map filled by the measure pass before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

@Suppress("UNCHECKED_CAST")
internal class HomeWeatherBoxNestedPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeables) }
    }
}
