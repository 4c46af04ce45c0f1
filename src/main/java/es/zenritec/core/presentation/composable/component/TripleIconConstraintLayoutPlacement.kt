/*
 * A placement block that lets the measurer position each child. It uses the measurables and the
 * Placeable map filled during the same measure pass, so it depends on measure having filled that
 * map first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class TripleIconConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val placeables: List<Measurable>,
    private val positions: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(this.measurer) { placementScope.performLayout(this@TripleIconConstraintLayoutPlacement.placeables, this@TripleIconConstraintLayoutPlacement.positions) }
    }
}
