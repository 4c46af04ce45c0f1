/*
 * Composes the content slot of a constraint layout. It resets the outer scope, constrains one
 * child with a block built from offset, and builds a nested constraint layout inside that child.
 * The nested layout's measurer, scope, remeasure flag, inline constraint set and content tracker
 * are each remembered in this slot. They are wired into the measure policy, the helpers callback
 * and the semantics block, then passed with the content lambda to MultiMeasureLayout. After
 * composing, a changed helpers hash on the outer scope schedules the given side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import kotlinx.coroutines.CoroutineScope

class MapDetailFragmentConstraintLayout5(val expandedState: MutableState<Unit>, val layoutScope: ConstraintLayoutScope, val sideEffect: () -> Unit, val offset: Float, val dataState: State<Boolean>, val fragment: MapDetailFragment, val coroutineScope: CoroutineScope) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule: low bits equal to 2 plus a skipping composer reuse the previous output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        // Writing the tracker makes the measure policy read the content again
        expandedState.value = Unit
        // Captured before reset so the end of this call can tell whether composing the children
        // changed the helpers.
        val helpersHash = layoutScope.helpersHash
        // Clears the outer scope's state from the previous pass before references are created
        // again.
        layoutScope.reset()
        // Each startReplaceGroup here is closed by one of the three endReplaceGroup calls below,
        // in reverse order.
        composer.startReplaceGroup(-1499795740)
        val reference: ConstrainedLayoutReference = layoutScope.createRef()
        // The constrain block is rebuilt only when offset changes or nothing is remembered yet.
        // For example, offset moving from 0f to 8f yields a new block, while a later recomposition
        // with the same 8f reuses the old one.
        val offsetChanged = composer.changed(offset)
        var constrainBlock = composer.rememberedValue()
        if (offsetChanged || constrainBlock === Composer.Empty) {
            constrainBlock = MapDetailFragmentConstraintLayoutLambda(offset)
            composer.updateRememberedValue(constrainBlock)
        }
        // Attaches the constrain block to the single reference, tying the child composed below to
        // it.
        val modifier = with(layoutScope) { Modifier.constrainAs(reference, constrainBlock as ConstrainScope.() -> Unit) }
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        // Density seeds the Measurer2 only when it is first created, so a later density change
        // does not replace the remembered measurer.
        val density: Density = composer.consume(LocalDensity)
        val rememberedMeasurer = composer.rememberedValue()
        val measurer = (if (rememberedMeasurer === Composer.Empty) Measurer2(density).also { composer.updateRememberedValue(it) } else rememberedMeasurer) as Measurer2
        val rememberedScope = composer.rememberedValue()
        // A separate scope for the nested layout's children, distinct from layoutScope.
        val scope = (if (rememberedScope === Composer.Empty) ConstraintLayoutScope().also { composer.updateRememberedValue(it) } else rememberedScope) as ConstraintLayoutScope
        var rememberedRemeasure = composer.rememberedValue()
        // The flag starts false. The helpers callback toggles it, and the measure policy reads it.
        if (rememberedRemeasure === Composer.Empty) {
            rememberedRemeasure = mutableStateOf(false)
            composer.updateRememberedValue(rememberedRemeasure)
        }
        val remeasureRequester = rememberedRemeasure as MutableState<Boolean>
        val rememberedDsl = composer.rememberedValue()
        // The inline constraint set is bound to the nested scope, not to layoutScope.
        val dsl = (if (rememberedDsl === Composer.Empty) ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) } else rememberedDsl) as ConstraintSetForInlineDsl
        val rememberedTracker = composer.rememberedValue()
        // neverEqualPolicy makes every write count as a change, even writing the same Unit again,
        // so each write invalidates the measure that read it.
        val contentTracker = (if (rememberedTracker === Composer.Empty) mutableStateOf(Unit, neverEqualPolicy()).also { composer.updateRememberedValue(it) } else rememberedTracker) as MutableState<Unit>
        // Using or instead of || keeps both changed calls running, so each one records its slot.
        // The policy is rebuilt when either value differs from the remembered one.
        val invalid = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
        var policy = composer.rememberedValue()
        if (invalid || policy === Composer.Empty) {
            policy = MapDetailFragmentConstraintLayout2(contentTracker, measurer, dsl, remeasureRequester)
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as MeasurePolicy
        var onHelpersChanged = composer.rememberedValue()
        // Remembered once with no keys, because the flag and the constraint set it captures are
        // themselves remembered for the life of this slot.
        if (onHelpersChanged === Composer.Empty) {
            onHelpersChanged = MapDetailFragmentConstraintLayout3(remeasureRequester, dsl)
            composer.updateRememberedValue(onHelpersChanged)
        }
        val helpersChanged = onHelpersChanged as () -> Unit
        val measurerChanged = composer.changedInstance(measurer)
        var semanticsBlock = composer.rememberedValue()
        // Rebuilt whenever a different measurer instance is seen, so semantics always point at the
        // current measurer.
        if (measurerChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = MapDetailFragmentConstraintLayout4(measurer)
            composer.updateRememberedValue(semanticsBlock)
        }
        // The semantics are added on top of the constrain modifier, so the child carries both.
        val semanticsModifier = modifier.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
        // The content lambda is remembered under the same key as this body's trace event. It
        // receives the tracker, the nested scope and the helpers callback.
        MultiMeasureLayout(semanticsModifier, rememberComposableLambda(1200550679, true, MapDetailFragmentConstraintLayoutContent(contentTracker, scope, helpersChanged, dataState, fragment, coroutineScope), composer, 54), measurePolicy, composer, 48, 0)
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // A changed set of helpers is reported once composition has been applied
        if (layoutScope.helpersHash != helpersHash) {
            // Runs the callback after composition applies, and only on passes where the hash
            // differs.
            SideEffect(sideEffect, composer, 6)
        }
        // Closes the trace event opened at the start of this body.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
