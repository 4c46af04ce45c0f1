/*
 * Lays out a full-width row of equal-width tabs with a selection indicator. The composable caches
 * a measure policy and hands it to a SubcomposeLayout. The policy subcomposes AnimatedTabBarTabs
 * under the "tabs" slot, measures every child at the same fixed width and sizes the row to the
 * tallest child. It then builds one TabPosition per tab before AnimatedTabBarPlacement positions
 * everything.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Composable
fun AnimatedTabBarContent(
    tabs: List<String>,
    selectedIndex: Int,
    indicatorColor: Color,
    indicatorHeight: Dp,
    content: @Composable () -> Unit,
    tabColor: Color,
    textStyle: TextStyle,
    contentColor: Color
) {

    // The policy is keyed on every input, so a change to any of them rebuilds it, including a new
    // content lambda instance; otherwise the same lambda is reused across recompositions.
    val subcomposeLayout = remember(
        tabs,
        selectedIndex,
        indicatorColor,
        indicatorHeight,
        content,
        tabColor,
        textStyle,
        contentColor
    ) {
        AnimatedTabBarMeasurePolicy(
            selectedIndex,
            tabs,
            indicatorColor,
            indicatorHeight,
            content,
            tabColor,
            textStyle,
            contentColor
        )
    }

    SubcomposeLayout(
        modifier = Modifier
            .fillMaxWidth(),
        measurePolicy = subcomposeLayout
    )
}

/**
 * Returns the measure lambda instead of measuring directly. If no tab children are subcomposed,
 * size is 0 and coerceIn(0, -1) throws, so at least one child is required. Example: maxWidth 1000
 * px and 3 tabs give tabWidth 333 px, so tabs start at 0, 333 and 666 px and the last pixel stays
 * empty.
 */
fun AnimatedTabBarMeasurePolicy(
    selectedIndex: Int,
    tabs: List<String>,
    indicatorColor: Color,
    indicatorHeight: Dp,
    content: @Composable () -> Unit,
    tabColor: Color,
    textStyle: TextStyle,
    contentColor: Color
) = { measurable: SubcomposeMeasureScope, constraints: Constraints ->
    val maxWidth = constraints.maxWidth
    val tabMeasurables = measurable.subcompose("tabs") {
        AnimatedTabBarTabs(
            tabs,
            selectedIndex,
            indicatorColor,
            indicatorHeight,
            content,
            tabColor,
            textStyle
        )
    }
    val size = tabMeasurables.size
    // Keeps the selected index inside the range of measured tabs
    val selected = selectedIndex.coerceIn(0, size - 1)
    // Every tab gets an equal share of the available width
    val tabWidth = maxWidth / size
    val placeables = tabMeasurables.map { child ->
        child.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
    }
    val tabHeight = placeables.maxByOrNull { it.height }?.height ?: 0
    val tabPositions = List(size) { index ->
        TabPosition(
            with(measurable) { tabWidth.toDp() } * index,
            with(measurable) { tabWidth.toDp() }
        )
    }
    measurable.layout(maxWidth, tabHeight) {
        // Receives the clamped index, so an out-of-range selectedIndex still highlights the first
        // or last tab.
        AnimatedTabBarPlacement(
            placeables,
            tabPositions,
            selected,
            tabWidth,
            measurable,
            contentColor,
            maxWidth,
            tabHeight
        )
    }
}
