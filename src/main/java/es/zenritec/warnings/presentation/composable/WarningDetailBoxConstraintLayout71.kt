/*
 * Places the children during a placement pass by running the measurer's layout step on the given
 * measurables. It uses the placeables recorded for those measurables in the map filled when they
 * were measured, so it must run after that measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class WarningDetailBoxConstraintLayout71(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val measureResult: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, measureResult) }
    }
}
