/*
 * Implements two composable bodies for the sea sports fragment as a function of a Composer and its
 * change flags. Any kind other than 0 wraps a new kind-0 instance inside EltScreen, so the outer
 * body is the one that creates and hosts the inner one. Kind 0 collects the view model's UI state,
 * reads three spacing dimensions, and sets up a fade-in value driven by a remembered flag and a
 * launched effect. It then builds a constraint layout from remembered pieces: measurer, scope,
 * constraint set, remeasure state, measure policy and semantics. Each piece comes from its own
 * slot read through rememberedValue. Because slots are matched by position, these reads must
 * happen in the same order on every recomposition.
 */
package es.zenritec.seasports.presentation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.seasports.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// kind 0 renders the screen content, any other kind wraps it in the app screen container.
class SeaSportsComposable(val fragment: SeaSportsFragment, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and the composer can
                // skip. For example, changed = 6 gives 6 and 3 = 2, so the group may be skipped,
                // while changed = 0 gives 0 and the body always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1829973959,
                            changed,
                            -1,
                            "es.zenritec.seasports.presentation.SeaSportsFragment.initViews.<anonymous>.<anonymous>.<anonymous> (SeaSportsFragment.kt:90)",
                        )
                    }
                    // The returned state follows fragment.viewModel.uiState with lifecycle-aware
                    // collection. Only the State object is handed to the content lambda, which
                    // reads its value there.
                    val uiState = collectAsStateWithLifecycle(
                        fragment.viewModel.uiState,
                        null as LifecycleOwner?,
                        null as Lifecycle.State?,
                        null as CoroutineContext?,
                        composer,
                        0,
                        7,
                    )
                    // The three spacing sizes are resolved here, outside the layout, and passed
                    // into the content lambda as plain values.
                    val horizontalSize = dimensionResource(R.dimen.tpd_spacing_large, composer, 0)
                    val verticalSize = dimensionResource(R.dimen.tpd_spacing_base, composer, 0)
                    val marginSize = dimensionResource(R.dimen.tpd_spacing_medium, composer, 0)
                    // On first composition the slot holds Composer.Empty, so a new false state is
                    // created and stored. Later recompositions get back the same instance, which
                    // keeps the flag's value.
                    var elevationValue = composer.rememberedValue()
                    if (elevationValue == Composer.Empty) {
                        elevationValue = mutableStateOf(false)
                        composer.updateRememberedValue(elevationValue)
                    }
                    val startElevation = elevationValue as MutableState<Boolean>
                    // The effect object is created once and captures the flag state. Because
                    // LaunchedEffect is keyed on the constant true, it launches once when this
                    // body enters composition and is not restarted on recomposition.
                    var effectValue = composer.rememberedValue()
                    if (effectValue == Composer.Empty) {
                        effectValue = SeaSportsFragmentInitViewsEffect(startElevation, null)
                        composer.updateRememberedValue(effectValue)
                    }
                    LaunchedEffect(
                        true,
                        effectValue as suspend CoroutineScope.() -> Unit,
                        composer,
                        6,
                    )
                    // The target is 1 while the flag is true and 0 otherwise, and the value starts
                    // at 0. If the flag becomes true, the value moves from 0 to 1 over 100
                    // milliseconds; if it becomes false, it moves back.
                    val initViewsFadeIn: State<Float> = animateFloatAsState(
                        if (startElevation.value) 1.0f else 0.0f,
                        tween(100),
                        0.0f,
                        "fadeIn",
                        null,
                        composer,
                        3072,
                        20,
                    )
                    val modifier = Modifier.fillMaxSize()
                    val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(
                        -1003410150,
                        composer,
                        212064437,
                    ) as Density
                    // The remembered value is used when the slot is filled; only an empty slot
                    // leads to a new value. The result must be a Measurer2, because it is used as
                    // one below.
                    val measurerValue = composer.rememberedValue()
                    val measurer = (
                        if (measurerValue == Composer.Empty) {
                            androidx.compose.runtime.g.h(density, composer)
                        } else {
                            measurerValue
                        }
                        ) as Measurer2
                    val scopeValue = composer.rememberedValue()
                    val scope = (
                        if (scopeValue == Composer.Empty) {
                            androidx.compose.runtime.g.f(composer)
                        } else {
                            scopeValue
                        }
                        ) as ConstraintLayoutScope
                    // This flag is shared by the measure policy and the header callback, so both
                    // act on the same state instance.
                    var showContentValue = composer.rememberedValue()
                    if (showContentValue == Composer.Empty) {
                        showContentValue = mutableStateOf(false)
                        composer.updateRememberedValue(showContentValue)
                    }
                    val showContent = showContentValue as MutableState<Boolean>
                    // The constraint set is built against the scope obtained just above, which
                    // ties both to this layout.
                    val setValue = composer.rememberedValue()
                    val rememberedSet = (
                        if (setValue == Composer.Empty) {
                            androidx.compose.runtime.g.g(composer, scope)
                        } else {
                            setValue
                        }
                        ) as ConstraintSetForInlineDsl
                    // The same remeasure state goes to the measure policy and to the content
                    // lambda. This links what the content does with how the layout measures.
                    val remeasureValue = composer.rememberedValue()
                    val remeasureState = (
                        if (remeasureValue == Composer.Empty) {
                            androidx.compose.runtime.g.e(Unit, composer)
                        } else {
                            remeasureValue
                        }
                        ) as MutableState<*>
                    // The policy is rebuilt when the measurer instance changes or the optimization
                    // level reports a change. Otherwise the stored policy is reused, so the layout
                    // keeps the same MeasurePolicy object across recompositions.
                    val policyChanged = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
                    var policyValue = composer.rememberedValue()
                    if (policyChanged || policyValue == Composer.Empty) {
                        policyValue = SeaSportsConstraintPolicy(
                            remeasureState,
                            measurer,
                            rememberedSet,
                            showContent,
                        )
                        composer.updateRememberedValue(policyValue)
                    }
                    val policy = policyValue as MeasurePolicy
                    var emptyStateValue = composer.rememberedValue()
                    if (emptyStateValue == Composer.Empty) {
                        // This callback is created only once. Unlike the policy and the semantics
                        // callback, it is not rebuilt when the measurer changes, and it keeps the
                        // flag and constraint set it first captured.
                        emptyStateValue = SeaSportsConstraintHeader(showContent, rememberedSet)
                        composer.updateRememberedValue(emptyStateValue)
                    }
                    val emptyState = emptyStateValue as () -> Unit
                    val measurerChanged = composer.changedInstance(measurer)
                    var semanticsValue = composer.rememberedValue()
                    // The semantics callback depends only on the measurer and is recreated only
                    // when that instance changes.
                    if (measurerChanged || semanticsValue == Composer.Empty) {
                        semanticsValue = SeaSportsConstraintCallback(measurer)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val semanticsModifier = semanticsValue as SemanticsPropertyReceiver.() -> Unit
                    // The content lambda receives the remeasure state, scope, header callback,
                    // spacing sizes, UI state, fragment and fade value. The layout is sized by the
                    // remembered policy above.
                    MultiMeasureLayout(
                        modifier.semantics(false, semanticsModifier),
                        rememberComposableLambda(
                            1200550679,
                            true,
                            SeaSportsConstraintContent(
                                remeasureState,
                                scope,
                                emptyState,
                                horizontalSize,
                                verticalSize,
                                marginSize,
                                uiState,
                                fragment,
                                initViewsFadeIn,
                            ),
                            composer,
                            54,
                        ),
                        policy,
                        composer,
                        48,
                        0,
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, none of the remembered slots above are read. The previous
                    // layout stays as it was.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The same skip check as kind 0 applies to the outer screen wrapper.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -707776021,
                            changed,
                            -1,
                            "es.zenritec.seasports.presentation.SeaSportsFragment.initViews.<anonymous>.<anonymous> (SeaSportsFragment.kt:89)",
                        )
                    }
                    // A new SeaSportsComposable with kind 0 is passed to rememberComposableLambda
                    // under the number -1829973959. This is the same number kind 0 reports when
                    // tracing, and it links the wrapper to its inner content.
                    EltScreen(
                        composer,
                        6,
                        rememberComposableLambda(
                            -1829973959,
                            true,
                            SeaSportsComposable(fragment, 0),
                            composer,
                            54,
                        ),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
