/*
 * Builds the measure lambda for a horizontally scrolling tab row whose width is the sum of its
 * tabs plus spacing at both edges. Tabs are subcomposed through ScrollTabBarContent and each is
 * measured with a minimum width. ScrollableTabLayout then places them together with the shared
 * scroll data and the selected index.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType
import kotlin.math.max

/**
 * DayHour tabs use dayHourWidth and every other type uses 90 dp. This is only a minimum width: a
 * wider child keeps its own width, and maxWidth still comes from the incoming constraints.
 */
internal fun AnimatedTabBarMeasure(
    type: AnimatedTabBarType,
    dayHourWidth: Dp,
    spacing: Dp,
    tabs: List<String>,
    tabContent: @Composable (String) -> Unit,
    selectedIndex: Int,
    tabColor: Color,
    indicatorHeight: Dp,
    textStyle: TextStyle,
    indicator: @Composable () -> Unit,
    backgroundColor: Color,
    scrollData: ScrollableTabData,
    indicatorColor: Color
) = { measurable: SubcomposeMeasureScope, constraints: Constraints ->
    val tabWidth = if (type is AnimatedTabBarType.DayHour) dayHourWidth else 90.dp
    val spacingPixels = with(measurable) { spacing.roundToPx() }
    val childMeasurableConstraints = constraints.copy(
        minWidth = with(measurable) { tabWidth.roundToPx() }
    )
    val tabMenu = measurable.subcompose("tabs") {
        ScrollTabBarContent(
            tabs,
            type,
            tabWidth,
            tabContent,
            measurable,
            selectedIndex,
            tabColor,
            indicatorHeight,
            textStyle,
            indicator,
            backgroundColor
        )
    }.map { child ->
        child.measure(childMeasurableConstraints)
    }
    // Spacing is added on both sides of the row of tabs
    var totalWidth = spacingPixels * 2
    var maxHeight = 0
    tabMenu.forEach {
        // Example: spacing of 32 px and three 180 px tabs give 64 + 540 = 604 px, and this total
        // is not limited to constraints.maxWidth.
        totalWidth += it.width
        maxHeight = max(maxHeight, it.height)
    }
    measurable.layout(totalWidth, maxHeight) {
        ScrollableTabLayout(
            spacingPixels,
            tabMenu,
            selectedIndex,
            scrollData,
            measurable,
            indicatorColor,
            totalWidth,
            maxHeight
        )
    }
}
