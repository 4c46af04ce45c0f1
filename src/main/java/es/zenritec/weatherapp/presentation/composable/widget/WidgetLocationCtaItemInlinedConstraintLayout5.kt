/*
 * Composes one item constrained within layoutScope, with a constrain block built from offsetX and
 * offsetY, and inside it a nested inline-DSL constraint layout. The nested layout's measure
 * policy, expand toggle and semantics block are WidgetLocationCtaItemLambda0ConstraintLayout2, 3
 * and 4. They share one expanded state and one constraint set held in the composer's slots, so a
 * toggle call re-measures the layout. Its children come from
 * WidgetLocationCtaItemLambda0ConstraintLayout5, which receives the toggle.
 */
package es.zenritec.weatherapp.presentation.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.g
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.AirQualityViewUtils

@Composable
internal fun WidgetLocationCtaItemInlinedConstraintLayout5(
    isExpanded: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onSideEffect: () -> Unit,
    offsetX: Float,
    offsetY: Float,
    mode: Int,
    tint: Color?,
    title: String,
    padding: Float,
    spacing: Float,
    subtitle: String,
    onClick: () -> Unit
) {
    val composer = currentComposer
    // hash of the scope taken before the content runs, compared again at the end
    val hashBefore = a_2.f(isExpanded, Unit, layoutScope, composer, 1570908604)
    val reference = layoutScope.createRef()
    val marginsChanged = composer.changed(offsetX) or composer.changed(offsetY)
    // Remembered values are read positionally from the composer's slots, so the order of the
    // rememberedValue calls in this function must stay fixed; moving one would hand each cast a
    // value of another type.
    var constrainBlock = composer.rememberedValue()
    // Rebuilt on first composition, when the slot holds Composer.Empty, and whenever either offset
    // changed, e.g. offsetX going from 8f to 12f with offsetY unchanged.
    if (marginsChanged || constrainBlock === Composer.Empty) {
        constrainBlock = WidgetLocationCtaItemConstrainBlock(offsetX, offsetY)
        composer.updateRememberedValue(constrainBlock)
    }
    val modifier = with(layoutScope) {
        Modifier.constrainAs(reference, constrainBlock as ConstrainScope.() -> Unit)
    }
    val density = a_2.g(-1003410150, composer, 212064437) as Density
    val measurerValue = composer.rememberedValue()
    val measurer = (if (measurerValue === Composer.Empty) g.h(density, composer) else measurerValue) as Measurer2
    val scopeValue = composer.rememberedValue()
    val scope = (if (scopeValue === Composer.Empty) g.f(composer) else scopeValue) as ConstraintLayoutScope
    var expandedValue = composer.rememberedValue()
    if (expandedValue === Composer.Empty) {
        expandedValue = mutableStateOf(false)
        composer.updateRememberedValue(expandedValue)
    }
    // One flag shared by the measure policy, which reads it, and the toggle, which flips it.
    val expandedState = expandedValue as MutableState<Boolean>
    val constraintSetValue = composer.rememberedValue()
    val internalConstraintSet = (if (constraintSetValue === Composer.Empty) {
        g.g(composer, scope)
    } else {
        constraintSetValue
    }) as ConstraintSetForInlineDsl
    val anchorValue = composer.rememberedValue()
    val anchorState = (if (anchorValue === Composer.Empty) g.e(Unit, composer) else anchorValue) as MutableState<Unit>
    // Since OPTIMIZATION_STANDARD is constant, after the first composition only a new measurer
    // instance rebuilds the policy.
    val policyChanged = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
    var policyValue = composer.rememberedValue()
    if (policyChanged || policyValue === Composer.Empty) {
        policyValue = WidgetLocationCtaItemLambda0ConstraintLayout2(anchorState, measurer, internalConstraintSet, expandedState)
        composer.updateRememberedValue(policyValue)
    }
    val policy = policyValue as MeasurePolicy
    var toggleValue = composer.rememberedValue()
    // Created only once, so it keeps the expanded state and constraint set it first captured.
    if (toggleValue === Composer.Empty) {
        toggleValue = WidgetLocationCtaItemLambda0ConstraintLayout3(expandedState, internalConstraintSet)
        composer.updateRememberedValue(toggleValue)
    }
    val toggleFunction = toggleValue as () -> Unit
    val measurerChanged = composer.changedInstance(measurer)
    var designInfoValue = composer.rememberedValue()
    // Recreated along with the measurer, so the semantics always point at the current Measurer2.
    if (measurerChanged || designInfoValue === Composer.Empty) {
        designInfoValue = WidgetLocationCtaItemLambda0ConstraintLayout4(measurer)
        composer.updateRememberedValue(designInfoValue)
    }
    val semantics2 = modifier.semantics(properties = designInfoValue as SemanticsPropertyReceiver.() -> Unit)
    // MultiMeasureLayout lets the policy measure a child more than once in a pass, as the
    // constraint solver may need.
    MultiMeasureLayout(
        modifier = semantics2,
        content = {
            WidgetLocationCtaItemLambda0ConstraintLayout5(
                anchorState,
                scope,
                toggleFunction,
                mode,
                tint,
                title,
                padding,
                offsetX,
                spacing,
                subtitle,
                onClick
            )
        },
        measurePolicy = policy
    )
    // Compared after the content has composed; when the scope hash differs from hashBefore,
    // onSideEffect is registered to run once this composition is applied.
    if (AirQualityViewUtils.scopeHash(composer, layoutScope) != hashBefore) {
        SideEffect(onSideEffect)
    }
}
