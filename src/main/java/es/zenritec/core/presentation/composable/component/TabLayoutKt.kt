/*
 * Compose UI for a tab bar in two functions that follow the restartable composable pattern.
 * CustomTabRow wraps its content in a Surface marked as a selectable group, with the given
 * container and content colors. TabLayout resolves defaulted arguments from theme attributes and
 * MaterialTheme. It then provides a null ripple configuration around a TabLayoutLambda that
 * receives the tab data, selection, colors and callback. Both functions compute per-parameter
 * dirty bits from the changed flags to decide whether to skip. Both also register a restart lambda
 * so the scope can recompose later with the same arguments.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.selection.SelectableGroupKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.composable.ComposeSlotLambda
import es.zenritec.core.presentation.extensions.getColorFromAttr

/**
 * Each parameter has a three-bit slot in changed; a slot of 0 means unknown, so the composer is
 * asked and the result is stored as 4 (different) or 2 (same).
 */
@Suppress("UNCHECKED_CAST")
fun CustomTabRow(modifier: Modifier, containerColor: Long, contentColor: Long, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(989014833)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(containerColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(contentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
    }
    // The body is skipped only when bits 1, 4, 7 and 10 read as the value 1170, meaning all four
    // parameters are known to be unchanged, and no forced recomposition is requested.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        restartComposer.startDefaults()
        // Bit 0 signals a forced recomposition; with defaults still valid the defaults group is
        // skipped, which is all this function does there since it has no default parameters.
        if ((changed and 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(989014833, dirty, -1, "es.zenritec.core.presentation.composable.component.CustomTabRow (TabLayout.kt:135)")
        }
        // Marks the row as a selectable group in semantics, so the tabs inside it are treated as
        // one set of choices.
        val groupModifier = SelectableGroupKt.selectableGroup(modifier)
        val lambda: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(
            221803117,
            true,
            ComposeSlotLambda(2, content),
            restartComposer,
            54,
        )
        // Shifting by three moves containerColor and contentColor up one slot to match Surface's
        // color and contentColor positions: bits 0x70 become 0x380 and 0x380 become 0x1c00.
        // 0x180000 marks the content lambda as static, and default mask 50 sets bits 1, 4 and 5,
        // so shape, border and elevation take their defaults.
        val shiftedDirty = dirty shl 3
        SurfaceKt.Surface_F_jzlyU(
            groupModifier,
            null,
            containerColor,
            contentColor,
            null,
            0.0f,
            lambda as Function2<Composer, Int, Unit>,
            restartComposer,
            (shiftedDirty and 0x380) or 0x180000 or (shiftedDirty and 0x1c00),
            50,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val updateScope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    // The restart lambda keeps the caller's original changed value, not the computed dirty bits.
    updateScope?.updateScope(CustomTabRowRestartLambda(modifier, containerColor, contentColor, content, changed))
}

/**
 * defValue bits mark which arguments take defaults: 1 modifier, 8 scrollable, 0x10 containerColor,
 * 0x20 inactiveColor and 0x40 selectedTextColor. For example, defValue 0x19 yields Modifier,
 * isScrollable false and the container color read from an attribute, while the inactive and
 * selected text colors are used as passed.
 */
@Suppress("UNCHECKED_CAST")
fun TabLayout(
    modifier: Modifier?,
    selectedTab: Int,
    data: List<String>,
    scrollable: Boolean,
    containerColor: Long,
    inactiveColor: Long,
    selectedTextColor: Long,
    indicatorColor: Long,
    dividerColor: Long,
    onTabSelected: Function1<Int, Unit>,
    composer: Composer,
    changed: Int,
    defValue: Int,
) {
    val restartComposer = composer.startRestartGroup(-504731298)
    var currentModifier: Modifier? = modifier
    var isScrollable = scrollable
    var currentContainerColor = containerColor
    var currentInactiveColor = inactiveColor
    var currentSelectedTextColor = selectedTextColor
    var currentIndicatorColor = indicatorColor
    var currentDividerColor = dividerColor
    val modifierDefault = defValue and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(selectedTab)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(data)) 256 else 128)
    }
    val scrollableDefault = defValue and 8
    if (scrollableDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(isScrollable)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A color with its default bit set is recorded as unchanged without asking the composer,
        // since its real value is only resolved in the defaults block below.
        dirty = dirty or (if ((defValue and 0x10) == 0 && restartComposer.changed(currentContainerColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defValue and 0x20) == 0 && restartComposer.changed(currentInactiveColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defValue and 0x40) == 0 && restartComposer.changed(currentSelectedTextColor)) 1048576 else 524288)
    }
    // The indicator and divider slots are always marked as unchanged (2 in their slot) without
    // comparing the passed colors.
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or 0x400000
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onTabSelected)) 536870912 else 268435456)
    }
    // The mask keeps bit 0 and the low two bits of every slot; the body is skipped only when each
    // of the ten slots reads as unchanged and no recomposition is forced.
    if (restartComposer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        restartComposer.startDefaults()
        val resolvedDirty: Int
        // On a forced recomposition with valid defaults, nothing is re-resolved; only the dirty
        // slots of defaulted colors are cleared.
        if ((changed and 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd()
            if ((defValue and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defValue and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            // 0xf03fffff clears bits 22 to 27, the indicator and divider slots, in both branches.
            resolvedDirty = (if ((defValue and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf03fffff.toInt()
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion
            }
            if (scrollableDefault != 0) {
                isScrollable = false
            }
            if ((defValue and 0x10) != 0) {
                // Container and selected text colors default to the same theme attribute, so with
                // both bits set the two share one color.
                currentContainerColor = getColorFromAttr(2130970197, restartComposer, 0)
                dirty = dirty and 0xe000.inv()
            }
            if ((defValue and 0x20) != 0) {
                currentInactiveColor = getColorFromAttr(2130970190, restartComposer, 0)
                dirty = dirty and 0x70000.inv()
            }
            if ((defValue and 0x40) != 0) {
                currentSelectedTextColor = getColorFromAttr(2130970197, restartComposer, 0)
                dirty = dirty and 0x380000.inv()
            }
            // Indicator and divider colors always come from the theme here
            val theme = MaterialTheme.INSTANCE
            val themeStable = MaterialTheme.`$stable`
            currentIndicatorColor = theme.getColors(restartComposer, themeStable).getOnPrimary_0d7_KjU()
            currentDividerColor = theme.getColors(restartComposer, themeStable).getOnPrimary_0d7_KjU()
            resolvedDirty = 0xf03fffff.toInt() and dirty
        }
        restartComposer.endDefaults()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-504731298, resolvedDirty, -1, "es.zenritec.core.presentation.composable.component.TabLayout (TabLayout.kt:53)")
        }
        // Providing null for the ripple configuration turns off the default ripple for the tabs
        // drawn inside.
        CompositionLocalKt.CompositionLocalProvider(
            RippleKt.getLocalRippleConfiguration().provides(null),
            ComposableLambdaKt.rememberComposableLambda(
                -628097506,
                true,
                TabLayoutLambda(
                    data,
                    currentModifier,
                    currentContainerColor,
                    selectedTab,
                    currentInactiveColor,
                    currentSelectedTextColor,
                    isScrollable,
                    onTabSelected,
                    currentIndicatorColor,
                    currentDividerColor,
                ),
                restartComposer,
                54,
            ) as Function2<Composer, Int, Unit>,
            restartComposer,
            ProvidedValue.`$stable` or 0x30,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val updateScope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    // The restart lambda receives the resolved colors, modifier and scrollable flag together with
    // the original changed and defValue.
    updateScope?.updateScope(
        TabLayoutRestartLambda(
            currentModifier,
            selectedTab,
            data,
            isScrollable,
            currentContainerColor,
            currentInactiveColor,
            currentSelectedTextColor,
            currentIndicatorColor,
            currentDividerColor,
            onTabSelected,
            changed,
            defValue,
        ),
    )
}
