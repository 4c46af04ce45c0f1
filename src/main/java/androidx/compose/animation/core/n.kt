/*
 * Packs any one of many composable calls into a single two-argument function object. The integer
 * field a chooses the target, c and d hold its two captured inputs, and b holds an extra integer.
 * invoke casts these back to their types and forwards the composer. Three constructors fill the
 * fields: the general one takes the kind as a parameter, while the other two always set it to 6 or
 * 12. All fields are set once and never reassigned, so each instance always takes the same branch
 * on every call.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.o
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.InspectableKt
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.navigation.serialization.b_2

import com.google.maps.android.compose.MapClickListenersKt

import es.zenritec.airquality.presentation.composable.IcaAdvicesBox
import es.zenritec.airquality.presentation.composable.IndexSelectAction
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.beaches.presentation.composable.BeachCharacteristicsBox
import es.zenritec.beaches.presentation.composable.BeachDescriptionBox
import es.zenritec.beaches.presentation.composable.BeachMoreInfoItem
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.beaches.presentation.model.BeachInfoDisplayModel
import es.zenritec.compare.presentation.composable.compareTitleSection
import es.zenritec.compare.presentation.composable.LocationPoiItem
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.core.presentation.composable.PermissionRequestEffect
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoComponent
import es.zenritec.coretemp.presentation.compose.component.cardInfoVertical
import es.zenritec.coretemp.presentation.compose.component.FullIncentiveComponent
import es.zenritec.coretemp.presentation.compose.component.LinkOutCta
import es.zenritec.coretemp.presentation.compose.component.TideDetailItem
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.TideDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterConfiguration
import es.zenritec.filters.presentation.composable.FilterDropDownItem
import es.zenritec.filters.presentation.composable.FilterMultipleSelectedItem
import es.zenritec.filters.presentation.composable.FilterSingleSelectedItem
import es.zenritec.filters.presentation.composable.FilterTabLayoutItem
import es.zenritec.flu.presentation.composable.FluRegionItem
import es.zenritec.flu.presentation.model.FluDisplayModel

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Shared (composer, changed) lambda; `a` selects which composable is invoked,
// `b` carries the changed flags (or the selected tab index in case 12).
class n : Function2<Any?, Any?, Any?> {
    /**
     * Read only by invoke's when: values 0 to 28 each have their own branch, and every other value
     * falls to the final else branch.
     */
    @JvmField
    val a: Int

    /**
     * In kinds 0 to 10 it is passed through as an extra argument next to the incoming changed
     * value. In kinds 11 and 13 upward it replaces that value after being OR-ed with 1. In kind 12
     * it is the selected tab index.
     */
    @JvmField
    val b: Int

    /**
     * c and d are the two captured inputs, and their expected types depend on a. invoke casts them
     * without checking, so an instance built with the wrong pair throws ClassCastException on its
     * first call, not at construction.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(selectedIndex: Int, onTabSelected: Function1<*, *>, hourly: AirQualityHourlyDisplayModel) {
        // Sets up the tab-row branch: the selected index goes in b, the selection callback in c
        // and the hourly model in d, which is the layout case 12 reads back.
        a = 12
        b = selectedIndex
        c = onTabSelected
        d = hourly
    }

    /**
     * composerArg is always cast to Composer. changedArg is cast to Int only in kinds 0 to 10 and
     * 12 and is never read elsewhere. Kinds 0 to 10 return whatever their callee returns, and
     * every other branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (a) {
            0 -> {
                val transition = c as Transition<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Here b sits between d and the composer. The position of b in the argument list
                // varies by callee, as kind 6 shows.
                Transition.b(transition, d, b, composer, changed)
            }
            1 -> {
                val scope = c as ContextMenuScope
                val colors = d as ContextMenuColors
                val composer = composerArg as Composer
                val changed = changedArg as Int
                ContextMenuScope.a(scope, colors, b, composer, changed)
            }
            2 -> {
                val providedValue = c as ProvidedValue<*>
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                CompositionLocalKt.a(providedValue, content, b, composer, changed)
            }
            3 -> {
                // The array cast is checked against the array's runtime component type, so an
                // Object array that merely holds ProvidedValue elements fails here.
                val providedValues = c as Array<ProvidedValue<*>>
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                CompositionLocalKt.c(providedValues, content, b, composer, changed)
            }
            4 -> {
                val context = c as CompositionLocalContext
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                CompositionLocalKt.b(context, content, b, composer, changed)
            }
            5 -> {
                val lambda = c as ComposableLambdaImpl
                val composer = composerArg as Composer
                val changed = changedArg as Int
                ComposableLambdaImpl.q(lambda, d, b, composer, changed)
            }
            6 -> {
                // Any object array passes this cast, because its element type is Any?.
                val args = c as Array<Any?>
                val lambda = d as ComposableLambdaNImpl
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Unlike kinds 0 to 10 elsewhere, b comes before the lambda rather than after d.
                // This matches the constructor that sets kind 6, where the lambda is stored in d.
                ComposableLambdaNImpl.a(args, b, lambda, composer, changed)
            }
            7 -> {
                val adapter = c as ComposeViewAdapter
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                ComposeViewAdapter.d(adapter, content, b, composer, changed)
            }
            8 -> {
                val record = c as CompositionDataRecord
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                InspectableKt.b(record, content, b, composer, changed)
            }
            9 -> {
                // Only the container types are checked here. The element types of the list and the
                // collection are not verified by these casts.
                val backStack = c as List<*>
                val entries = d as Collection<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                DialogHostKt.e(backStack, entries, b, composer, changed)
            }
            10 -> {
                val stateHolder = c as SaveableStateHolder
                val content = d as Function2<*, *, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                NavBackStackEntryProviderKt.b(stateHolder, content, b, composer, changed)
            }
            11 -> {
                val property = c as MutablePropertyReference0Impl
                val listener = d as Function0<*>
                val composer = composerArg as Composer
                // The incoming changed value is ignored, and b OR 1 goes through
                // updateChangedFlags instead, so the lowest bit is always set before the update.
                // For example, b = 0 becomes 1 and b = 6 becomes 7.
                MapClickListenersKt.a(property, listener, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            12 -> {
                val onTabSelected = c as Function1<*, *>
                val hourly = d as AirQualityHourlyDisplayModel
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Only the low two bits of changed decide the first argument. With changed = 2 the
                // first argument is false and the flag is 0, so the composer may skip and the else
                // branch runs. With changed = 3 or changed = 0 the first argument is true and the
                // tab row is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The trace start here and the trace end after the loop are both guarded by
                    // the same check, so a trace event is only closed when one was opened.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1515548127, changed, -1,
                                "es.zenritec.airquality.presentation.composable.PollutantTabs.<anonymous> (AirQualityChart.kt:629)")
                    }
                    val selectedIndex = b
                    // The leading tab takes index 0 and pollutant tabs start at 1, so this tab is
                    // selected only when b is 0.
                    val isFirstSelected = selectedIndex == 0
                    // Surface-coloured background with a height read from a dimension resource. It
                    // is rebuilt on every execution rather than remembered.
                    val modifier = SizeKt.height_3ABfNKs(BackgroundKt.`background_bw27NRU$default`(Modifier.Companion_2,
                            MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`).getSurface_0d7_KjU(),
                            null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 0))
                    // Kotlin's or on Booleans does not short-circuit, so both changed checks
                    // always run. Each check uses a composer slot, so the slot sequence stays the
                    // same on every pass regardless of which input changed.
                    val invalid = composer.changed(selectedIndex) or composer.changed(onTabSelected)
                    // On first composition the slot is empty, so a new action is built and stored.
                    // Later passes reuse the stored instance unless selectedIndex or onTabSelected
                    // changed, so Tab keeps receiving the same object while its inputs are stable.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Companion_2.getEmpty()) {
                        onClick = IndexSelectAction(selectedIndex, onTabSelected)
                        composer.updateRememberedValue(onClick)
                    }
                    // Receives the selection flag, the remembered click action, the modifier and a
                    // remembered content lambda built from hourly. The remaining arguments are
                    // constants passed through unchanged.
                    TabKt.Tab_EVJuX4I(isFirstSelected, onClick as Function0<*>, modifier, false, null, 0L, 0L,
                            ComposableLambdaKt.rememberComposableLambda(-435534956, true,
                            b_2(hourly, 1), composer, 54) as Function3<*, *, *, *>, composer, 12582912, 120)
                    // Adds one tab per pollutant in list order. With three pollutants the row
                    // holds tabs 0 to 3, and b = 2 selects the second pollutant (list index 1). An
                    // empty list leaves only the leading tab.
                    hourly.pollutants.forEachIndexed { index, item ->
                        val tabIndex = index + 1
                        val pollutant = item as AirQualityPollutantDisplayModel
                        val isSelected = selectedIndex == tabIndex
                        // Same modifier as the leading tab, recomputed for every pollutant on each
                        // execution.
                        val tabModifier = SizeKt.height_3ABfNKs(BackgroundKt.`background_bw27NRU$default`(Modifier.Companion_2,
                                MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`)
                                .getSurface_0d7_KjU(), null, 2, null),
                                PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 0))
                        // Three checks per pollutant, again all evaluated. The number of slots
                        // used grows with the list length, and each remembered action is found by
                        // its position in the loop.
                        val tabInvalid = composer.changed(selectedIndex) or composer.changed(tabIndex) or composer.changed(onTabSelected)
                        var onTabClick = composer.rememberedValue()
                        // Same reuse rule as the leading tab, but keyed on the selection, this
                        // tab's index and the callback. A tab is rebuilt when the selection moves,
                        // because its selected state and action depend on both indexes.
                        if (tabInvalid || onTabClick == Composer.Companion_2.getEmpty()) {
                            onTabClick = o(selectedIndex, tabIndex, 2, onTabSelected)
                            composer.updateRememberedValue(onTabClick)
                        }
                        // The content lambda for each tab is built from this pollutant together
                        // with hourly, under the same remember key on every iteration.
                        TabKt.Tab_EVJuX4I(isSelected, onTabClick as Function0<*>, tabModifier, false, null, 0L, 0L,
                                ComposableLambdaKt.rememberComposableLambda(416210714, true,
                                androidx.navigation.serialization.c(1, pollutant, hourly), composer, 54) as Function3<*, *, *, *>, composer,
                                12582912, 120)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute returns false. The group is skipped, and what it
                    // emitted on the previous pass is kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kinds 13 to 28 and the else branch share one shape: cast c and d, call a single
                // composable with them, and pass b OR 1 through updateChangedFlags as its flags.
                // Only the target and the two argument types differ between them.
                val modifier = c as Modifier
                val advices = d as List<*>
                val composer = composerArg as Composer
                IcaAdvicesBox(modifier, advices, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            14 -> {
                val modifier = c as Modifier
                // The cast requires this exact nested subtype. Another
                // BeachInfoBoxTypeDisplayModel subtype throws ClassCastException.
                val characteristics = d as BeachInfoBoxTypeDisplayModel.Characteristics
                val composer = composerArg as Composer
                BeachCharacteristicsBox(modifier, characteristics, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            15 -> {
                val modifier = c as Modifier
                val descriptionBox = d as BeachInfoBoxTypeDisplayModel.DescriptionBox
                val composer = composerArg as Composer
                BeachDescriptionBox(modifier, descriptionBox, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            16 -> {
                val modifier = c as Modifier
                val beachInfo = d as BeachInfoDisplayModel
                val composer = composerArg as Composer
                BeachMoreInfoItem(modifier, beachInfo, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            17 -> {
                val modifier = c as Modifier
                val compareType = d as CompareType
                val composer = composerArg as Composer
                compareTitleSection(modifier, compareType, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            18 -> {
                val modifier = c as Modifier
                val poi = d as PoiDisplayModel
                val composer = composerArg as Composer
                LocationPoiItem(modifier, poi, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            19 -> {
                // Needs a genuine String array at runtime. An Object array holding strings fails
                // this cast.
                val permissions = c as Array<String>
                val onResult = d as Function1<*, *>
                val composer = composerArg as Composer
                PermissionRequestEffect(permissions, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            20 -> {
                // Both captured inputs are callbacks here. There is no modifier, so c is the first
                // callback and d the second.
                val onAction = c as Function0<*>
                val onClose = d as Function0<*>
                val composer = composerArg as Composer
                ActionImageInfoComponent(onAction, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            21 -> {
                val modifier = c as Modifier
                val place = d as PlaceDisplayModel
                val composer = composerArg as Composer
                cardInfoVertical(modifier, place, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            22 -> {
                // The incentive model comes first and the callback second, the reverse of the
                // modifier-then-model order of most sibling kinds.
                val incentive = c as FullScreenIncentive
                val onClick = d as Function0<*>
                val composer = composerArg as Composer
                FullIncentiveComponent(incentive, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            23 -> {
                val modifier = c as Modifier
                val linkOut = d as BoxDisplayModel.LinkOut
                val composer = composerArg as Composer
                LinkOutCta(modifier, linkOut, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            24 -> {
                val modifier = c as Modifier
                val tide = d as TideDisplayModel
                val composer = composerArg as Composer
                TideDetailItem(modifier, tide, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            25 -> {
                // Kinds 25 to 28 each expect a different FilterTypeDisplayModel subtype in c. Kind
                // 25 pairs it with a configuration, while kinds 26 to 28 pair it with a selection
                // callback.
                val dropDown = c as FilterTypeDisplayModel.DropDownDisplayModel
                val configuration = d as FilterConfiguration
                val composer = composerArg as Composer
                FilterDropDownItem(dropDown, configuration, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            26 -> {
                val multipleSelect = c as FilterTypeDisplayModel.MultipleSelectDisplayModel
                val onSelected = d as Function1<*, *>
                val composer = composerArg as Composer
                FilterMultipleSelectedItem(multipleSelect, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            27 -> {
                val singleSelect = c as FilterTypeDisplayModel.SingleSelectDisplayModel
                val onSelected = d as Function1<*, *>
                val composer = composerArg as Composer
                FilterSingleSelectedItem(singleSelect, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            28 -> {
                val tabLayout = c as FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel
                val onSelected = d as Function1<*, *>
                val composer = composerArg as Composer
                FilterTabLayoutItem(tabLayout, onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
            else -> {
                // Reached for every kind outside 0 to 28, not just 29. Any other value is handled
                // as a flu region item and throws unless c and d hold those types.
                val modifier = c as Modifier
                val region = d as FluDisplayModel.Region
                val composer = composerArg as Composer
                FluRegionItem(modifier, region, composer, RecomposeScopeImplKt.updateChangedFlags(b or 1))
                Unit
            }
        }
    }

    /**
     * The parameters arrive in the order receiver, argument, changed, kind, which differs from the
     * field order. kind is stored without a range check.
     */
    constructor(receiver: Any?, argument: Any?, changed: Int, kind: Int) {
        a = kind
        c = receiver
        d = argument
        b = changed
    }

    /**
     * Sets kind 6 with the argument array in c and the lambda in d, so invoke's case 6 casts them
     * in that order.
     */
    constructor(args: Array<Any?>, changed: Int, lambda: ComposableLambdaNImpl) {
        a = 6
        c = args
        b = changed
        d = lambda
    }
}
