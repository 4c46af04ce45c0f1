/*
 * Routes one Function2<Composer, Int> call to one of several composable bodies chosen by
 * handlerType, casting six untyped fields to the types that body expects. Type 0 forwards
 * everything to ComposableLambdaImpl.invokeWithSixArguments, and type 1 builds an inline
 * constraint layout in place. Types 2 to 4, and any other value, call a single composable with the
 * fields as arguments. The fields are set once in the constructor and read on every invoke, so
 * each handlerType needs fields of matching types or the casts throw ClassCastException. Types 2
 * and above use index as the changed flags for the child, while types 0 and 1 pass it along as a
 * plain argument.
 */
package androidx.compose.runtime.internal

import android.text.Spanned
import androidx.compose.runtime.Composer
import com.google.android.gms.ads.nonagon.signalgeneration.ComposerGroupHelper
import es.zenritec.coretemp.presentation.compose.component.ConstraintLayoutInlined2
import es.zenritec.coretemp.presentation.compose.component.ConstraintLayoutInlined3
import es.zenritec.coretemp.presentation.compose.component.ConstraintLayoutInlined4
import es.zenritec.coretemp.presentation.compose.component.ConstraintLayoutInlined5
import es.zenritec.reservoir.presentation.composable.ReservoirCommunityBox
import es.zenritec.reservoir.presentation.composable.ReservoirContentInfo
import es.zenritec.weather.presentation.composable.WeatherDetailGrid

/**
 * Each field is untyped because its meaning depends on handlerType; for example, context is a
 * ComposableLambdaImpl for type 0, a String for type 1 and a Modifier for types 2 and 4.
 */
