/*
 * Placement block for the layout built by ConstraintLayoutMeasure. It asks the measurer to
 * position the children using the placeables filled in during measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called with the measurer as receiver because it extends PlacementScope.
        // It must run after the measure pass that filled placeables.
        with(this.measurer) { scope.performLayout(measurables, placeables) }
    }
}
