/*
 * Composable body that adds one child to the outer ConstraintLayout scope, pinned to the parent's
 * top-end corner by offsetX and offsetY dp, and builds an inline ConstraintLayout inside it. It
 * keeps a measurer, content scope, remeasure flag, constraint set and content tracker in the
 * composer's remembered slots. It then wires them into SettingsHomeLocationCtaItemLambda2 for
 * measuring, SettingsHomeLocationCtaItemLambda3 for helper changes,
 * SettingsHomeLocationCtaItemLambda4 for semantics and SettingsHomeLocationCtaItemLambda5 for
 * content. Slots are read in a fixed order, so every composition must call rememberedValue in the
 * same sequence.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.AirQualityViewUtils

/** Compose view inlined lambda */
class SettingsHomeLocationCtaItemInlined5(
    val expandedState: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onSideEffect: kotlin.jvm.functions.Function0<Unit>,
    val offsetX: Float,
    val offsetY: Float,
    val iconIndex: Int,
    val tint: Color?,
    val label: String,
    val paddingStart: Float,
    val paddingEnd: Float,
    val contentDescription: String,
    val onClick: kotlin.jvm.functions.Function0<Unit>
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // SKIP RECOMPOSITION LOGIC
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            // Example: changed = 6 has low bits 0b10. If the composer is also skipping, the whole
            // group is skipped and nothing below runs, including the trace calls.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        // This value is compared after MultiMeasureLayout with
        // AirQualityViewUtils.endHelpersHashCode. A difference schedules onSideEffect.
        val helpersHashCode = a_2.f(expandedState, Unit, scope, composer, 2102306373)
        val ref = scope.createRef()
        // The non-short-circuit or makes both changed calls run. Each call records its argument in
        // a slot, so skipping one would shift every slot read after it.
        val offsetsChanged = composer.changed(offsetX) or composer.changed(offsetY)
        var constrainBlock = composer.rememberedValue()
        if (offsetsChanged || constrainBlock == Composer.Empty) {
            // This block links the end to the parent's end with an offsetX dp margin and the top
            // to the parent's top with an offsetY dp margin. For example, offsetX = 8f gives an
            // 8.dp gap. It is rebuilt only when an offset changes.
            constrainBlock = { constrainScope: ConstrainScope ->
                constrainScope.end.linkTo(constrainScope.parent.end, offsetX.dp)
                constrainScope.top.linkTo(constrainScope.parent.top, offsetY.dp)
            }
            composer.updateRememberedValue(constrainBlock)
        }
        val modifier = with(scope) {
            Modifier.constrainAs(ref, constrainBlock as ConstrainScope.() -> Unit)
        }
        // The result is cast to Density and is used only when no measurer is remembered yet.
        val density = a_2.g(-1003410150, composer, 212064437) as Density
        val cachedMeasurer = composer.rememberedValue()
        val measurer = (if (cachedMeasurer == Composer.Empty) g.h(density, composer) else cachedMeasurer) as Measurer2
        val cachedScope = composer.rememberedValue()
        val contentScope = (if (cachedScope == Composer.Empty) g.f(composer) else cachedScope) as ConstraintLayoutScope
        var cachedRemeasure = composer.rememberedValue()
        // The flag starts false. It is shared by the measure policy, which reads it, and by
        // SettingsHomeLocationCtaItemLambda3, which flips it.
        if (cachedRemeasure == Composer.Empty) {
            cachedRemeasure = mutableStateOf(false)
            composer.updateRememberedValue(cachedRemeasure)
        }
        val remeasureRequester = cachedRemeasure as MutableState<Boolean>
        val cachedConstraintSet = composer.rememberedValue()
        val constraintSet = (if (cachedConstraintSet == Composer.Empty) g.g(composer, contentScope) else cachedConstraintSet) as ConstraintSetForInlineDsl
        val cachedTracker = composer.rememberedValue()
        val contentTracker = (if (cachedTracker == Composer.Empty) g.e(Unit, composer) else cachedTracker) as MutableState<Unit>
        // The policy is rebuilt when the measurer instance or the optimization level changes.
        // Using or keeps both checks running.
        val policyChanged = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
        var cachedPolicy = composer.rememberedValue()
        if (policyChanged || cachedPolicy == Composer.Empty) {
            cachedPolicy = SettingsHomeLocationCtaItemLambda2(contentTracker, measurer, constraintSet, remeasureRequester)
            composer.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicy
        var cachedToggle = composer.rememberedValue()
        if (cachedToggle == Composer.Empty) {
            cachedToggle = SettingsHomeLocationCtaItemLambda3(remeasureRequester, constraintSet)
            composer.updateRememberedValue(cachedToggle)
        }
        // This toggle is remembered once and passed to the content as onHelpersChanged. Calling it
        // flips the remeasure flag and sets knownDirty on constraintSet.
        val onHelpersChanged = cachedToggle as () -> Unit
        val measurerChanged = composer.changedInstance(measurer)
        var cachedSemantics = composer.rememberedValue()
        // The semantics block is recreated only when the measurer instance changes.
        if (measurerChanged || cachedSemantics == Composer.Empty) {
            cachedSemantics = SettingsHomeLocationCtaItemLambda4(measurer)
            composer.updateRememberedValue(cachedSemantics)
        }
        val semanticsModifier = modifier.semantics(properties = cachedSemantics as SemanticsPropertyReceiver.() -> Unit)
        // The content lambda receives contentTracker, contentScope and the item's display
        // arguments. measurePolicy then sizes and places whatever that content emits.
        MultiMeasureLayout(
            semanticsModifier,
            rememberComposableLambda(
                1200550679,
                true,
                SettingsHomeLocationCtaItemLambda5(
                    contentTracker,
                    contentScope,
                    onHelpersChanged,
                    iconIndex,
                    tint,
                    label,
                    paddingStart,
                    offsetX,
                    paddingEnd,
                    contentDescription,
                    onClick
                ),
                composer,
                54
            ) as kotlin.jvm.functions.Function2<Composer, Int, Unit>,
            measurePolicy,
            composer,
            48,
            0
        )
        // SideEffect runs onSideEffect after this composition is applied, and only when the value
        // after layout differs from the one taken at the start.
        if (AirQualityViewUtils.endHelpersHashCode(composer, scope) != helpersHashCode) {
            SideEffect(onSideEffect, composer, 6)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
