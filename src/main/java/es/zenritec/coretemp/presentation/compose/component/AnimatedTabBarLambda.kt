/*
 * Wraps two tab bar bodies in one Function2 that Compose can run as composable content. The
 * constructor that builds the object sets variant, and invoke uses it to pick the implementation.
 * Variant 0 loops over the tab items, remembers one click handler per tab and emits a Material Tab
 * for each. Variant 1 passes its stored arguments on to IconTextItemForModel. Several fields hold
 * a different kind of value depending on the variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel

// Compose lambda of the tab bar: variant 0 emits one Tab per item, variant 1
// re-invokes IconTextItemForModel when its scope recomposes.
class AnimatedTabBarLambda : Function2<Composer?, Int?, Unit> {

    /**
     * Set only by the constructors: 0 for the tab list form and 1 for the icon-text form; invoke
     * treats any value other than 0 as 1.
     */
    val variant: Int
    /**
     * Holds a List of AnimatedTabItemDisplayModel in variant 0 and a Modifier in variant 1, so
     * each implementation casts it back to its own type.
     */
    val items: Any?
    val selectedIndex: Int
    val backgroundColor: Long
    val indicatorHeight: Float
    /**
     * Holds the tab selection callback in variant 0 and the IconTextDisplayModel in variant 1.
     */
    val slot: Any?
    val contentColor: Long
    val textStyle: TextStyle

    constructor(
        items: List<AnimatedTabItemDisplayModel>?,
        selectedIndex: Int,
        backgroundColor: Long,
        indicatorHeight: Float,
        onTabSelected: Function2<Int, AnimatedTabItemDisplayModel, Unit>?,
        contentColor: Long,
        textStyle: TextStyle,
    ) {
        variant = 0
        this.items = items
        this.selectedIndex = selectedIndex
        this.backgroundColor = backgroundColor
        this.indicatorHeight = indicatorHeight
        slot = onTabSelected
        this.contentColor = contentColor
        this.textStyle = textStyle
    }

    constructor(
        modifier: Modifier,
        icon: IconTextDisplayModel?,
        backgroundColor: Long,
        contentColor: Long,
        indicatorHeight: Float,
        textStyle: TextStyle,
        selectedIndex: Int,
    ) {
        variant = 1
        items = modifier
        slot = icon
        this.backgroundColor = backgroundColor
        this.contentColor = contentColor
        this.indicatorHeight = indicatorHeight
        this.textStyle = textStyle
        this.selectedIndex = selectedIndex
    }

    override fun invoke(p1: Composer?, p2: Int?) {
        when (variant) {
            0 -> invokeImpl0(p1, p2)
            else -> invokeImpl1(p1, p2)
        }
    }

    private fun invokeImpl0(p1: Composer?, p2: Int?) {
        val items = items as List<AnimatedTabItemDisplayModel>?
        val onTabSelected = slot as Function2<Int, AnimatedTabItemDisplayModel, Unit>?
        if (p1!!.shouldExecute(p2!! and 3 != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(568608120, p2, -1, "es.zenritec.coretemp.presentation.compose.component.AnimatedTabBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimatedTabBar.kt:104)")
            }
            // A null list still opens and closes a group, with a key different from the non-null
            // branch, so switching between null and a list replaces the group instead of reusing
            // its slots.
            if (items == null) {
                p1.startReplaceGroup(53575475)
                p1.endReplaceGroup()
            } else {
                p1.startReplaceGroup(53575476)
                items.forEachIndexed { index, item ->
                    val selected = selectedIndex == index
                    // Every tab gets the same background and height; for example, an
                    // indicatorHeight of 48f gives each tab a height of 48.dp.
                    val tabModifier = Modifier.background(Color(backgroundColor.toULong())).height(indicatorHeight.dp)
                    val itemEnabled = item.isEnabled
                    // The remembered click handler is rebuilt when the selected index, this tab's
                    // index, the item instance or the callback changed, or on first composition,
                    // when the slot still holds Composer.Empty.
                    val invalid = p1.changed(selectedIndex) or p1.changed(index) or p1.changedInstance(item) or p1.changed(onTabSelected)
                    var onClick = p1.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val value = TabClickHandler(selectedIndex, index, item, onTabSelected, 0)
                        p1.updateRememberedValue(value)
                        onClick = value
                    }
                    Tab(
                        selected,
                        onClick as Function0<Unit>,
                        tabModifier,
                        itemEnabled,
                        rememberComposableLambda(1849724706, true, androidx.compose.foundation.text.b_2(index, item, selectedIndex, contentColor, textStyle), p1, 54),
                        null,
                        null,
                        0L,
                        0L,
                        p1,
                        24576,
                        480
                    )
                }
                p1.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when the low two bits of p2 equal 2 and shouldExecute declines, as with p2 =
            // 6, since 6 and 3 = 2; the output this group produced before is kept.
            p1.skipToGroupEnd()
        }
    }

    private fun invokeImpl1(p1: Composer?, p2: Int?) {
        p2!!
        // In this variant the selectedIndex field carries the changed flags, and bit 0 is set on
        // them before they are passed, so 4 becomes 5.
        IconTextItemForModel(items as Modifier, slot as IconTextDisplayModel?, backgroundColor, contentColor, indicatorHeight, textStyle, p1, updateChangedFlags(selectedIndex or 1))
    }
}
