/*
 * Placement step of a ConstraintLayout that hands the measured children and their placeables to
 * the measurer, which positions them inside the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>
):  (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is declared as a member extension of Measurer2, so it can only be called
        // with the measurer in scope. The LinkedHashMap keeps the placeables in insertion order.
        with(measurer) { scope.performLayout(measurables, placeables) }
    }
}
