/*
 * Placement block that lets Measurer2 position the children captured by one measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class HomeShimmerConstraintLayout2Placement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope, hence the with(measurer); it receives
        // the list and map from the same measure pass.
        with(this.measurer) { placementScope.performLayout(measurables, placeables) }
    }
}
