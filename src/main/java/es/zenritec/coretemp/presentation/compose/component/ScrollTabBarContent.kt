/*
 * Builds a horizontally scrolling tab row laid out by a SubcomposeLayout that uses an
 * AnimatedTabBarMeasure policy. A remembered scroll state and coroutine scope are wrapped in
 * ScrollableTabData. That wrapper goes to the policy along with the tabs, selection, colours,
 * spacing, text style and the tab and indicator content lambdas. The policy is rebuilt only when
 * one of those inputs changes. Otherwise the remembered instance is passed to SubcomposeLayout
 * again.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

/**
 * Holds every input the measure policy needs; the three colours are kept as Long values and passed
 * through unchanged.
 */
class ScrollTabBarContent(
    val tabBarType: AnimatedTabBarType,
    val indicatorFraction: Float,
    val tabs: List<AnimatedTabItemDisplayModel>,
    val tabContent: Function3<*, *, *, *>,
    val selectedIndex: Int,
    val activeColor: Long,
    val spacing: Float,
    val textStyle: TextStyle,
    val indicatorContent: Function2<*, *, *>,
    val backgroundColor: Long,
    val indicatorColor: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed and 3 equals 2, meaning the caller reports no
        // change and nothing forces a run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    763437834,
                    changed,
                    -1,
                    "es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar.<anonymous> (AnimatedTabBar.kt:220)"
                )
            }
            // The same scroll state drives the horizontalScroll modifier and, through tabData, the
            // policy, so both see one scroll position.
            val scrollState = rememberScrollState()
            val coroutines = rememberCoroutineScope()
            // Both values are remembered, so tabData is normally created once and rebuilt only if
            // either instance is replaced.
            val tabDataChanged = composer.changed(scrollState) or composer.changed(coroutines)
            var tabDataValue = composer.rememberedValue()
            if (tabDataChanged || tabDataValue === Composer.Empty) {
                tabDataValue = ScrollableTabData(scrollState, coroutines)
                composer.updateRememberedValue(tabDataValue)
            }
            val tabData = tabDataValue as ScrollableTabData
            val indicatorWidthValue = dimensionResource(R.dimen.tab_indicator_width_value)
            // fillMaxWidth followed by wrapContentSize(CenterStart) lets a row narrower than the
            // screen sit at the start. horizontalScroll lets a wider row scroll, and clipToBounds
            // hides what lies outside.
            val modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
            // The measure policy is rebuilt whenever any of its inputs changes
            val policyChanged = composer.changed(tabBarType) or
                // The Dp is compared by its float value.
                composer.changed(indicatorWidthValue.value) or
                composer.changed(indicatorFraction) or
                // changedInstance compares by reference, so a new tabs list with equal contents
                // still rebuilds the policy.
                composer.changedInstance(tabs) or
                composer.changed(tabContent) or
                composer.changed(selectedIndex) or
                composer.changed(activeColor) or
                composer.changed(spacing) or
                composer.changed(textStyle) or
                composer.changed(indicatorContent) or
                composer.changed(backgroundColor) or
                composer.changed(indicatorColor) or
                composer.changedInstance(tabData)
            // Each input must appear both in this check and in the constructor below; an input
            // missing from the check would leave a stale policy in use.
            var measurePolicy = composer.rememberedValue()
            if (policyChanged || measurePolicy === Composer.Empty) {
                val data = AnimatedTabBarMeasure(
                    tabBarType,
                    indicatorWidthValue,
                    indicatorFraction,
                    tabs,
                    tabContent,
                    selectedIndex,
                    activeColor,
                    spacing,
                    textStyle,
                    indicatorContent,
                    backgroundColor,
                    tabData,
                    indicatorColor
                )
                composer.updateRememberedValue(data)
                measurePolicy = data
            }
            // SubcomposeLayout runs the policy at measure time, which lets the policy compose tab
            // and indicator content while measuring.
            SubcomposeLayout(
                modifier,
                measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
