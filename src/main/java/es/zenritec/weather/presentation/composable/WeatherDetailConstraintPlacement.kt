/*
 * Wraps a Measurer2 with the measured children so that placement can be passed on as a plain
 * function. Invoking it hands the stored list and map to the measurer, which places the children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.weather.presentation.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Class that provides the placement for the constraint layout
 **/
class WeatherDetailConstraintPlacement(
    private val measurer: Measurer2,
    private val placeables: List<Measurable>,
    private val idMap: LinkedHashMap<Measurable, Placeable>
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called inside this with block, which brings the measurer into scope as
        // the receiver for that call.
        with(measurer) {
            scope.performLayout(placeables, idMap)
        }
    }
}
