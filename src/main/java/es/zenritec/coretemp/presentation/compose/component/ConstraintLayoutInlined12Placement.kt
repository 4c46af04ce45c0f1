/*
 * Placement callback for a constraint layout. Run inside a placement scope, it has the measurer
 * place the given measurables from the placeables map, which a measure pass must already have
 * filled for those same measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

internal class Placement(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeables: MutableMap<Measurable, Placeable>) : (PlacementScope) -> Unit {
    override fun invoke(placementScope: PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables, placeables) }
    }
}
