/*
 * Lets one Function2 class stand in for many unrelated two-argument callbacks. The constructor
 * fixes a kind and two captured values, and each call casts those captures and its two arguments
 * to the types its branch expects. Kinds 0 to 3 forward to helper functions. Kinds 4 to 8, 12, 13
 * and 15 compose UI from a Composer and a changed-flag Int, most of them a constraint layout built
 * through MultiMeasureLayout. Kinds 9 to 11 add items to a LazyListScope, kind 14 moves one
 * favorite to another's position, and any other kind fills a shared array. Composable branches
 * read remembered slots in a fixed order, and that order must stay the same on every
 * recomposition.
 */
package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.savedstate.serialization.SavedStateConfiguration
import com.skydoves.balloon.Balloon
import app.format.CommonUtils
import es.zenritec.airquality.presentation.view.ResourceHelpers
import es.zenritec.core.domain.extensions.ExtensionsKt
import es.zenritec.core.presentation.composable.component.ListLayoutLambda
import es.zenritec.core.presentation.extensions.ContextExtensionsKt
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.theme.ColorKt
import es.zenritec.core.presentation.theme.TypeKt
import es.zenritec.coretemp.presentation.compose.component.`ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$2`
import es.zenritec.coretemp.presentation.compose.component.`ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$3`
import es.zenritec.coretemp.presentation.compose.component.`ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$4`
import es.zenritec.coretemp.presentation.compose.component.`ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$5`
import es.zenritec.coretemp.presentation.compose.component.DefaultSectionShimmerKt
import es.zenritec.coretemp.presentation.compose.component.`FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$2`
import es.zenritec.coretemp.presentation.compose.component.`FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$3`
import es.zenritec.coretemp.presentation.compose.component.`FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$4`
import es.zenritec.coretemp.presentation.compose.component.`FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$5`
import es.zenritec.coretemp.presentation.compose.component.ShimmerType
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.customview.OldHeaderModel
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.flu.presentation.FluViewModel
import es.zenritec.personalization.presentation.composable.AtmosphericPressureBoxKt
import es.zenritec.personalization.presentation.composable.CeilingBoxKt
import es.zenritec.personalization.presentation.composable.CloudinessBoxKt
import es.zenritec.personalization.presentation.composable.DewPointBoxKt
import es.zenritec.personalization.presentation.composable.FeelsLikeBoxKt
import es.zenritec.personalization.presentation.composable.HumidityBoxKt
import es.zenritec.personalization.presentation.composable.IndexUvBoxKt
import es.zenritec.personalization.presentation.composable.MoonPhaseBoxKt
import es.zenritec.personalization.presentation.composable.PersonalizationButtonKt
import es.zenritec.personalization.presentation.composable.PrecipitationBoxKt
import es.zenritec.personalization.presentation.composable.SunriseAndSunsetBoxKt
import es.zenritec.personalization.presentation.composable.VisibilityBoxKt
import es.zenritec.personalization.presentation.composable.WindBoxKt
import es.zenritec.reservoir.presentation.ReservoirListViewModel
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.reservoir.presentation.composable.ReservoirScreenKt
import es.zenritec.reservoir.presentation.composable.`ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$2`
import es.zenritec.reservoir.presentation.composable.`ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$3`
import es.zenritec.reservoir.presentation.composable.`ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$4`
import es.zenritec.reservoir.presentation.composable.`ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$5`
import es.zenritec.warnings.presentation.composable.`ComposableSingletons$WarningDetailScreenKt`
import es.zenritec.warnings.presentation.composable.`WarningDetailFilterScreenKt$WarningDetailFilterScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`
import es.zenritec.warnings.presentation.composable.`WarningDetailFilterScreenKt$WarningDetailFilterScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`
import es.zenritec.warnings.presentation.composable.`WarningDetailScreenKt$WarningOldDetailScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`
import es.zenritec.warnings.presentation.composable.`WarningDetailScreenKt$WarningOldDetailScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`
import es.zenritec.warnings.presentation.composable.`WarningScreenKt$WarningScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`
import es.zenritec.warnings.presentation.composable.`WarningScreenKt$WarningScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel
import es.zenritec.weather.domain.model.WeatherSegmentDisplayModel
import es.zenritec.weatherapp.presentation.adapter.PersonalizationButtonHandler
import es.zenritec.weatherapp.presentation.composable.home.`HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$2`
import es.zenritec.weatherapp.presentation.composable.home.`HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$3`
import es.zenritec.weatherapp.presentation.composable.home.`HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$4`
import es.zenritec.weatherapp.presentation.composable.home.`HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$5`
import es.zenritec.weatherapp.presentation.view.favorite.PersonalizeHomeScreenFragment
import es.zenritec.weatherapp.presentation.view.subscription.SubscriptionDetailFragment
import es.zenritec.weatherapp.presentation.view.subscription.`SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$2`
import es.zenritec.weatherapp.presentation.view.subscription.`SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$3`
import es.zenritec.weatherapp.presentation.view.subscription.`SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$4`
import es.zenritec.weatherapp.presentation.view.subscription.`SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$5`
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel
import java.util.ArrayList
import java.util.TreeMap
import kotlin.collections.CollectionsKt
import kotlin.comparisons.ComparisonsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import androidx.compose.foundation.R

/**
 * Shared [Function2] whose body is picked by [kind]; [captured] and [capturedSecond]
 * hold the values that body closes over.
 */
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val capturedSecond: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch by kind. p1 and p2 mean different things per branch: a builder scope and a
     * Context, a Composer and its changed flags, a LazyListScope and a list, two positions, or an
     * ignored value and a context element. Kinds 0 to 3 return whatever their helper returns;
     * every other branch returns Unit. A kind paired with captures of the wrong type fails at the
     * branch's first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The selection state and coroutine scope are fixed at construction; the builder
                // scope and Context arrive with each call. All four are handed on in the order
                // state, scope, context, builder, which differs from the order of invoke's own
                // arguments, so that mapping must be kept when this branch changes.
                val tfss = captured as TextFieldSelectionState
                val recordScope = capturedSecond as CoroutineScope
                val builderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                return TextFieldSelectionState_androidKt.e(tfss, recordScope, context, builderScope)
            }

            1 -> {
                // The remember manager and slot writer are fixed at construction. p1 must be a
                // boxed Int, and p2 is passed through untyped, so its type is left entirely to the
                // callee.
                val rememberManager = captured as RememberManager
                val slotWriter = capturedSecond as SlotWriter
                val index = p1 as Int
                return ComposerKt.b(rememberManager, slotWriter, index, p2)
            }

            2 -> {
                // The two captured values go first, then the per-call View and MotionEvent; the
                // callee's result is returned unchanged to whoever invoked this function.
                val balloonView = captured as View
                val balloon = capturedSecond as Balloon
                return Balloon.f(
                    balloonView, balloon,
                    p1 as View,
                    p2 as MotionEvent
                )
            }

            3 -> {
                // Serializer and configuration are fixed per instance, so one instance serves
                // every save through it. Only the SaverScope and the untyped p2 change from call
                // to call.
                val serializer = captured as KSerializer<*>
                val configuration = capturedSecond as SavedStateConfiguration
                return SerializableSaverKt.b(
                    serializer,
                    configuration,
                    p1 as SaverScope,
                    p2,
                )
            }

            4 -> {
                // Neither captured lambda is called in this branch; both go only to the
                // constraint-layout content lambda at the end.
                val onDismissRequest = captured as () -> Unit
                val action = capturedSecond as () -> Unit
                val composer = p1 as Composer
                val flag = p2 as Int
                // Compose packs change information into flag: bits 0 and 1 equal to 2 mean the
                // inputs are unchanged, so the first argument is false and the runtime may skip
                // the body. For example, flag 2 gives false, while flag 0 or 3 gives true. Bit 0
                // is passed separately as the force flag.
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    // The start event is recorded only while a trace is running, and the key
                    // string names the composable it stands for; it must stay paired with the end
                    // event at the close of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1267676542,
                            flag,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.ActionImageInfoComponent.<anonymous> (ActionImageInfoComponent.kt:41)",
                        )
                    }
                    // The scroll state starts at offset 0 and is remembered, so the position
                    // survives recomposition. It is the first remembered value in this branch.
                    val scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
                    // Upper width bound for the inner content, used below in widthIn with a lower
                    // bound of 0 dp.
                    val columnMaxWidth = PrimitiveResources_androidKt.dimensionResource(
                        R.dimen.weather_map_legend_margin,
                        composer,
                        0,
                    )
                    // The outer column fills all available space and is painted with the theme's
                    // surface color; the background shape is left at its default.
                    val fillModifier = BackgroundKt.`background_bw27NRU$default`(
                        SizeKt.`fillMaxSize$default`(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        ),
                        MaterialTheme.INSTANCE
                            .getColors(composer, MaterialTheme.`$stable`)
                            .getSurface_0d7_KjU(),
                        null,
                        2,
                        null,
                    )
                    // Children are stacked from the top and centered horizontally.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getCenterHorizontally(),
                        composer,
                        48,
                    )
                    // Emits the column node inline. It reads its composite key hash, composition
                    // locals and materialized modifier first, then creates or reuses the node and
                    // pushes those values into it through the Updater.
                    val colCompositeKey = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    )
                    val colLocalMap = composer.getCurrentCompositionLocalMap()
                    val colModifier = ComposedModifierKt.materializeModifier(composer, fillModifier)
                    val colNodeCompanion = ComposeUiNode.Companion
                    val colFactory = colNodeCompanion.getConstructor()
                    // Node work needs an applier, so invalidApplier is called when there is none
                    // before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node comes from the factory; on recomposition the
                    // node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(colFactory)
                    } else {
                        composer.useNode()
                    }
                    val colUpdater = Updater.constructor_impl(composer)
                    val colPending = CommonUtils.applyNodeUpdate(colNodeCompanion, colUpdater, columnPolicy, colUpdater, colLocalMap)
                    // The composite key hash is written only when the node is new or the stored
                    // hash differs, so an unchanged position causes no write.
                    if (colUpdater.getInserting() || colUpdater.rememberedValue() != colCompositeKey) {
                        CommonUtils.rememberAndApply(colPending, colCompositeKey, colUpdater, colCompositeKey)
                    }
                    Updater.set_impl_2(colUpdater, colModifier, colNodeCompanion.getSetModifier())
                    val colScope = ColumnScopeInstance.INSTANCE
                    // The inner content fills the column height, is at most columnMaxWidth wide
                    // and scrolls vertically with the remembered scroll state.
                    var innerModifier: Modifier = SizeKt.widthIn_VpY3zN4(
                        SizeKt.`fillMaxHeight$default`(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        ),
                        Dp.constructor_impl(0.0f),
                        columnMaxWidth,
                    )
                    innerModifier = ScrollKt.`verticalScroll$default`(innerModifier, scrollState, false, null, false, 14, null)
                    // This padding is applied on all four sides. Because it comes after
                    // verticalScroll in the chain, it lies inside the scrolling content and
                    // scrolls with it.
                    val innerPadding = PrimitiveResources_androidKt.dimensionResource(
                        2131165383,
                        composer,
                        0,
                    )
                    val finalModifier = PaddingKt.padding_3ABfNKs(
                        innerModifier,
                        innerPadding,
                    )
                    val savedKey = -1003410150
                    val savedOk = 212064437
                    // Two replace groups are opened and only the inner one is closed here, so the
                    // outer group with savedKey stays open across the constraint-layout slots that
                    // follow.
                    composer.startReplaceGroup(savedKey)
                    composer.startReplaceGroup(savedOk)
                    composer.endReplaceGroup()
                    // Density comes from the composition local and is used only when the measurer
                    // slot is still empty.
                    val dpVal = composer.consume(CompositionLocalsKt.getLocalDensity())
                    // Each rememberedValue call reads the next slot, and the empty sentinel marks
                    // first composition. When a slot is empty, the fallback call supplies the
                    // value. The order is measurer, layout scope, Boolean state, constraint set,
                    // then Unit state. If it changed between compositions, a slot would be read as
                    // the wrong type and the cast after it would fail.
                    val measurer = composer.rememberedValue()
                    val measurerVal = (if (measurer == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.h(dpVal, composer)
                    } else {
                        measurer
                    }) as Measurer2
                    val constraintScope = composer.rememberedValue()
                    val scopeVal = (if (constraintScope == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.f(composer)
                    } else {
                        constraintScope
                    }) as ConstraintLayoutScope
                    // The Boolean state starts as false and is stored back into its slot at once,
                    // so later passes reuse the same state object. The measure policy and the
                    // tracking lambda both receive it.
                    var boolStateVal = composer.rememberedValue()
                    if (boolStateVal == Composer.Companion.getEmpty()) {
                        boolStateVal = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                        composer.updateRememberedValue(boolStateVal)
                    }
                    val boolState = boolStateVal as MutableState<Boolean>
                    val csDsl = composer.rememberedValue()
                    val flowRow = (if (csDsl == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.g(composer, scopeVal)
                    } else {
                        csDsl
                    }) as ConstraintSetForInlineDsl
                    // This Unit-typed MutableState is handed to both the measure policy and the
                    // content lambda, which gives the two a shared state object.
                    val layoutService = composer.rememberedValue()
                    val messengerVal = (if (layoutService == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.e(Unit, composer)
                    } else {
                        layoutService
                    }) as MutableState<Unit>
                    // Kotlin's or does not short-circuit, so both changedInstance and changed(257)
                    // run on every pass and the composer consumes the same slots each time. The
                    // policy is rebuilt when the measurer is a different instance or when changed
                    // reports a difference.
                    val rowState = composer.changedInstance(measurerVal) or composer.changed(257)
                    var measurePolicyVal = composer.rememberedValue()
                    if (rowState || measurePolicyVal == Composer.Companion.getEmpty()) {
                        measurePolicyVal = `ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$2`(
                            messengerVal, measurerVal, flowRow, boolState
                        )
                        composer.updateRememberedValue(measurePolicyVal)
                    }
                    val measurePolicy = measurePolicyVal as MeasurePolicy
                    // This slot has no change check, so the tracking lambda is built only when its
                    // slot is empty. It is built from the Boolean state and the constraint set.
                    var trackingComponent = composer.rememberedValue()
                    if (trackingComponent == Composer.Companion.getEmpty()) {
                        trackingComponent = `ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$3`(
                            boolState, flowRow
                        )
                        composer.updateRememberedValue(trackingComponent)
                    }
                    val componentLocal = trackingComponent as () -> Unit
                    // The semantics lambda depends only on the measurer, so it is rebuilt exactly
                    // when the measurer instance changes.
                    val invalidation = composer.changedInstance(measurerVal)
                    var finalInvalidation = composer.rememberedValue()
                    if (invalidation || finalInvalidation == Composer.Companion.getEmpty()) {
                        finalInvalidation = `ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$4`(measurerVal)
                        composer.updateRememberedValue(finalInvalidation)
                    }
                    // The semantics lambda is added to the padded scrolling modifier without
                    // merging descendants. The content lambda is remembered under a fixed key and
                    // receives the Unit state, scope, tracking lambda and both captured callbacks.
                    LayoutKt.MultiMeasureLayout(
                        SemanticsModifierKt.`semantics$default`(
                            finalModifier,
                            false,
                            finalInvalidation as (SemanticsPropertyReceiver) -> Unit,
                            1,
                            null,
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            1200550679,
                            true,
                            `ActionImageInfoComponentKt$ActionImageInfoComponent$lambda$0$0$$inlined$ConstraintLayout$5`(
                                messengerVal, scopeVal, componentLocal, onDismissRequest, action
                            ),
                            composer,
                            54,
                        ) as Function2<Composer, Int, Unit>,
                        measurePolicy,
                        composer,
                        48,
                        0,
                    )
                    // The trace end is emitted only when the helper reports that tracing is
                    // active, which keeps start and end events paired.
                    if (CommonUtils.endNodeAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipped path: the whole group is left as it was, and neither captured lambda
                    // reaches new content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // The incentive and close lambda are not read here. They go to the content lambda
                // together with both spacing values, the scroll state and the dark-mode flag.
                val incentive = captured as FullScreenIncentive
                val close = capturedSecond as () -> Unit
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1128888986,
                            flag,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.FullIncentiveComponent.<anonymous> (FullIncentiveComponent.kt:51)",
                        )
                    }
                    val scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
                    // Dark mode is derived from the Context in LocalContext on each execution, and
                    // the resulting Boolean is passed to the content unchanged.
                    val isDarkMode = ContextExtensionsKt.isDarkMode(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    // Neither spacing value is applied to a modifier in this branch; both are
                    // forwarded to the content lambda, which is the only place they are used.
                    val paddingVal = PrimitiveResources_androidKt.dimensionResource(
                        R.dimen.weather_map_legend_small_space,
                        composer,
                        0,
                    )
                    val paddingVal2 = PrimitiveResources_androidKt.dimensionResource(
                        R.dimen.weather_map_legend_element_space,
                        composer,
                        0,
                    )
                    val backgroundModifier = SizeKt.`fillMaxSize$default`(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null,
                    )
                    // Full-size outer column with the surface color, as in kind 4. Unlike kind 4,
                    // the constraint layout gets no scroll modifier, and the scroll state goes
                    // only to the content.
                    val backgroundMod = BackgroundKt.`background_bw27NRU$default`(
                        backgroundModifier,
                        MaterialTheme.INSTANCE
                            .getColors(composer, MaterialTheme.`$stable`)
                            .getSurface_0d7_KjU(),
                        null,
                        2,
                        null,
                    )
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getCenterHorizontally(),
                        composer,
                        48,
                    )
                    val colCompositeKey = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    )
                    val colLocalMap = composer.getCurrentCompositionLocalMap()
                    val colModifier = ComposedModifierKt.materializeModifier(composer, backgroundMod)
                    val colNodeCompanion = ComposeUiNode.Companion
                    val colFactory = colNodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(colFactory)
                    } else {
                        composer.useNode()
                    }
                    val colUpdater = Updater.constructor_impl(composer)
                    val colPending = CommonUtils.applyNodeUpdate(colNodeCompanion, colUpdater, columnPolicy, colUpdater, colLocalMap)
                    if (colUpdater.getInserting() || colUpdater.rememberedValue() != colCompositeKey) {
                        CommonUtils.rememberAndApply(colPending, colCompositeKey, colUpdater, colCompositeKey)
                    }
                    Updater.set_impl_2(colUpdater, colModifier, colNodeCompanion.getSetModifier())
                    val colScope = ColumnScopeInstance.INSTANCE
                    // The constraint layout fills the column height and is padded by the
                    // navigation bar insets instead of a width bound.
                    val innerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                        SizeKt.`fillMaxHeight$default`(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        )
                    )
                    // Same two-open, one-close group pattern and the same five-slot remember order
                    // as kind 4; reordering these reads breaks the slot alignment in the same way.
                    val savedKey = -1003410150
                    val savedOk = 212064437
                    composer.startReplaceGroup(savedKey)
                    composer.startReplaceGroup(savedOk)
                    composer.endReplaceGroup()
                    val dpVal = composer.consume(CompositionLocalsKt.getLocalDensity())
                    val measurer = composer.rememberedValue()
                    val measurerVal = (if (measurer == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.h(dpVal, composer)
                    } else {
                        measurer
                    }) as Measurer2
                    val constraintScope = composer.rememberedValue()
                    val scopeVal = (if (constraintScope == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.f(composer)
                    } else {
                        constraintScope
                    }) as ConstraintLayoutScope
                    var boolStateVal = composer.rememberedValue()
                    if (boolStateVal == Composer.Companion.getEmpty()) {
                        boolStateVal = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                        composer.updateRememberedValue(boolStateVal)
                    }
                    val boolState = boolStateVal as MutableState<Boolean>
                    val csDsl = composer.rememberedValue()
                    val flowRow = (if (csDsl == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.g(composer, scopeVal)
                    } else {
                        csDsl
                    }) as ConstraintSetForInlineDsl
                    val layoutService = composer.rememberedValue()
                    val messengerVal = (if (layoutService == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.e(Unit, composer)
                    } else {
                        layoutService
                    }) as MutableState<Unit>
                    // Both checks are evaluated before the policy slot is read, changedInstance
                    // first, matching the order used in kind 4.
                    val remeasureKeyHash = composer.changedInstance(measurerVal)
                    val rowState = composer.changed(257) or remeasureKeyHash
                    var measurePolicyVal = composer.rememberedValue()
                    if (rowState || measurePolicyVal == Composer.Companion.getEmpty()) {
                        measurePolicyVal = `FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$2`(
                            messengerVal, measurerVal, flowRow, boolState
                        )
                        composer.updateRememberedValue(measurePolicyVal)
                    }
                    val measurePolicy = measurePolicyVal as MeasurePolicy
                    var trackingComponent = composer.rememberedValue()
                    if (trackingComponent == Composer.Companion.getEmpty()) {
                        trackingComponent = `FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$3`(
                            boolState, flowRow
                        )
                        composer.updateRememberedValue(trackingComponent)
                    }
                    val componentLocal = trackingComponent as () -> Unit
                    val invalidation = composer.changedInstance(measurerVal)
                    var finalInvalidation = composer.rememberedValue()
                    if (invalidation || finalInvalidation == Composer.Companion.getEmpty()) {
                        finalInvalidation = `FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$4`(measurerVal)
                        composer.updateRememberedValue(finalInvalidation)
                    }
                    // The content lambda receives nine captures. Besides the shared states it gets
                    // both spacing values, the scroll state, the incentive, the close lambda and
                    // isDarkMode.
                    LayoutKt.MultiMeasureLayout(
                        SemanticsModifierKt.`semantics$default`(
                            innerModifier,
                            false,
                            finalInvalidation as (SemanticsPropertyReceiver) -> Unit,
                            1,
                            null,
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            1200550679,
                            true,
                            `FullIncentiveComponentKt$FullIncentiveComponent$lambda$0$0$$inlined$ConstraintLayout$5`(
                                messengerVal, scopeVal, componentLocal, paddingVal2, scrollState, incentive, close, isDarkMode, paddingVal
                            ),
                            composer,
                            54,
                        ) as Function2<Composer, Int, Unit>,
                        measurePolicy,
                        composer,
                        48,
                        0,
                    )
                    if (CommonUtils.endNodeAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // The view model's UI state drives this branch, and the captured Context is used
                // only to read the header's two strings.
                val viewModel = captured as FluViewModel
                val context = capturedSecond as Context
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1414530736,
                            flag,
                            -1,
                            "es.zenritec.flu.presentation.composable.FluScreen.<anonymous> (FluScreen.kt:31)",
                        )
                    }
                    // Collects uiStateFlow into a lifecycle-aware State. The three nulls with mask
                    // 7 leave owner, minimum lifecycle state and coroutine context at their
                    // defaults. Reading the value below ties this group to state changes.
                    val uiState = FlowExtKt.collectAsStateWithLifecycle(
                        viewModel.uiStateFlow,
                        null as LifecycleOwner?,
                        null as Lifecycle.State?,
                        null as CoroutineContext?,
                        composer,
                        0,
                        7,
                    )
                    // Loading and loaded content use replace groups with distinct keys, so
                    // switching between them replaces the slots instead of reusing the shimmer's
                    // slots for the list.
                    if ((uiState.getValue() as FluViewModel.UiState).isLoading) {
                        composer.startReplaceGroup(1934051750)
                        DefaultSectionShimmerKt.DefaultSectionShimmer(ShimmerType.FLU, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1934162296)
                        // The list derived from fluData is treated as an ArrayList so the header
                        // can be put in front of the flu entries.
                        val displayModels = CollectionsKt.H0((uiState.getValue() as FluViewModel.UiState).fluData) as ArrayList<Any>
                        // The header is built from two resource strings and a drawable id.
                        // Inserted at index 0, it makes a list of three flu entries four elements
                        // long.
                        val header = OldHeaderModel(
                            context.getString(2132083518),
                            context.getString(2132083517),
                            2131231385,
                        )
                        displayModels.add(0, header)
                        val colors = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`)
                        val fillModifier = BackgroundKt.`background_bw27NRU$default`(
                            SizeKt.`fillMaxWidth$default`(
                                Modifier.Companion,
                                0.0f,
                                1,
                                null,
                            ),
                            colors.getSurface_0d7_KjU(),
                            null,
                            2,
                            null,
                        )
                        // The list-building lambda is rebuilt whenever displayModels is a
                        // different instance from the one seen last time; otherwise the remembered
                        // lambda is reused.
                        val listChanged = composer.changedInstance(displayModels)
                        var layoutLambda = composer.rememberedValue()
                        if (listChanged || layoutLambda == Composer.Companion.getEmpty()) {
                            layoutLambda = ListLayoutLambda(displayModels, 1)
                            composer.updateRememberedValue(layoutLambda)
                        }
                        // The LazyColumn spans the full width on the surface color, and the
                        // remembered lambda supplies its items. Every other parameter is passed as
                        // null or false.
                        LazyDslKt.LazyColumn(
                            fillModifier,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            layoutLambda as (LazyListScope) -> Unit,
                            composer,
                            0,
                            510,
                        )
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // The model chooses which box is composed, and buttonHandler is used only for the
                // Add and Edit variants.
                val personalizationModel = captured as PersonalizationDisplayModel
                val buttonHandler = capturedSecond as PersonalizationButtonHandler
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            846386325,
                            flag,
                            -1,
                            "es.zenritec.personalization.presentation.composable.PersonalizationBox.<anonymous> (PersonalizationBox.kt:77)",
                        )
                    }
                    // Resolves the display name for nameResId in its own group; a null result
                    // becomes an empty string before any box receives it.
                    val nameValue = ResourceHelpers.groupedStringResource(
                        composer,
                        -1057952205,
                        personalizationModel.nameResId,
                        composer,
                        0,
                    )
                    val name: String = if (nameValue == null) "" else nameValue as String
                    // Fixed variants are matched by equality, Add and Edit by type. Each match
                    // opens its own replace group with a distinct key, so a change of model swaps
                    // groups instead of reusing another box's slots.
                    when {
                        personalizationModel == PersonalizationDisplayModel.AtmosphericPressure -> {
                            composer.startReplaceGroup(1628444402)
                            AtmosphericPressureBoxKt.AtmosphericPressureBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Ceiling -> {
                            composer.startReplaceGroup(1628447014)
                            CeilingBoxKt.CeilingBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Cloudiness -> {
                            composer.startReplaceGroup(1628449353)
                            CloudinessBoxKt.CloudinessBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.DewPoint -> {
                            composer.startReplaceGroup(1628451719)
                            DewPointBoxKt.DewPointBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.FeelsLike -> {
                            composer.startReplaceGroup(1628454056)
                            FeelsLikeBoxKt.FeelsLikeBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Humidity -> {
                            composer.startReplaceGroup(1628456391)
                            HumidityBoxKt.HumidityBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.IndexUV -> {
                            composer.startReplaceGroup(1628458662)
                            IndexUvBoxKt.IndexUvBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.MoonPhase -> {
                            composer.startReplaceGroup(1628460968)
                            MoonPhaseBoxKt.MoonPhaseBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Precipitation -> {
                            composer.startReplaceGroup(1628463468)
                            PrecipitationBoxKt.PrecipitationBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.SunriseAndSunset -> {
                            composer.startReplaceGroup(1628466191)
                            SunriseAndSunsetBoxKt.SunriseAndSunsetBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Visibility -> {
                            composer.startReplaceGroup(1628473577)
                            VisibilityBoxKt.VisibilityBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        personalizationModel == PersonalizationDisplayModel.Wind -> {
                            composer.startReplaceGroup(1628475811)
                            WindBoxKt.windBox(name, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        // Add and Edit both render the personalization button. The Boolean is true
                        // only when the model's column span is exactly 1; for example, a span of 2
                        // passes false.
                        personalizationModel is PersonalizationDisplayModel.Add || personalizationModel is PersonalizationDisplayModel.Edit -> {
                            composer.startReplaceGroup(1628479222)
                            PersonalizationButtonKt.personalizationButton(
                                personalizationModel.nameResId,
                                personalizationModel.getColumnSpan() == 1,
                                buttonHandler,
                                composer,
                                0,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any model not matched above ends composition by throwing, and no box
                            // is emitted for it.
                            throw androidx.compose.animation.c.u(composer, 1628443210)
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                // Same loading and loaded split as kind 6, but the loaded state shows a constraint
                // layout instead of a list.
                val viewModel = captured as ReservoirListViewModel
                val onBackTapped = capturedSecond as () -> Unit
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2120577218,
                            flag,
                            -1,
                            "es.zenritec.reservoir.presentation.composable.ReservoirScreen.<anonymous> (ReservoirScreen.kt:62)",
                        )
                    }
                    val uiState = FlowExtKt.collectAsStateWithLifecycle(
                        viewModel.uiState,
                        null as LifecycleOwner?,
                        null as Lifecycle.State?,
                        null as CoroutineContext?,
                        composer,
                        0,
                        7,
                    )
                    if ((uiState.getValue() as ReservoirListViewModel.UiState).isLoading) {
                        composer.startReplaceGroup(-557956720)
                        ReservoirScreenKt.ReservoirScreenShimmer(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-557815453)
                        // paddingVal is not applied to a modifier. It reaches the content lambda
                        // together with uiState, onBackTapped and the view model.
                        val paddingVal = PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.weather_map_legend_margin,
                            composer,
                            0,
                        )
                        val fillModifier = SizeKt.`fillMaxWidth$default`(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        )
                        val shortPadding = PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.weather_map_legend_small_space,
                            composer,
                            0,
                        )
                        // Only horizontal padding of shortPadding is set; the vertical padding
                        // stays at its default.
                        val paddedModifier = PaddingKt.`padding_VpY3zN4$default`(
                            fillModifier,
                            shortPadding,
                            0.0f,
                            2,
                            null,
                        )
                        // Density is obtained through the helper that takes the same two group
                        // keys as the inline version in kind 4, and the result is cast to Density.
                        val dpVal = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(
                            -1003410150,
                            composer,
                            212064437,
                        ) as Density
                        // Remember order from here matches kind 4: measurer, scope, Boolean state,
                        // constraint set, Unit state.
                        val measurer = composer.rememberedValue()
                        val measurerVal = (if (measurer == Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.g.h(dpVal, composer)
                        } else {
                            measurer
                        }) as Measurer2
                        val constraintScope = composer.rememberedValue()
                        val scopeVal = (if (constraintScope == Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.g.f(composer)
                        } else {
                            constraintScope
                        }) as ConstraintLayoutScope
                        var boolStateVal = composer.rememberedValue()
                        if (boolStateVal == Composer.Companion.getEmpty()) {
                            boolStateVal = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                            composer.updateRememberedValue(boolStateVal)
                        }
                        val boolState = boolStateVal as MutableState<Boolean>
                        val csDsl = composer.rememberedValue()
                        val flowRow = (if (csDsl == Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.g.g(composer, scopeVal)
                        } else {
                            csDsl
                        }) as ConstraintSetForInlineDsl
                        val savedStyle = composer.rememberedValue()
                        val messengerVal = (if (savedStyle == Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.g.e(Unit, composer)
                        } else {
                            savedStyle
                        }) as MutableState<Unit>
                        // Both checks run before the policy slot is read; a new measurer instance
                        // forces a new measure policy.
                        val rowState = composer.changedInstance(measurerVal) or composer.changed(257)
                        var measurePolicyVal = composer.rememberedValue()
                        if (rowState || measurePolicyVal == Composer.Companion.getEmpty()) {
                            measurePolicyVal = `ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$2`(
                                messengerVal, measurerVal, flowRow, boolState
                            )
                            composer.updateRememberedValue(measurePolicyVal)
                        }
                        val measurePolicy = measurePolicyVal as MeasurePolicy
                        var trackingComponent = composer.rememberedValue()
                        if (trackingComponent == Composer.Companion.getEmpty()) {
                            trackingComponent = `ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$3`(
                                boolState, flowRow
                            )
                            composer.updateRememberedValue(trackingComponent)
                        }
                        val componentLocal = trackingComponent as () -> Unit
                        val invalidation = composer.changedInstance(measurerVal)
                        var finalInvalidation = composer.rememberedValue()
                        if (invalidation || finalInvalidation == Composer.Companion.getEmpty()) {
                            finalInvalidation = `ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$4`(measurerVal)
                            composer.updateRememberedValue(finalInvalidation)
                        }
                        // Semantics are attached to the padded full-width modifier. The content
                        // lambda gets the state, scope, tracking lambda, paddingVal, uiState,
                        // onBackTapped and the view model.
                        LayoutKt.MultiMeasureLayout(
                            SemanticsModifierKt.`semantics$default`(
                                paddedModifier,
                                false,
                                finalInvalidation as (SemanticsPropertyReceiver) -> Unit,
                                1,
                                null,
                            ),
                            ComposableLambdaKt.rememberComposableLambda(
                                1200550679,
                                true,
                                `ReservoirScreenKt$ReservoirScreen$lambda$0$$inlined$ConstraintLayout$5`(
                                    messengerVal, scopeVal, componentLocal, paddingVal, uiState, onBackTapped, viewModel
                                ),
                                composer,
                                54,
                            ) as Function2<Composer, Int, Unit>,
                            measurePolicy,
                            composer,
                            48,
                            0,
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                // The builder and view model are only forwarded to the per-item content. This
                // branch itself groups the warnings and orders the groups.
                val defaultBuilder = captured as Function1<Any?, Unit>
                val viewModel = capturedSecond as WarningDetailFilterViewModel
                val lazyListScope = p1 as LazyListScope
                val warnings = p2 as List<*>
                // Buckets warnings by severity in first-seen order; equal severities, null
                // included, share one list. For severities [2, 1, 2], the buckets are 2 to [w0,
                // w2] and 1 to [w1].
                val grouped = LinkedHashMap<Int?, MutableList<Any>>()
                for (warning in warnings) {
                    val warningCast = warning as WarningDisplayModel
                    val severity = warningCast.severity
                    val list = grouped[severity]
                        ?: ArrayList<Any>().also { grouped[severity] = it }
                    list.add(warningCast)
                }
                val comparator = ComparisonsKt.d()
                // The TreeMap reorders the buckets by the comparator returned above, so the final
                // group order comes entirely from that comparator and not from arrival order.
                val sorted = TreeMap<Int?, MutableList<Any>>(comparator)
                sorted.putAll(grouped)
                // Each sorted entry becomes a Pair in a list sized to the bucket count, so items
                // can be reached by position.
                val sortedEntries = ArrayList<Pair<Int?, MutableList<Any>>>(sorted.size)
                for (entry in sorted.entries) {
                    sortedEntries.add(Pair(entry.key, entry.value))
                }
                // Adds one lazy item per severity bucket, not per warning: five warnings in two
                // severities yield two items, and an empty list adds none. Keys are null; the
                // third argument over the same pairs gives the content type.
                lazyListScope.items(
                    sortedEntries.size,
                    null,
                    `WarningDetailFilterScreenKt$WarningDetailFilterScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`(sortedEntries),
                    ComposableLambdaKt.composableLambdaInstance(
                        2039820996,
                        true,
                        `WarningDetailFilterScreenKt$WarningDetailFilterScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`(
                            sortedEntries, defaultBuilder, viewModel
                        ),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                return Unit
            }

            10 -> {
                // One item per warning in list order, then exactly one trailing item; an empty
                // list still yields that trailing item.
                val viewModel = captured as WarningOldDetailViewModel
                val onClickAction = capturedSecond as Function1<Any?, Any?>
                val lazyListScope = p1 as LazyListScope
                val warnings = p2 as List<*>
                lazyListScope.items(
                    warnings.size,
                    null,
                    `WarningDetailScreenKt$WarningOldDetailScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`(warnings),
                    ComposableLambdaKt.composableLambdaInstance(
                        2039820996,
                        true,
                        `WarningDetailScreenKt$WarningOldDetailScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`(
                            warnings, viewModel, onClickAction
                        ),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                // Mask 3 leaves key and content type at their defaults for the trailing item.
                LazyListScope.`item$default`(
                    lazyListScope,
                    null,
                    null,
                    `ComposableSingletons$WarningDetailScreenKt`.b,
                    3,
                    null,
                )
                return Unit
            }

            11 -> {
                // Same per-warning items as kind 10, but with no trailing item. onClickAction and
                // the view model go only to each item's content.
                val viewModel = captured as WarningViewModel
                val onClickAction = capturedSecond as Function1<Any?, Any?>
                val lazyListScope = p1 as LazyListScope
                val warnings = p2 as List<*>
                lazyListScope.items(
                    warnings.size,
                    null,
                    `WarningScreenKt$WarningScreen$lambda$0$0$0$$inlined$itemsIndexed$default$2`(warnings),
                    ComposableLambdaKt.composableLambdaInstance(
                        2039820996,
                        true,
                        `WarningScreenKt$WarningScreen$lambda$0$0$0$$inlined$itemsIndexed$default$3`(
                            warnings, viewModel, onClickAction
                        ),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                return Unit
            }

            12 -> {
                // screenWidthType chooses the height resource, and both captures are also passed
                // to the content lambda.
                val screenWidthType = captured as ScreenWidthType
                val dayResume = capturedSecond as WeatherSegmentDisplayModel
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1827259585,
                            flag,
                            -1,
                            "es.zenritec.weatherapp.presentation.composable.home.DayResume.<anonymous>.<anonymous> (HomeDayResume.kt:220)",
                        )
                    }
                    // Ordinals 0 and 1 share the first dimension, ordinal 2 takes the second, and
                    // any later ordinal, such as 3, falls to the else value. The chosen dimension
                    // becomes the fixed height below.
                    val column1Width = when (screenWidthType.ordinal) {
                        0, 1 -> 2131165599
                        2 -> 2131165600
                        else -> 2131165604
                    }
                    val columnHeight = PrimitiveResources_androidKt.dimensionResource(column1Width, composer, 0)
                    // Width is held between two dimension resources, and the height is fixed to
                    // columnHeight.
                    val heightModifier = SizeKt.height_3ABfNKs(
                        SizeKt.widthIn_VpY3zN4(
                            Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(2131165603, composer, 6),
                            PrimitiveResources_androidKt.dimensionResource(2131165602, composer, 6),
                        ),
                        columnHeight,
                    )
                    // Two groups are opened and only the inner one is closed; the outer one stays
                    // open until after the layout is emitted.
                    val savedKey = -1003410150
                    val savedOk = 212064437
                    composer.startReplaceGroup(savedKey)
                    composer.startReplaceGroup(savedOk)
                    composer.endReplaceGroup()
                    // Remember order from here matches kind 4, and its reads must stay in this
                    // sequence.
                    val dpVal = composer.consume(CompositionLocalsKt.getLocalDensity())
                    val measurer = composer.rememberedValue()
                    val measurerVal = (if (measurer == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.h(dpVal, composer)
                    } else {
                        measurer
                    }) as Measurer2
                    val constraintScope = composer.rememberedValue()
                    val scopeVal = (if (constraintScope == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.f(composer)
                    } else {
                        constraintScope
                    }) as ConstraintLayoutScope
                    var boolStateVal = composer.rememberedValue()
                    if (boolStateVal == Composer.Companion.getEmpty()) {
                        boolStateVal = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                        composer.updateRememberedValue(boolStateVal)
                    }
                    val boolState = boolStateVal as MutableState<Boolean>
                    val csDsl = composer.rememberedValue()
                    val flowRow = (if (csDsl == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.g(composer, scopeVal)
                    } else {
                        csDsl
                    }) as ConstraintSetForInlineDsl
                    val layoutService = composer.rememberedValue()
                    val messengerVal = (if (layoutService == Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.g.e(Unit, composer)
                    } else {
                        layoutService
                    }) as MutableState<Unit>
                    // Both checks always run before the policy slot is read, and the policy is
                    // rebuilt on a new measurer or a reported change.
                    val rowState = composer.changedInstance(measurerVal) or composer.changed(257)
                    var measurePolicyVal = composer.rememberedValue()
                    if (rowState || measurePolicyVal == Composer.Companion.getEmpty()) {
                        measurePolicyVal = `HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$2`(
                            messengerVal, measurerVal, flowRow, boolState
                        )
                        composer.updateRememberedValue(measurePolicyVal)
                    }
                    val measurePolicy = measurePolicyVal as MeasurePolicy
                    var trackingComponent = composer.rememberedValue()
                    if (trackingComponent == Composer.Companion.getEmpty()) {
                        trackingComponent = `HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$3`(boolState, flowRow)
                        composer.updateRememberedValue(trackingComponent)
                    }
                    val componentLocal = trackingComponent as () -> Unit
                    val invalidation = composer.changedInstance(measurerVal)
                    var finalInvalidation = composer.rememberedValue()
                    if (invalidation || finalInvalidation == Composer.Companion.getEmpty()) {
                        finalInvalidation = `HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$4`(measurerVal)
                        composer.updateRememberedValue(finalInvalidation)
                    }
                    // No node is emitted around the layout here; the height-bounded modifier
                    // carries the semantics, and dayResume goes only to the content.
                    LayoutKt.MultiMeasureLayout(
                        SemanticsModifierKt.`semantics$default`(
                            heightModifier,
                            false,
                            finalInvalidation as (SemanticsPropertyReceiver) -> Unit,
                            1,
                            null,
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            1200550679,
                            true,
                            `HomeDayResumeKt$DayResume$lambda$0$0$$inlined$ConstraintLayout$5`(
                                messengerVal, scopeVal, componentLocal, dayResume, screenWidthType
                            ),
                            composer,
                            54,
                        ) as Function2<Composer, Int, Unit>,
                        measurePolicy,
                        composer,
                        48,
                        0,
                    )
                    // Closes the outer group opened with savedKey after the layout has been
                    // emitted.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                // onLocationPress and homeData together build the click handler. homeData also
                // picks the location icon and supplies the place name.
                val onLocationPress = captured as Function1<Any?, Any?>
                val homeData = capturedSecond as WeatherHomeBoxDisplayModel
                val composer = p1 as Composer
                val flag = p2 as Int
                if (composer.shouldExecute((flag and 3) != 2, flag and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2063267842,
                            flag,
                            -1,
                            "es.zenritec.weatherapp.presentation.composable.home.HomeSearchBar.<anonymous> (HomeToolbar.kt:215)",
                        )
                    }
                    val alignment = Alignment.Companion
                    val centerVertically = alignment.getCenterVertically()
                    val fillModifier = SizeKt.`fillMaxSize$default`(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null,
                    )
                    // Both checks always run. changed compares onLocationPress by equality, while
                    // changedInstance compares homeData by identity, so an equal but new homeData
                    // object still rebuilds the handler.
                    val clickChanged = composer.changed(onLocationPress) or composer.changedInstance(homeData)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        // ActionRunner of kind 16 with both captures is the click action. It is
                        // attached to the whole row, not just to either icon.
                        onClick = ActionRunner(16, onLocationPress, homeData)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        fillModifier,
                        false,
                        null,
                        null,
                        null,
                        onClick as () -> Unit,
                        15,
                        null,
                    )
                    // Row children start at the leading edge and are centered vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.INSTANCE.getStart(),
                        centerVertically,
                        composer,
                        48,
                    )
                    // The row node is emitted inline with the same create-or-reuse and Updater
                    // steps as the column in kind 4.
                    val rowCompositeKey = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    )
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowModifierMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowNodeCompanion = ComposeUiNode.Companion
                    val rowFactory = rowNodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val rowPending = CommonUtils.applyNodeUpdate(rowNodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
                    if (rowUpdater.getInserting() || rowUpdater.rememberedValue() != rowCompositeKey) {
                        CommonUtils.rememberAndApply(rowPending, rowCompositeKey, rowUpdater, rowCompositeKey)
                    }
                    Updater.set_impl_2(rowUpdater, rowModifierMaterialized, rowNodeCompanion.getSetModifier())
                    val rowScope = RowScopeInstance.INSTANCE
                    // First box: horizontal padding only, top-start alignment, holding the
                    // location icon.
                    val paddingModifier = PaddingKt.`padding_VpY3zN4$default`(
                        Modifier.Companion,
                        PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.weather_map_legend_element_space,
                            composer,
                            6,
                        ),
                        0.0f,
                        2,
                        null,
                    )
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                        alignment.getTopStart(),
                        false,
                    )
                    // Each nested node reads its own composite key hash at its own position, so
                    // the row and both boxes store different hashes.
                    val boxCompositeKey = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    )
                    val boxLocalMap = composer.getCurrentCompositionLocalMap()
                    val boxModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier)
                    // The box uses the same node companion as the row; only its factory is fetched
                    // again.
                    val boxNodeCompanion = rowNodeCompanion
                    val boxFactory = boxNodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val boxPending = CommonUtils.applyNodeUpdate(boxNodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    if (boxUpdater.getInserting() || boxUpdater.rememberedValue() != boxCompositeKey) {
                        CommonUtils.rememberAndApply(boxPending, boxCompositeKey, boxUpdater, boxCompositeKey)
                    }
                    Updater.set_impl_2(boxUpdater, boxModifier, boxNodeCompanion.getSetModifier())
                    val boxScope = BoxScopeInstance.INSTANCE
                    // Enabled and disabled location use different drawables, both tinted with the
                    // same icon color.
                    val iconRes = if (homeData.isLocationEnabled) {
                        2131231572
                    } else {
                        2131231603
                    }
                    val painter = PainterResources_androidKt.painterResource(iconRes, composer, 0)
                    val iconColor = ColorKt.iconColor
                    IconKt.Icon_ww6aTOc_3(
                        painter,
                        "home_location",
                        SizeKt.size_3ABfNKs(
                            Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(
                                R.dimen.dmnLegendSpacerSize,
                                composer,
                                6,
                            ),
                        ),
                        iconColor,
                        composer,
                        48,
                        0,
                    )
                    // Ends the first box's node so that the text that follows becomes a child of
                    // the row and not of the box.
                    composer.endNode()
                    // The place name gets weight 1, so it takes the width left between the two
                    // boxes. Ellipsis overflow and a maximum of one line are passed with it.
                    val poiName = homeData.poiName
                    val poiWidth = Modifier.Companion
                    // Copies the typography's h3 style, setting only the font weight to normal.
                    val poiStyle = TextStyle.`copy_p1EtxEg$default`(
                        TypeKt.typography.getH3(),
                        0L,
                        0L,
                        FontWeight.Companion.getNormal(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16777211,
                        null,
                    )
                    TextKt.Text__4IGK_g(
                        poiName,
                        RowScope.`weight$default`(
                            rowScope,
                            poiWidth,
                            1.0f,
                            false,
                            2,
                            null,
                        ),
                        ColorKt.textColor,
                        0L,
                        null,
                        null as FontWeight?,
                        null,
                        0L,
                        null as androidx.compose.ui.text.style.TextDecoration?,
                        null,
                        0L,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                        false,
                        1,
                        0,
                        null,
                        poiStyle,
                        composer,
                        0,
                        3120,
                        55288,
                    )
                    // Second box for the search icon. Start and end padding come from two
                    // different dimensions, and mask 10 leaves top and bottom at their defaults.
                    val boxPadding = PaddingKt.`padding_qDBjuR0$default`(
                        Modifier.Companion,
                        PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.weather_map_legend_element_space,
                            composer,
                            6,
                        ),
                        0.0f,
                        PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.weather_map_legend_small_space,
                            composer,
                            6,
                        ),
                        0.0f,
                        10,
                        null,
                    )
                    val boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(
                        alignment.getTopStart(),
                        false,
                    )
                    val boxCompositeKey2 = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    )
                    val boxLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val boxModifier2 = ComposedModifierKt.materializeModifier(composer, boxPadding)
                    val boxNodeCompanion2 = rowNodeCompanion
                    val boxFactory2 = boxNodeCompanion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory2)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater2 = Updater.constructor_impl(composer)
                    val boxPending2 = CommonUtils.applyNodeUpdate(boxNodeCompanion2, boxUpdater2, boxPolicy2, boxUpdater2, boxLocalMap2)
                    if (boxUpdater2.getInserting() || boxUpdater2.rememberedValue() != boxCompositeKey2) {
                        CommonUtils.rememberAndApply(boxPending2, boxCompositeKey2, boxUpdater2, boxCompositeKey2)
                    }
                    Updater.set_impl_2(boxUpdater2, boxModifier2, boxNodeCompanion2.getSetModifier())
                    // The search icon uses fixed resources and does not depend on homeData.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(2131231604, composer, 6),
                        "search_icon",
                        SizeKt.size_3ABfNKs(
                            Modifier.Companion,
                            PrimitiveResources_androidKt.dimensionResource(
                                2131165375,
                                composer,
                                6,
                            ),
                        ),
                        iconColor,
                        composer,
                        48,
                        0,
                    )
                    // Whether the trace end is emitted depends on this helper's result for the
                    // composer.
                    if (com.google.android.gms.ads.nonagon.signalgeneration.a_2.w(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipped path: none of the row's nodes are touched, so the previous click
                    // handler and text stay in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                // p1 and p2 are the source and target positions in favoritesData. Both entries are
                // read from uiState's current value at the moment of the call.
                val fragment = captured as PersonalizeHomeScreenFragment
                val uiState = capturedSecond as State<*>
                val fromIndex = p1 as Int
                val toIndex = p2 as Int
                val fromPoi = CollectionsKt.I(fromIndex, (uiState.getValue() as PersonalizeHomeScreenViewModel.UiState).favoritesData)
                // The as? cast turns an entry that is not a PoiDisplayModel into null instead of
                // failing.
                val fromCastPoi = fromPoi as? PoiDisplayModel
                val toPoi = CollectionsKt.I(toIndex, (uiState.getValue() as PersonalizeHomeScreenViewModel.UiState).favoritesData)
                val toCastPoi = toPoi as? PoiDisplayModel
                // movePoi is called only when ExtensionsKt.isNotNull accepts both results;
                // otherwise the call changes nothing and returns Unit.
                if (ExtensionsKt.isNotNull(fromCastPoi) && ExtensionsKt.isNotNull(toCastPoi)) {
                    (fragment.getViewModel() as PersonalizeHomeScreenViewModel)
                        .movePoi(fromCastPoi as PoiDisplayModel, toCastPoi as PoiDisplayModel)
                }
                return Unit
            }

            15 -> {
                // The subscription content lives in its own method, which reads the captured
                // fragment and State itself.
                return composeSubscriptionContent(p1, p2)
            }

            else -> {
                // Any kind not listed lands here. The captured array is filled in call order, with
                // the counter as the write position; starting from 0, three calls fill slots 0, 1
                // and 2 and leave the counter at 3. p1 is ignored. A call when the counter already
                // equals the array length throws ArrayIndexOutOfBoundsException.
                val array = captured as Array<CoroutineContext>
                val ref = capturedSecond as Ref.IntRef
                val index = ref.element
                // The counter is advanced before the cast and write, so a failing cast on p2 still
                // uses up that position.
                ref.element = index + 1
                array[index] = p2 as CoroutineContext.Element
                return Unit
            }
        }
    }

    /**
     * Composes the subscription detail as a constraint layout filling the screen on the surface
     * color, with the same five-slot remember order as kinds 4, 5, 8 and 12. The fragment and
     * uiState go only to the content lambda. Both the executed and the skipped path return Unit.
     */
    private fun composeSubscriptionContent(
        p1: Any?,
        p2: Any?,
    ): Any {
        val fragment = captured as SubscriptionDetailFragment
        val uiState = capturedSecond as State<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Same test of the changed bits as the other composable kinds: low bits equal to 2 let the
        // runtime skip.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2146643238,
                    changed,
                    -1,
                    "es.zenritec.weatherapp.presentation.view.subscription.SubscriptionDetailFragment.initViews.<anonymous>.<anonymous>.<anonymous> (SubscriptionDetailFragment.kt:84)",
                )
            }
            val backgroundModifier = SizeKt.`fillMaxSize$default`(
                Modifier.Companion,
                0.0f,
                1,
                null,
            )
            val backgroundMod = BackgroundKt.`background_bw27NRU$default`(
                backgroundModifier,
                MaterialTheme.INSTANCE
                    .getColors(composer, MaterialTheme.`$stable`)
                    .getSurface_0d7_KjU(),
                null,
                2,
                null,
            )
            // Density comes from the same helper and group keys as in kind 8, cast to Density
            // before the measurer slot is read.
            val dpVal = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(
                -1003410150,
                composer,
                212064437,
            ) as Density
            val measurer = composer.rememberedValue()
            val measurerVal = (if (measurer == Composer.Companion.getEmpty()) {
                androidx.compose.runtime.g.h(dpVal, composer)
            } else {
                measurer
            }) as Measurer2
            val constraintScope = composer.rememberedValue()
            val scopeVal = (if (constraintScope == Composer.Companion.getEmpty()) {
                androidx.compose.runtime.g.f(composer)
            } else {
                constraintScope
            }) as ConstraintLayoutScope
            var boolStateVal = composer.rememberedValue()
            if (boolStateVal == Composer.Companion.getEmpty()) {
                boolStateVal = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(boolStateVal)
            }
            val boolState = boolStateVal as MutableState<Boolean>
            val csDsl = composer.rememberedValue()
            val flowRow = (if (csDsl == Composer.Companion.getEmpty()) {
                androidx.compose.runtime.g.g(composer, scopeVal)
            } else {
                csDsl
            }) as ConstraintSetForInlineDsl
            val layoutService = composer.rememberedValue()
            val messengerVal = (if (layoutService == Composer.Companion.getEmpty()) {
                androidx.compose.runtime.g.e(Unit, composer)
            } else {
                layoutService
            }) as MutableState<Unit>
            // The measurer identity check and changed(257) both run before the policy slot is
            // read, keeping the slot sequence fixed.
            val remeasureKeyHash = composer.changedInstance(measurerVal)
            val rowState = composer.changed(257) or remeasureKeyHash
            var measurePolicyVal = composer.rememberedValue()
            if (rowState || measurePolicyVal == Composer.Companion.getEmpty()) {
                measurePolicyVal = `SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$2`(
                    messengerVal, measurerVal, flowRow, boolState
                )
                composer.updateRememberedValue(measurePolicyVal)
            }
            val measurePolicy = measurePolicyVal as MeasurePolicy
            var trackingComponent = composer.rememberedValue()
            if (trackingComponent == Composer.Companion.getEmpty()) {
                trackingComponent = `SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$3`(
                    boolState, flowRow
                )
                composer.updateRememberedValue(trackingComponent)
            }
            val componentLocal = trackingComponent as () -> Unit
            val invalidation = composer.changedInstance(measurerVal)
            var finalInvalidation = composer.rememberedValue()
            if (invalidation || finalInvalidation == Composer.Companion.getEmpty()) {
                finalInvalidation = `SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$4`(measurerVal)
                composer.updateRememberedValue(finalInvalidation)
            }
            // Semantics are attached to the full-size surface modifier, and the content lambda
            // gets the fragment and uiState along with the shared states.
            LayoutKt.MultiMeasureLayout(
                SemanticsModifierKt.`semantics$default`(
                    backgroundMod,
                    false,
                    finalInvalidation as (SemanticsPropertyReceiver) -> Unit,
                    1,
                    null,
                ),
                ComposableLambdaKt.rememberComposableLambda(
                    1200550679,
                    true,
                    `SubscriptionDetailFragment$initViews$lambda$0$0$1$$inlined$ConstraintLayout$5`(
                        messengerVal, scopeVal, componentLocal, fragment, uiState
                    ),
                    composer,
                    54,
                ) as Function2<Composer, Int, Unit>,
                measurePolicy,
                composer,
                48,
                0,
            )
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return Unit
        }
        // Skipped path: the group is skipped as a whole and nothing in the subscription layout is
        // recomposed.
        composer.skipToGroupEnd()
        return Unit
    }
}
