/*
 * Acts as the placement block of a subcompose layout. It lays the measured tabs out left to right
 * from edgeOffset, records a TabPosition for each, and subcomposes the selected tab's indicator at
 * a fixed pixel size. It then uses ScrollableTabData to remember the index it last scrolled for.
 * When that index is new, it animates the shared scroll state so the selected tab sits as near the
 * middle of the visible width as the scroll range allows.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Places the tabs side by side, draws the selected tab's indicator and scrolls
// the selected tab towards the center when the selection changes.
internal class ScrollableTabLayout(
    val edgeOffset: Int,
    val placeables: ArrayList<Placeable>,
    val selectedIndex: Int,
    val scrollableTabData: ScrollableTabData,
    val subcomposeMeasureScope: SubcomposeMeasureScope,
    val indicatorWidth: Long,
    val indicatorWidthPx: Ref.IntRef,
    val indicatorHeightPx: Ref.IntRef,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val positions = ArrayList<TabPosition>()
        var left = edgeOffset
        placementScope.run {
            placeables.forEach { placeable ->
                placeable.placeRelative(left, 0)
                positions.add(
                    TabPosition(
                        left = left.toDp(),
                        width = placeable.width.toDp()
                    )
                )
                // Each tab starts where the previous one ends; with edgeOffset 16 and tabs 100 px
                // wide, the lefts are 16, 116 and 216.
                left += placeable.width
            }
            // An out-of-range index gives no indicator.
            val selectedTab = positions.getOrNull(selectedIndex)
            if (selectedTab != null) {
                subcomposeMeasureScope.subcompose(
                    "indicator",
                    composableLambdaInstance(
                        115325964,
                        true,
                        TabIndicatorContent(selectedTab, indicatorWidth, 0)
                    )
                ).forEach { measurable ->
                    val measurableIt = measurable
                    // The indicator is measured at exactly the sizes held by the two IntRefs and
                    // placed at the layout origin.
                    measurableIt.measure(
                        Constraints.Companion.fixed(
                            indicatorWidthPx.element,
                            indicatorHeightPx.element
                        )
                    ).placeRelative(0, 0)
                }
            }
        }

        // Scroll only once per change of the selected index.
        val displayedPositions = positions
        val displayedIndex = selectedIndex
        val displayedOffset = edgeOffset
        val scrollableTabData = scrollableTabData
        val coroutineScope = scrollableTabData.coroutineScope
        val scrollState = scrollableTabData.scrollState
        if (scrollableTabData.pendingScrollIndex == displayedIndex) return
        scrollableTabData.pendingScrollIndex = displayedIndex
        // The index is recorded before this check, so a missing tab is not retried until the
        // selected index changes.
        val tabPosition = displayedPositions.getOrNull(displayedIndex) ?: return
        val lastTab = displayedPositions.last()
        val scrollOffset = subcomposeMeasureScope.run {
            val totalTabsWidth = (lastTab.left + lastTab.width).roundToPx() + displayedOffset
            val visibleWidth = totalTabsWidth - scrollState.maxValue
            // Example: five 100 px tabs after edgeOffset 16 give a total of 532. With maxValue 232
            // the visible width is 300, so tab 3 at left 316 gives 316 - (150 - 50) = 216, which
            // stays within 0..232.
            val target = (tabPosition.left.roundToPx() - (visibleWidth / 2 - tabPosition.width.roundToPx() / 2))
                .coerceIn(0..(totalTabsWidth - visibleWidth).coerceAtLeast(0))
            target
        }
        // No animation starts when the scroll state already sits at the target.
        if (scrollState.value == scrollOffset) return

        coroutineScope.launch {
            scrollState.animateScrollTo(scrollOffset)
        }
    }
}