class ComposeLambdaDispatcher(
    @JvmField val context: Any?,
    @JvmField val block: Any?,
    @JvmField val emitter: Any?,
    @JvmField val bindingElement: Any?,
    @JvmField val onKeyDown: Any?,
    @JvmField val callParameter: Any?,
    @JvmField val index: Int,
    @JvmField val handlerType: Int
) : Function2<Composer, Int, Any?> {

    /**
     * Creates the dispatcher for the CMP info layout (handler type 1).
     */
    constructor(
        context: String?,
        block: Function0<*>?,
        emitter: Function0<*>?,
        bindingElement: Spanned?,
        index: Int,
        onKeyDown: Function0<*>?,
        callParameter: Function0<*>?
    ) : this(context, block, emitter, bindingElement, onKeyDown, callParameter, index, 1)

    /**
     * changed is the composer's change bitmask for this call; type 0 forwards it and type 1 reads
     * it, while the other types ignore it and derive the child's flags from index.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (handlerType) {
            // Passes all six fields, index, composer and changed through unchanged; the forwarded
            // call's result becomes the result of invoke.
            0 -> return ComposableLambdaImpl.invokeWithSixArguments(
                context as ComposableLambdaImpl,
                block,
                emitter,
                bindingElement,
                onKeyDown,
                callParameter,
                index,
                composer,
                changed
            )
            1 -> {
                // All six casts run before any composition work, so a mismatched field fails here,
                // before the layout is emitted.
                val tag = context as String
                val onToggle = block as kotlin.jvm.functions.Function0<Unit>
                val callback = emitter as kotlin.jvm.functions.Function0<Unit>
                val label = bindingElement as Spanned
                val isExpanded = onKeyDown as kotlin.jvm.functions.Function0<Unit>
                val toggle = callParameter as kotlin.jvm.functions.Function0<Unit>
                // The first argument is false only when the low two bits of changed equal 2, for
                // example changed = 2 gives false, while changed = 3 gives true with changed and 1
                // = 1; if shouldExecute returns false, the else branch calls skipToGroupEnd
                // instead of emitting the layout.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The event is started only when tracing is on; the matching traceEventEnd
                    // below checks the same flag.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(
                            -12117671,
                            changed,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.CMPInfo.<anonymous> (CMPInfo.kt:62)"
                        )
                    }
                    // The scroll state and the three dimensions are obtained before the remembered
                    // slots are read, and all of them are handed to the content lambda below.
                    val scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1)
                    val startSpacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165366, composer, 0)
                    val endSpacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165365, composer, 0)
                    val offsetX = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166631, composer, 0)
                    // Fills the available size and paints the theme's surface color behind the
                    // layout; this modifier later receives the semantics block as well.
                    val modifier1 = androidx.compose.foundation.BackgroundKt.`background_bw27NRU$default`(
                        androidx.compose.foundation.layout.SizeKt.`fillMaxSize$default`(
                            androidx.compose.ui.Modifier.Companion,
                            0.0f,
                            1,
                            null
                        ),
                        androidx.compose.material.MaterialTheme.INSTANCE.getColors(
                            composer,
                            androidx.compose.material.MaterialTheme.`$stable`
                        ).getSurface_0d7_KjU(),
                        null,
                        2,
                        null
                    )
                    val density = ComposerGroupHelper.currentDensity(
                        -1003410150,
                        composer,
                        212064437
                    )
                    // Each rememberedValue call reads the next slot in order. The sequence must
                    // stay the same on every pass: measurer, scope, animation flag, constraint
                    // set, invalidation state, measure policy, onCompose, then the semantics
                    // block. Reordering would hand a stored value to the wrong cast.
                    // Composer.Companion.getEmpty marks a slot that is not yet filled, as on the
                    // first composition.
                    val nextSlot = composer.rememberedValue()
                    val measurer = (
                        if (nextSlot === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.RememberHelpers.rememberMeasurer(
                                density as androidx.compose.ui.unit.Density,
                                composer
                            )
                        } else nextSlot
                        ) as androidx.constraintlayout.compose.Measurer2
                    val nextSlot1 = composer.rememberedValue()
                    val scope = (
                        if (nextSlot1 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.RememberHelpers.rememberConstraintLayoutScope(composer)
                        } else nextSlot1
                        ) as androidx.constraintlayout.compose.ConstraintLayoutScope
                    // The Boolean state starts as false and, unlike the other slots, is created
                    // inline and stored directly with updateRememberedValue.
                    val nextSlot2 = composer.rememberedValue()
                    val shouldAnimate = if (nextSlot2 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        val mutableState = androidx.compose.runtime.SnapshotStateKt.`mutableStateOf$default`(
                            false,
                            null,
                            2,
                            null
                        )
                        composer.updateRememberedValue(mutableState)
                        mutableState
                    } else nextSlot2
                    val shouldAnimateState = shouldAnimate as androidx.compose.runtime.MutableState<Boolean>
                    val nextSlot3 = composer.rememberedValue()
                    // The constraint set is built from the scope remembered just above, so while
                    // both slots are kept they refer to the same scope.
                    val constraintSet = (
                        if (nextSlot3 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            androidx.compose.runtime.RememberHelpers.rememberConstraintSetForInlineDsl(
                                composer,
                                scope
                            )
                        } else nextSlot3
                        ) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
                    val nextSlot4 = composer.rememberedValue()
                    // A never-equal Unit state, so any write to it counts as a change; the same
                    // instance is passed to both the measure policy and the content lambda.
                    val layoutInvalidation = if (nextSlot4 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        androidx.compose.runtime.RememberHelpers.rememberNeverEqualState(
                            Unit,
                            composer
                        )
                    } else nextSlot4
                    val layoutInvalidationState = layoutInvalidation as androidx.compose.runtime.MutableState<Unit>
                    // Unlike the earlier slots, the measure policy is rebuilt whenever keysChanged
                    // is true, not only when the slot is empty; or does not short-circuit, so both
                    // changed checks run on every pass.
                    val keysChanged = composer.changedInstance(measurer) or composer.changed(257)
                    val nextSlot5 = composer.rememberedValue()
                    val policy = (
                        if (keysChanged || nextSlot5 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ConstraintLayoutInlined2(
                                layoutInvalidationState,
                                measurer,
                                constraintSet,
                                shouldAnimateState
                            ).also { composer.updateRememberedValue(it) }
                        } else nextSlot5
                        ) as androidx.compose.ui.layout.MeasurePolicy
                    // onCompose is kept for the life of its slot and is not rebuilt when the
                    // measurer changes.
                    val nextSlot6 = composer.rememberedValue()
                    val onCompose = (
                        if (nextSlot6 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ConstraintLayoutInlined3(
                                shouldAnimateState,
                                constraintSet
                            ).also { composer.updateRememberedValue(it) }
                        } else nextSlot6
                        ) as kotlin.jvm.functions.Function0<Unit>
                    // The semantics block depends only on the measurer, so it is rebuilt only when
                    // the measurer instance differs or the slot is empty.
                    val changed1 = composer.changedInstance(measurer)
                    val nextSlot7 = composer.rememberedValue()
                    val function1 = (
                        if (changed1 || nextSlot7 === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ConstraintLayoutInlined4(
                                measurer
                            ).also { composer.updateRememberedValue(it) }
                        } else nextSlot7
                        ) as kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit>
                    // MultiMeasureLayout receives the modifier with semantics, the content lambda
                    // remembered under a fixed key, and the remembered measure policy. The content
                    // lambda gets every value prepared above plus the original fields and index.
                    androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(
                        androidx.compose.ui.semantics.SemanticsModifierKt.`semantics$default`(
                            modifier1,
                            false,
                            function1,
                            1,
                            null
                        ),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            1200550679,
                            true,
                            ConstraintLayoutInlined5(
                                layoutInvalidationState,
                                scope,
                                onCompose,
                                offsetX,
                                scrollState,
                                endSpacing,
                                startSpacing,
                                tag,
                                onToggle,
                                callback,
                                label,
                                index,
                                isExpanded,
                                toggle
                            ),
                            composer,
                            54
                        ),
                        policy,
                        composer,
                        48,
                        0
                    )
                    composer.endReplaceGroup()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val modifier = context as androidx.compose.ui.Modifier
                val section = block as String
                val viewModel = emitter as es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel
                val actionRunner = bindingElement as es.zenritec.reservoir.presentation.composable.ActionRunner
                val adapterListener = onKeyDown as es.zenritec.weatherapp.presentation.adapter.BoxEventListener
                val onItemClick = callParameter as kotlin.jvm.functions.Function1<String, Unit>
                // index or 1 sets the lowest bit before updateChangedFlags adjusts the flags for
                // the child; for example, index 4 becomes 5. Types 3 and 4 and the default branch
                // repeat this step.
                ReservoirCommunityBox(
                    modifier,
                    section,
                    viewModel,
                    actionRunner,
                    adapterListener,
                    onItemClick,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index or 1)
                )
                return Unit
            }
            3 -> {
                val contentId = context as Int
                val category = block as String
                val title = emitter as String
                // Generic element types are erased, so these casts check only that each value is a
                // Pair; wrong element types fail later, where the strings are used.
                val indicator = bindingElement as Pair<String, String>
                val timelineLegend = onKeyDown as Pair<String, String>
                val callback = callParameter as kotlin.jvm.functions.Function2<in androidx.compose.runtime.Composer?, in Int, Unit>
                ReservoirContentInfo(contentId, category, title, indicator, timelineLegend, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index or 1))
                return Unit
            }
            4 -> {
                val modifier = context as androidx.compose.ui.Modifier
                // Only the List itself is checked here; its element type is erased at runtime.
                val entries = block as kotlin.collections.List<es.zenritec.weatherapp.domain.model.StationDetailInfo>
                val contentDescription = emitter as String
                val batteryIcon = bindingElement as String
                val batteryValue = onKeyDown as Int
                val onAction = callParameter as kotlin.jvm.functions.Function0<Unit>
                WeatherDetailGrid(
                    modifier,
                    entries,
                    contentDescription,
                    batteryIcon,
                    batteryValue,
                    onAction,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index or 1)
                )
                return Unit
            }
            else -> {
                // Every handlerType outside 0 to 4, including negative values, lands here and
                // treats the fields as the InfoButtonItem arguments.
                val model = context as es.zenritec.coretemp.domain.model.InfoButtonDisplayModel
                val displayValues = block as kotlin.Pair<String, Any?>
                val screenWidth = emitter as es.zenritec.core.presentation.extensions.ScreenWidthType
                val onGranted = bindingElement as (Any?) -> Unit
                val onExplained = onKeyDown as (Any?) -> Unit
                val modifier = callParameter as androidx.compose.ui.Modifier
                es.zenritec.weatherapp.presentation.composable.home.InfoButtonItem(
                    model,
                    displayValues,
                    screenWidth,
                    onGranted,
                    onExplained,
                    modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index or 1)
                )
                return Unit
            }
        }
    }
}
