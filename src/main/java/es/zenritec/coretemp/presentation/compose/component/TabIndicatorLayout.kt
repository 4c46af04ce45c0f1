/*
 * Places each tab at a multiple of tabSpacing rather than after the previous tab's width. It then
 * subcomposes the selected tab's indicator and places it at the origin at a fixed pixel size.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

// Places the tabs at fixed steps and the selected tab's indicator over them.
class TabIndicatorLayout(
    val tabPlaceables: ArrayList<Placeable>,
    val tabPositions: ArrayList<TabPosition>,
    val selectedTabIndex: Int,
    val tabSpacing: Int,
    val subcomposeMeasureScope: SubcomposeMeasureScope,
    val indicatorWidth: Long,
    val indicatorRealWidth: Int,
    val indicatorRealHeight: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val subcomposeMeasureScope = subcomposeMeasureScope
        val tabSpacing = tabSpacing
        placementScope.run {
            // Tab n sits at tabSpacing * n; with tabSpacing 120, the tab at index 2 starts at x =
            // 240.
            tabPlaceables.forEachIndexed { index, placeable -> placeable.placeRelative(tabSpacing * index, 0) }
            // The indicator's position comes from tabPositions, not from where the placeables were
            // put, and an index outside that list draws no indicator.
            tabPositions.getOrNull(selectedTabIndex)?.also { indicatorPosition ->
                val indicatorWidth = indicatorWidth
                subcomposeMeasureScope.subcompose(
                    "indicator",
                    composableLambdaInstance(1981225787, true, TabIndicatorContent(indicatorPosition, indicatorWidth, 1))
                ).forEach { measurable ->
                    val indicatorPlaceable = measurable.measure(Constraints.Companion.fixed(indicatorRealWidth, indicatorRealHeight))
                    indicatorPlaceable.placeRelative(0, 0)
                }
            }
        }
    }
}
