/*
 * Placement step for WindLegendNestedMeasurePolicy. It reuses the measurer, the measurables and
 * the placeables map from one measure pass, and calls performLayout inside the PlacementScope to
 * position each measured child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

/**
 * MeasurePolicy layout lambda.
 */
internal class WindLegendNestedMeasurePolicyLambda constructor(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>
) : Lambda<Unit>(1), (PlacementScope) -> Unit {
    override fun invoke(placementScope: PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables, placeables)
        }
    }
}
