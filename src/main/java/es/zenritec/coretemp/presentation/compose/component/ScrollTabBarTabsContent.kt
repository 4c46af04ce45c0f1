/*
 * Emits the tabs of the scrollable tab bar, one per display model, after giving each a width
 * modifier chosen by the tab bar type. When a custom content lambda is supplied, every tab goes
 * through AnimatedTab with that lambda as its content. Otherwise a Material Tab shows the title
 * through TabTitleContent. Both paths remember a click handler per tab and share the same
 * background and height chain. Every branch opens and closes a keyed replace group, so the slot
 * table keeps the same shape across recompositions.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

// Tabs of the scrollable tab bar: each tab uses the custom tab content when one is
// given, otherwise a plain Tab.
class ScrollTabBarTabsContent(
    val tabs: List<AnimatedTabItemDisplayModel>?,
    val tabBarType: AnimatedTabBarType?,
    val tabWidth: Float,
    val onTabContent: Function3<Int, AnimatedTabItemDisplayModel, Composer?, Unit>?,
    val subcomposeMeasureScope: SubcomposeMeasureScope?,
    val selectedTabIndex: Int,
    val backgroundColor: Long,
    val indicatorHeight: Float,
    val textStyle: TextStyle,
    val onTabSelected: Function2<Int, AnimatedTabItemDisplayModel, Unit>?,
    val contentColor: Long,
) : Function2<Composer?, Int?, Unit> {

    override fun invoke(composer: Composer?, int: Int?) {
        // The body runs unless the low two bits of int equal 2 and the composer chooses to skip; a
        // skipped call jumps to the group end below.
        if (composer!!.shouldExecute(int!! and 3 != 2, int and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(982594574, int, -1, "es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimatedTabBar.kt:249)")
            }
            // The properties are copied into locals before the loop, so the per-tab lambda reads
            // fixed values.
            val tabs = tabs
            // A null list emits only an empty keyed group, so no tabs appear.
            if (tabs == null) {
                composer.startReplaceGroup(-2021987662)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2021987661)
                val tabBarType = tabBarType
                val tabWidth = tabWidth
                val onTabContent = onTabContent
                val selectedTabIndex = selectedTabIndex
                val backgroundColor = backgroundColor
                val indicatorHeight = indicatorHeight
                val textStyle = textStyle
                val onTabSelected = onTabSelected
                val contentColor = contentColor
                tabs.forEachIndexed { index, tab ->
                    val tabModifier2 = when (tabBarType) {
                        is AnimatedTabBarType.TitleWithLongIndicator -> Modifier.Companion.wrapContentWidth(Alignment.Companion.CenterHorizontally, false)
                        is AnimatedTabBarType.DayHour -> Modifier.Companion.width(tabWidth.dp)
                        else -> Modifier.Companion
                    }
                    // handled is null when there is no custom content and Unit once AnimatedTab
                    // has been emitted; it decides whether the plain Tab branch below runs.
                    val handled = if (onTabContent == null) {
                        composer.startReplaceGroup(1174117409)
                        composer.endReplaceGroup()
                        null
                    } else {
                        composer.startReplaceGroup(1174117410)
                        val selected = selectedTabIndex == index
                        // Order matters here. For DayHour, the earlier width fixes the tab at
                        // tabWidth dp (80f gives 80.dp), so the trailing fillMaxWidth fills only
                        // that width. For other types it fills the maximum width it is given.
                        val tabModifier = tabModifier2.background(Color(backgroundColor.toULong())).height(indicatorHeight.dp).fillMaxWidth()
                        // The handler is rebuilt only when the selected index, index, tab instance
                        // or callback changed, or when nothing is remembered yet.
                        val invalid = composer.changed(selectedTabIndex) or composer.changed(index) or composer.changedInstance(tab) or composer.changed(onTabSelected)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TabClickHandler(selectedTabIndex, index, tab, onTabSelected, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        AnimatedTab(
                            tab,
                            textStyle,
                            selected,
                            onClick as Function0<Unit>,
                            tabModifier,
                            false,
                            0L,
                            0L,
                            rememberComposableLambda(1583408195, true, androidx.compose.foundation.lazy.layout.p(index, 1, onTabContent), composer, 54),
                            composer,
                            805306368
                        )
                        composer.endReplaceGroup()
                        Unit
                    }
                    if (handled == null) {
                        composer.startReplaceGroup(1174964702)
                        // Only this branch reads the tab's isEnabled flag.
                        val enabled = tab.isEnabled
                        val selected = selectedTabIndex == index
                        val tabModifier = tabModifier2.background(Color(backgroundColor.toULong())).height(indicatorHeight.dp).fillMaxWidth()
                        val invalid = composer.changed(selectedTabIndex) or composer.changed(index) or composer.changedInstance(tab) or composer.changed(onTabSelected)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TabClickHandler(selectedTabIndex, index, tab, onTabSelected, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        // The title is drawn by TabTitleContent, which receives the tab, both
                        // indices, the bar type, the content colour and the text style.
                        Tab(
                            selected,
                            onClick as Function0<Unit>,
                            tabModifier,
                            enabled,
                            null,
                            0L,
                            0L,
                            rememberComposableLambda(-957336619, true, TabTitleContent(tab, selectedTabIndex, index, tabBarType, contentColor, textStyle), composer, 54),
                            composer,
                            12582912,
                            112
                        )
                        composer.endReplaceGroup()
                    } else {
                        // When AnimatedTab was already emitted, an empty group with its own key
                        // stands in for the plain Tab branch, so each tab always produces two
                        // sibling groups.
                        composer.startReplaceGroup(1007708519)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the tabs composed earlier when the composer skips this call.
            composer.skipToGroupEnd()
        }
    }
}
