/*
 * This composable body builds a card from two ConstraintLayout children inside an outer scope. The
 * first child receives the title, subtitle, type, icon, temperature, wind and click data. The
 * second child is constrained under the first and hosts the caller's content. Each child gets its
 * own remembered measurer, scope, expanded flag, inline dsl and measured state. These are combined
 * into a measure policy, a toggle or transition action, and a design-info semantics block, then
 * passed to MultiMeasureLayout. Once both are composed, the helper hash is compared to the value
 * taken at the start; a mismatch registers sideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

/**
 * scope is the enclosing ConstraintLayout scope, which supplies the two references. state and
 * sideEffect are used only by the hash check around the two children. The remaining fields are
 * passed unchanged into the nested content.
 */
class PoiCardInfoMultiMeasureContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: Function0<Unit>,
    private val margin: Dp,
    private val title: String,
    private val subtitle: String,
    private val poiType: WeatherPoiTypeDisplayModel,
    private val icon: IconDisplayModel,
    private val temperature: TemperatureDisplayModel,
    private val showIcon: Boolean,
    private val showTemperature: Boolean,
    private val onClick: Function1<*, *>,
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val showWind: Boolean,
    private val wind: WindDisplayModel,
    private val content: Function3<*, *, *, *>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed is 2 and the composer is skipping, neither layout is emitted. The early
        // return also skips traceEventEnd, which matches the fact that no trace was started.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }

        // Helpers hash before the children are composed; a change afterwards triggers the side effect
        val rememberedHash = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(state, Unit, scope, composer, -1742592056)
        // The first reference is for the info layout and the second is for the content layout
        // anchored under it. Both come from the outer scope, not from the nested ones.
        val (constraint, constraint2) = scope.createRefs()
        // The margin block is created on first composition and again only when margin.value
        // changes. Otherwise the same instance is reused, which keeps the constrainAs input
        // stable.
        val marginChanged = composer.changed(margin.value)
        var marginBlock = composer.rememberedValue()
        if (marginChanged || marginBlock == Composer.Empty) {
            marginBlock = PoiCardMarginConstraint(margin)
            composer.updateRememberedValue(marginBlock)
        }
        val modifier = with(scope) {
            Modifier.constrainAs(constraint, marginBlock as ConstrainScope.() -> Unit)
        }

        val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(-1003410150, composer, 212064437) as Density
        // Each rememberedValue call reads the next slot in order. The sequence must stay exactly
        // measurer, scope, expanded, dsl, measuredState, policy, toggle, design info in every
        // composition; reordering it would send a stored value to the wrong cast.
        val rememberedMeasurer = composer.rememberedValue()
        val measurer = (if (rememberedMeasurer == Composer.Empty) androidx.compose.runtime.g.h(density, composer) else rememberedMeasurer) as Measurer2
        val rememberedScope = composer.rememberedValue()
        val contentSlotIds = (if (rememberedScope == Composer.Empty) androidx.compose.runtime.g.f(composer) else rememberedScope) as ConstraintLayoutScope
        var rememberedExpanded = composer.rememberedValue()
        // expanded starts as false on first composition and then survives recomposition. The same
        // instance is passed to both the measure policy and the toggle below.
        if (rememberedExpanded == Composer.Empty) {
            rememberedExpanded = mutableStateOf(false)
            composer.updateRememberedValue(rememberedExpanded)
        }
        val expanded = rememberedExpanded as MutableState<Boolean>
        val rememberedDsl = composer.rememberedValue()
        val dsl = (if (rememberedDsl == Composer.Empty) androidx.compose.runtime.g.g(composer, contentSlotIds) else rememberedDsl) as ConstraintSetForInlineDsl
        val rememberedMeasuredState = composer.rememberedValue()
        val measuredState = (if (rememberedMeasuredState == Composer.Empty) androidx.compose.runtime.g.e(Unit, composer) else rememberedMeasuredState) as MutableState<Unit>
        // The constant 0b100000001 cannot differ between compositions, so after the first
        // composition only a new measurer instance rebuilds the policy.
        val policyChanged = composer.changedInstance(measurer) or composer.changed(0b100000001)
        var nextSlot = composer.rememberedValue()
        if (policyChanged || nextSlot == Composer.Empty) {
            nextSlot = PoiCardInfoInnerMeasurePolicy(measuredState, measurer, dsl, expanded)
            composer.updateRememberedValue(nextSlot)
        }
        val measurePolicy = nextSlot as MeasurePolicy
        var rememberedToggle = composer.rememberedValue()
        // The toggle is remembered with no keys. It therefore keeps the expanded and dsl instances
        // it was given on first composition.
        if (rememberedToggle == Composer.Empty) {
            rememberedToggle = PoiCardInfoInnerToggleAction(expanded, dsl)
            composer.updateRememberedValue(rememberedToggle)
        }
        val toggle = rememberedToggle as Function0<Unit>
        val designInfoChanged = composer.changedInstance(measurer)
        var designInfo = composer.rememberedValue()
        // This block is rebuilt whenever the measurer instance changes, so the semantics provider
        // follows the measurer that does the measuring.
        if (designInfoChanged || designInfo == Composer.Empty) {
            designInfo = PoiCardInfoInnerDesignInfo(measurer)
            composer.updateRememberedValue(designInfo)
        }
        val modifier2 = modifier.semantics(properties = designInfo as SemanticsPropertyReceiver.() -> Unit)

        // This is the first nested layout. MultiMeasureLayout lets its policy measure children
        // more than once per pass. modifier2 carries both the margin constraint and the
        // design-info semantics.
        MultiMeasureLayout(
            modifier2,
            rememberComposableLambda(
                1200550679,
                true,
                PoiCardInfoInnerContent(
                    measuredState,
                    contentSlotIds,
                    toggle,
                    title,
                    subtitle,
                    poiType,
                    margin,
                    icon,
                    temperature,
                    showIcon,
                    showTemperature,
                    onClick,
                    startPadding,
                    endPadding,
                    showWind,
                    wind
                ),
                composer,
                54
            ) as Function2<Composer, Int, Unit>,
            measurePolicy,
            composer,
            48,
            0
        )
        // This replace group ends between the two layouts. The group starts and ends around it
        // must stay balanced, or the composer's group structure goes out of step.
        composer.endReplaceGroup()

        // The second layout spans the full width. The anchor block below places it under the first
        // reference.
        val fillWidth = Modifier.fillMaxWidth()
        // The anchor block is rebuilt only when the first reference changes, so constrainAs sees
        // the same block across recompositions.
        val anchorChanged = composer.changed(constraint)
        var anchorBlock = composer.rememberedValue()
        if (anchorChanged || anchorBlock == Composer.Empty) {
            anchorBlock = PoiCardInfoBelowAnchorConstraint(constraint)
            composer.updateRememberedValue(anchorBlock)
        }
        val modifierLayout = with(scope) {
            fillWidth.constrainAs(constraint2, anchorBlock as ConstrainScope.() -> Unit)
        }

        // This second set repeats the first one's slot order but uses its own remembered
        // instances. The two layouts do not share a measurer, expanded flag, dsl or measured
        // state.
        val density2 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(-1003410150, composer, 212064437) as Density
        val rememberedMeasurer2 = composer.rememberedValue()
        val measurer2 = (if (rememberedMeasurer2 == Composer.Empty) androidx.compose.runtime.g.h(density2, composer) else rememberedMeasurer2) as Measurer2
        val rememberedScope2 = composer.rememberedValue()
        val contentSlotIds2 = (if (rememberedScope2 == Composer.Empty) androidx.compose.runtime.g.f(composer) else rememberedScope2) as ConstraintLayoutScope
        var rememberedExpanded2 = composer.rememberedValue()
        if (rememberedExpanded2 == Composer.Empty) {
            rememberedExpanded2 = mutableStateOf(false)
            composer.updateRememberedValue(rememberedExpanded2)
        }
        val expanded2 = rememberedExpanded2 as MutableState<Boolean>
        val rememberedDsl2 = composer.rememberedValue()
        val dsl2 = (if (rememberedDsl2 == Composer.Empty) androidx.compose.runtime.g.g(composer, contentSlotIds2) else rememberedDsl2) as ConstraintSetForInlineDsl
        val rememberedMeasuredState2 = composer.rememberedValue()
        val measuredState2 = (if (rememberedMeasuredState2 == Composer.Empty) androidx.compose.runtime.g.e(Unit, composer) else rememberedMeasuredState2) as MutableState<Unit>
        // As with the first policy, the constant key never changes. A new measurer2 is the only
        // thing that rebuilds the transition policy after the first composition.
        val transitionPolicyChanged = composer.changedInstance(measurer2) or composer.changed(0b100000001)
        var transition = composer.rememberedValue()
        if (transitionPolicyChanged || transition == Composer.Empty) {
            transition = PoiCardInfoTransitionPolicy(measuredState2, measurer2, dsl2, expanded2)
            composer.updateRememberedValue(transition)
        }
        val transitionPolicy = transition as MeasurePolicy
        var rememberedExpandTransition = composer.rememberedValue()
        if (rememberedExpandTransition == Composer.Empty) {
            // This action is remembered once with no keys, bound to the first expanded2 and dsl2.
            // It is then passed to the transition content alongside the caller's content.
            rememberedExpandTransition = PoiCardInfoExpandTransition(expanded2, dsl2)
            composer.updateRememberedValue(rememberedExpandTransition)
        }
        val expandTransition = rememberedExpandTransition as Function0<Unit>
        val designInfoChanged2 = composer.changedInstance(measurer2)
        var designInfo2 = composer.rememberedValue()
        if (designInfoChanged2 || designInfo2 == Composer.Empty) {
            designInfo2 = PoiCardInfoTransitionDesignInfo(measurer2)
            composer.updateRememberedValue(designInfo2)
        }
        val modifier3 = modifierLayout.semantics(properties = designInfo2 as SemanticsPropertyReceiver.() -> Unit)

        // This is the second nested layout. The caller's content is wrapped in
        // PoiCardInfoTransitionContent and measured by the transition policy. modifier3 adds the
        // anchor constraint, full width and design-info semantics.
        MultiMeasureLayout(
            modifier3,
            rememberComposableLambda(
                1200550679,
                true,
                PoiCardInfoTransitionContent(measuredState2, contentSlotIds2, content, expandTransition),
                composer,
                54
            ) as Function2<Composer, Int, Unit>,
            transitionPolicy,
            composer,
            48,
            0
        )
        // The hash is compared with the value recorded before either child was composed. Only on a
        // mismatch is sideEffect registered, and it then runs after this composition is applied.
        if (AirQualityViewUtils.endGroupsAndGetHelperHash(composer, scope) != rememberedHash) {
            SideEffect(sideEffect, composer, 6)
        }
        // This closes the trace started at the top. It is reached only on the non-skipping path.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
