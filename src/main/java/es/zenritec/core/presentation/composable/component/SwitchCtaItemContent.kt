/*
 * Lays out a switch call-to-action item with a constraint-based multi-measure layout, drawn fully
 * opaque when enabled and faded when not. invoke builds the layout's shared pieces once and keeps
 * them in the composer's remembered slots: a measurer, a constraint scope, a boolean flag, an
 * inline constraint set and a Unit trigger state. The measure policy, layout-change callback and
 * semantics block are built from those pieces. The content lambda receives the trigger state, the
 * scope and every display value. The measurer, flag and inline set are shared between the policy
 * and the callback, so they must come from the same remembered instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel
import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * Every constructor value is only forwarded: modifier and enabled shape the outer layout, and all
 * the others go to the content lambda.
 */
class SwitchCtaItemContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val horizontalPadding: Dp,
    val config: DragComponentConfigDisplayModel,
    val iconType: IconTypeDisplayModel,
    val verticalPadding: Dp,
    val checked: Boolean,
    val thumbColor: Color,
    val trackColor: Color,
    val borderColor: Color,
    val onClick: () -> Unit,
    val selected: Boolean,
    val contentColor: Color,
    val tint: Color?,
    val title: String,
    val titleStyle: TextStyle,
    val subtitle: String,
    val subtitleStyle: TextStyle
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and skipping is allowed;
        // otherwise skipToGroupEnd keeps the earlier output.
        val shouldExecute = composer.shouldExecute((changed and 3) != 2, changed and 1)
        if (shouldExecute) {
            if (isTraceInProgress()) {
                traceEventStart(-1004083637, changed, -1, "es.zenritec.core.presentation.composable.component.SwitchCtaItem.<anonymous> (SwitchCtaItem.kt:117)")
            }
            // Disabled items are drawn semi-transparent
            val alpha = if (enabled) 1.0f else 0.4f
            val layoutModifier = modifier.alpha(alpha).fillMaxWidth()
            // The result is cast to Density and used only when the measurer is first created.
            val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(-1003410150, composer, 212064437) as Density
            // Each rememberedValue call reads the next slot in order, so these reads must keep
            // this sequence; reordering them would hand one slot's object to another cast.
            val measurerValue = composer.rememberedValue()
            // The measurer and scope are created only when their slot is Empty; otherwise the
            // stored instances are reused across recompositions.
            val measurer = (if (measurerValue === Composer.Empty) androidx.compose.runtime.g.h(density, composer) else measurerValue) as Measurer2
            val scopeValue = composer.rememberedValue()
            val refs = (if (scopeValue === Composer.Empty) androidx.compose.runtime.g.f(composer) else scopeValue) as ConstraintLayoutScope
            var flagValue = composer.rememberedValue()
            if (flagValue === Composer.Empty) {
                // The flag starts false and is shared by the measure policy and the layout-change
                // callback.
                flagValue = mutableStateOf(false)
                composer.updateRememberedValue(flagValue)
            }
            val flag = flagValue as MutableState<Boolean>
            val dslValue = composer.rememberedValue()
            val constraintRef = (if (dslValue === Composer.Empty) androidx.compose.runtime.g.g(composer, refs) else dslValue) as ConstraintSetForInlineDsl
            val triggerValue = composer.rememberedValue()
            val layoutTrigger = (if (triggerValue === Composer.Empty) androidx.compose.runtime.g.e(Unit, composer) else triggerValue) as MutableState<Unit>
            // The policy is rebuilt when the measurer instance or the optimization level changes,
            // so it does not hold an older measurer.
            val policyInvalid = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
            var policyValue = composer.rememberedValue()
            if (policyInvalid || policyValue === Composer.Empty) {
                policyValue = SwitchCtaItemConstraintLayout2(layoutTrigger, measurer, constraintRef, flag)
                composer.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as MeasurePolicy
            var layoutChangedValue = composer.rememberedValue()
            if (layoutChangedValue === Composer.Empty) {
                // Created only once; it captures the same flag and inline constraint set that the
                // policy uses.
                layoutChangedValue = SwitchCtaItemConstraintLayout3(flag, constraintRef)
                composer.updateRememberedValue(layoutChangedValue)
            }
            val onLayoutChanged = layoutChangedValue as () -> Unit
            val measurerChanged = composer.changedInstance(measurer)
            var semanticsValue = composer.rememberedValue()
            // The semantics block is rebuilt only when a new measurer instance appears.
            if (measurerChanged || semanticsValue === Composer.Empty) {
                semanticsValue = SwitchCtaItemConstraintLayout4(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            // The content lambda is remembered under a fixed key; layoutTrigger and refs tie the
            // content to the policy built above.
            MultiMeasureLayout(
                modifier = layoutModifier.semantics(properties = semanticsValue as SemanticsPropertyReceiver.() -> Unit),
                content =
                    rememberComposableLambda(1200550679, true, SwitchCtaItemConstraintLayout5(horizontalPadding, verticalPadding, thumbColor, trackColor, borderColor, contentColor, layoutTrigger, tint, titleStyle, subtitleStyle, refs, config, iconType, title, subtitle, onLayoutChanged, onClick, checked, selected)),
                measurePolicy = measurePolicy
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
