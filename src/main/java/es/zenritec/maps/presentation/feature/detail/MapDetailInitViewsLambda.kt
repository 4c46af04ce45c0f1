/*
 * Supplies the Compose content for the map detail screen as a two-argument function that a
 * Composer calls with itself and its change flags. Any variant other than 0 draws the outer frame:
 * it calls EltScreen and hands it a remembered composable lambda built from a new instance with
 * variant 0. Variant 0 collects the view model's UiState, keeps a coroutine scope bound to the
 * composition, restarts a LaunchedEffect whenever refreshKey changes, and lays the content out
 * with a constraint-based MultiMeasureLayout. Both branches depend on the composer's remembered
 * slots being read in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.lifecycle.compose.FlowExtKt
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The fragment is shared by both variants; variant only chooses which branch of invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class MapDetailInitViewsLambda(
    private val fragment: MapDetailFragment,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Must be called from composition, because every remembered value below lives in the slot
     * table of the composer passed as p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a Composer or a p2 that is not an Int fails here with a
        // ClassCastException.
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        when (variant) {
            0 -> {
                // The body runs unless the composer is allowed to skip. For example, changedFlags
                // 6 gives 6 and 3 = 2, so nothing is reported as changed and the composer may
                // skip; changedFlags 1 gives 1 and 3 = 1, which passes true.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -444301177,
                            changedFlags,
                            -1,
                            "es.zenritec.maps.presentation.feature.detail.MapDetailFragment.initViews.<anonymous>.<anonymous>.<anonymous> (MapDetailFragment.kt:95)"
                        )
                    }
                    // The margin is resolved in composition and used only by the content lambda
                    // passed to MultiMeasureLayout.
                    val screenPadding = PrimitiveResources_androidKt.dimensionResource(
                        R.dimen.weather_map_legend_margin,
                        composer,
                        0
                    )
                    // Reading state.value below subscribes this scope, so each new UiState emitted
                    // by the view model recomposes this branch.
                    val state: State<*> =
                        FlowExtKt.collectAsStateWithLifecycle(
                            (fragment.viewModel as MapDetailViewModel).uiState,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            7
                        )
                    // The scope is created on the first composition and reused afterwards. It
                    // stays tied to the composition, and it is handed to the content lambda for
                    // work started from the UI.
                    var coroutineScopeValue = composer.rememberedValue()
                    if (coroutineScopeValue === Composer.Empty) {
                        coroutineScopeValue =
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(coroutineScopeValue)
                    }
                    val coroutineScope = coroutineScopeValue as CoroutineScope
                    val refreshKey = (state.value as MapDetailViewModel.UiState).refreshKey
                    // The `or` is not short-circuiting, so both changed calls run on every pass.
                    // Each consumes its own slot, and skipping one would shift every later
                    // remembered value.
                    val effectInvalid = composer.changedInstance(fragment) or composer.changed(state)
                    var effectBlock = composer.rememberedValue()
                    // A new effect block is only stored here. The running coroutine is not
                    // restarted by a new block, only by a new key.
                    if (effectInvalid || effectBlock === Composer.Empty) {
                        effectBlock = `MapDetailFragment$initViews$1$1$1$1$1`(fragment, state, null)
                        composer.updateRememberedValue(effectBlock)
                    }
                    // Keyed on refreshKey. When it goes from 1 to 2, the previous coroutine is
                    // cancelled and the current block is launched again.
                    EffectsKt.LaunchedEffect(
                        refreshKey,
                        effectBlock as suspend CoroutineScope.() -> Unit,
                        composer,
                        0
                    )
                    // Fills the available space and paints it with the theme's surface colour.
                    val modifier = Modifier.fillMaxSize()
                        .background(MaterialTheme.getColors(composer, MaterialTheme.`$stable`).surface)

                    // Inlined ConstraintLayout: remembered measurer, scope, constraint set and measure policy
                    val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(
                        -1003410150,
                        composer,
                        212064437
                    ) as Density
                    // The remembered reads from here down must keep their order. An existing value
                    // in a slot is reused, and only an empty slot takes the other branch.
                    val measurerValue = composer.rememberedValue()
                    val measurer = (
                        if (measurerValue === Composer.Empty) g.h(density, composer) else measurerValue
                        ) as Measurer2
                    val layoutScopeValue = composer.rememberedValue()
                    val constraintLayoutScope = (
                        if (layoutScopeValue === Composer.Empty) g.f(composer) else layoutScopeValue
                        ) as ConstraintLayoutScope
                    // Starts as false on first composition. The same MutableState instance is
                    // given to both the measure policy and the constraints-changed callback.
                    var needsRemeasureValue = composer.rememberedValue()
                    if (needsRemeasureValue === Composer.Empty) {
                        needsRemeasureValue = mutableStateOf(false)
                        composer.updateRememberedValue(needsRemeasureValue)
                    }
                    val needsRemeasure = needsRemeasureValue as MutableState<*>
                    val constraintSetValue = composer.rememberedValue()
                    val constraintSet = (
                        if (constraintSetValue === Composer.Empty) {
                            g.g(composer, constraintLayoutScope)
                        } else {
                            constraintSetValue
                        }
                        ) as ConstraintSetForInlineDsl
                    val contentTrackerValue = composer.rememberedValue()
                    val contentTracker = (
                        if (contentTrackerValue === Composer.Empty) g.e(Unit, composer) else contentTrackerValue
                        ) as MutableState<*>
                    // This result is computed before the constant check so that the two
                    // comparisons keep a fixed slot order.
                    val measurerChanged = composer.changedInstance(measurer)
                    // The optimization level is a constant, so after the first composition only a
                    // different measurer instance makes the policy invalid.
                    val policyInvalid = composer.changed(Optimizer.OPTIMIZATION_STANDARD) or measurerChanged
                    var measurePolicyValue = composer.rememberedValue()
                    // The policy is rebuilt together with the content tracker, measurer,
                    // constraint set and remeasure flag it captures, so it never keeps a stale
                    // measurer.
                    if (policyInvalid || measurePolicyValue === Composer.Empty) {
                        measurePolicyValue =
                            `MapDetailFragment$initViews$lambda$0$0$0$$inlined$ConstraintLayout$2`(
                                contentTracker,
                                measurer,
                                constraintSet,
                                needsRemeasure
                            )
                        composer.updateRememberedValue(measurePolicyValue)
                    }
                    val measurePolicy = measurePolicyValue as MeasurePolicy
                    var constraintsChangedValue = composer.rememberedValue()
                    // Created only once and never refreshed, so it keeps the first needsRemeasure
                    // and constraintSet it was given.
                    if (constraintsChangedValue === Composer.Empty) {
                        constraintsChangedValue =
                            `MapDetailFragment$initViews$lambda$0$0$0$$inlined$ConstraintLayout$3`(
                                needsRemeasure,
                                constraintSet
                            )
                        composer.updateRememberedValue(constraintsChangedValue)
                    }
                    val constraintsChanged = constraintsChangedValue as Function0<Unit>
                    // A second changedInstance on the same measurer is needed because each check
                    // uses its own slot.
                    val measurerChangedForSemantics = composer.changedInstance(measurer)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block captures the measurer, so it is replaced whenever the
                    // measurer instance changes.
                    if (measurerChangedForSemantics || semanticsBlock === Composer.Empty) {
                        semanticsBlock =
                            `MapDetailFragment$initViews$lambda$0$0$0$$inlined$ConstraintLayout$4`(measurer)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The content lambda receives the constraint scope, the constraints-changed
                    // callback, padding, UI state, fragment and coroutine scope. Measuring is left
                    // to the remembered measurePolicy.
                    LayoutKt.MultiMeasureLayout(
                        modifier.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                        ComposableLambdaKt.rememberComposableLambda(
                            1200550679,
                            true,
                            `MapDetailFragment$initViews$lambda$0$0$0$$inlined$ConstraintLayout$5`(
                                contentTracker,
                                constraintLayoutScope,
                                constraintsChanged,
                                screenPadding,
                                state,
                                fragment,
                                coroutineScope
                            ),
                            composer,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        measurePolicy,
                        composer,
                        48,
                        0
                    )
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Nothing relevant changed, so the output from the previous composition is
                    // kept as it is.
                    composer.skipToGroupEnd()
                }
                // Unit is returned because the Function2 contract is typed as Any?.
                return Unit
            }
            else -> {
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1466362809,
                            changedFlags,
                            -1,
                            "es.zenritec.maps.presentation.feature.detail.MapDetailFragment.initViews.<anonymous>.<anonymous> (MapDetailFragment.kt:94)"
                        )
                    }
                    // Each recomposition creates a fresh variant-0 instance, but it is passed
                    // through rememberComposableLambda under a fixed key with tracking enabled, so
                    // the inner content is supplied as a remembered composable lambda.
                    EltScreenKt.EltScreen(
                        composer,
                        6,
                        ComposableLambdaKt.rememberComposableLambda(
                            -444301177,
                            true,
                            MapDetailInitViewsLambda(this.fragment, 0),
                            composer,
                            54
                        )
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the EltScreen frame and its inner content from the previous
                    // composition untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
