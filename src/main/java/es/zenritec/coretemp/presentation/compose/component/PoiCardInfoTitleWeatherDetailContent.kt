/*
 * Composes the inside of a constraint layout for a point-of-interest card: an ellipsized title and
 * subtitle, a nested constraint layout for the weather values, and a detail row under the subtitle
 * chosen by POI type. Each child is bound to a reference from the shared scope through a
 * constraint lambda kept in remembered slots. That lambda is rebuilt only when what it captures
 * changes. The weather block and the Ski, Beach and Spot rows each set up their own measurer,
 * scope, constraint set, invalidation and remeasure state, policy and semantics for
 * MultiMeasureLayout; other types get a spacer. A changed helper hash then fires the caller's side
 * effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import kotlin.jvm.internal.Lambda

/**
 * Holds as fields everything one card composition needs: the outer scope and state, the
 * side-effect callback, texts, POI type, sizes, flags, click handler and weather models. It is
 * invoked with a Composer and the change-mask Int, so the composable body runs through invoke.
 */
class PoiCardInfoTitleWeatherDetailContent(
    @JvmField val state: MutableState<Unit>,
    @JvmField val scope: ConstraintLayoutScope,
    @JvmField val onSideEffect: Function0<Unit>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val poiType: WeatherPoiTypeDisplayModel,
    @JvmField val minHeight: Float,
    @JvmField val icon: IconDisplayModel,
    @JvmField val temperature: TemperatureDisplayModel,
    @JvmField val isCompact: Boolean,
    @JvmField val isHighlighted: Boolean,
    @JvmField val onClick: Function1<Any, Unit>,
    @JvmField val startPadding: Float,
    @JvmField val endPadding: Float,
    @JvmField val isSelected: Boolean,
    @JvmField val wind: WindDisplayModel,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Composes in a fixed order. Every rememberedValue call reads the next slot, so adding,
     * removing or reordering remember steps here changes which stored value each step gets back on
     * later compositions.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // Skips the whole body when the low two bits of the mask equal 2 and the composer allows
        // skipping, which leaves the previous output in place. For example, a mask of 6 (binary
        // 110) gives 6 and 3 = 2 and skips, while 7 gives 3 and recomposes.
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opened only while a trace is running and is closed by the matching check at
        // the end of invoke, so both checks must stay paired.
        if (isTraceInProgress()) {
            traceEventStart(1200550679, intValue, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        // The value kept here is compared with scope.helpersHashCode after all children are
        // composed, and only a mismatch schedules onSideEffect.
        val helpersHashCode = a_2.f(state, Unit, scope, composer, 805901018)
        // Title, subtitle and weather references come from one batch in that order, and the detail
        // reference is created separately. The constraint lambdas below use these objects as
        // remember keys.
        val references = scope.createRefs()
        val titleRef = references.component1()
        val subtitleRef = references.component2()
        val weatherRef = references.component3()
        val detailRef = scope.createRef()
        val textOverflow = TextOverflow.Companion
        val titleOverflow = textOverflow.getEllipsis_gIe3tQ8()
        val materialTheme = MaterialTheme
        val stable = MaterialTheme.`$stable`
        val titleStyle = materialTheme.getTypography(composer, stable).h3
        val modifierCompanion = Modifier.Companion
        // The title constraints capture weatherRef, so the lambda is rebuilt when that reference
        // changes and on first composition, when the slot still holds Composer.Empty. Otherwise
        // the stored instance is reused.
        val weatherRefChanged = composer.changed(weatherRef)
        var titleConstraints = composer.rememberedValue()
        if (weatherRefChanged || titleConstraints === Composer.Empty) {
            titleConstraints = PoiCardInfoConstraintRef1(weatherRef)
            composer.updateRememberedValue(titleConstraints)
        }
        // constrainAs attaches the title's reference and its constraint lambda to a plain
        // Modifier, producing the modifier passed to Text.
        val titleModifier = scope.constrainAs(modifierCompanion, titleRef, titleConstraints as Function1<ConstrainScope, Unit>)
        // Title text uses the theme's h3 style and ellipsis overflow.
        TextKt.Text__4IGK_g(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 2,
            1, null, titleStyle, composer, 0, 27696, 38908
        )
        val subtitleOverflow = textOverflow.getEllipsis_gIe3tQ8()
        // Subtitle uses the theme's body1 style with the same ellipsis overflow as the title.
        val subtitleStyle = materialTheme.getTypography(composer, stable).body1
        // Uses non-short-circuit or so both changed calls always run. Each call consumes its own
        // slot, and skipping the second when the first is true would shift every slot read after
        // it.
        val subtitleRefsChanged = composer.changed(weatherRef) or composer.changed(titleRef)
        var subtitleConstraints = composer.rememberedValue()
        if (subtitleRefsChanged || subtitleConstraints === Composer.Empty) {
            // Subtitle constraints capture both the weather and title references, so a change to
            // either one rebuilds the lambda.
            subtitleConstraints = PoiCardInfoConstraintRef2(weatherRef, titleRef)
            composer.updateRememberedValue(subtitleConstraints)
        }
        val subtitleModifier = scope.constrainAs(modifierCompanion, subtitleRef, subtitleConstraints as Function1<ConstrainScope, Unit>)
        TextKt.Text__4IGK_g(
            subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, subtitleOverflow, false, 2,
            1, null, subtitleStyle, composer, 0, 27696, 38908
        )
        var weatherConstraints = composer.rememberedValue()
        // The weather constraints capture nothing, so a single shared object is stored once with
        // no keys and reused on every later composition.
        if (weatherConstraints === Composer.Empty) {
            weatherConstraints = PoiCardInfoConstraintRef3
            composer.updateRememberedValue(weatherConstraints)
        }
        // The weather block's modifier starts from these constraints, and semantics are layered on
        // it below before it reaches the nested layout.
        val weatherModifier = scope.constrainAs(modifierCompanion, weatherRef, weatherConstraints as Function1<ConstrainScope, Unit>)

        // Nested constraint layout holding the weather values
        val density = a_2.g(-1003410150, composer, 212064437) as Density
        // Measurer and layout scope are read from their slots. On first composition the slot holds
        // Composer.Empty and a new value is produced; later compositions reuse the stored one.
        val measurerValue = composer.rememberedValue()
        val measurer = (if (measurerValue === Composer.Empty) g.h(density, composer) else measurerValue) as Measurer2
        val layoutScopeValue = composer.rememberedValue()
        val layoutScope = (if (layoutScopeValue === Composer.Empty) g.f(composer) else layoutScopeValue) as ConstraintLayoutScope
        var invalidationValue = composer.rememberedValue()
        if (invalidationValue === Composer.Empty) {
            // The invalidation flag starts false and is stored once. The measure policy and the
            // constraints-changed callback both receive this same state object.
            invalidationValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
            composer.updateRememberedValue(invalidationValue)
        }
        val invalidationState = invalidationValue as MutableState<Boolean>
        val dslValue = composer.rememberedValue()
        // The constraint set is tied to the nested layout scope and shared by the measure policy
        // and the change callback, so both work on the same constraints.
        val constraintSet = (if (dslValue === Composer.Empty) g.g(composer, layoutScope) else dslValue) as ConstraintSetForInlineDsl
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue === Composer.Empty) {
            remeasureValue = g.e(Unit, composer)
        }
        val remeasureState = remeasureValue as MutableState<Unit>
        // The measure policy is rebuilt on first composition or when the measurer instance or the
        // optimization level key changes. It captures the remeasure state, measurer, constraint
        // set and invalidation flag.
        val policyChanged = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
        var policyValue = composer.rememberedValue()
        if (policyChanged || policyValue === Composer.Empty) {
            policyValue = PoiCardInfoConstraintPolicy1(remeasureState, measurer, constraintSet, invalidationState)
            composer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        var onChangeValue = composer.rememberedValue()
        // The constraints-changed callback is stored once with no keys and captures the
        // invalidation state and constraint set created above. Those must stay the same objects
        // across compositions for the stored callback to act on the current ones.
        if (onChangeValue === Composer.Empty) {
            onChangeValue = PoiCardInfoConstraintState2(invalidationState, constraintSet)
            composer.updateRememberedValue(onChangeValue)
        }
        val onConstraintsChanged = onChangeValue as Function0<Unit>
        val measurerChanged = composer.changedInstance(measurer)
        var semanticsValue = composer.rememberedValue()
        // The semantics lambda captures the measurer, so it is rebuilt whenever a different
        // measurer instance comes back from its slot.
        if (measurerChanged || semanticsValue === Composer.Empty) {
            semanticsValue = PoiCardInfoConstraintSemantics4(measurer)
            composer.updateRememberedValue(semanticsValue)
        }
        // Semantics are added on top of the weather constraints, so one modifier gives the nested
        // layout both its position in the outer scope and the measurer-based semantics.
        val weatherLayoutModifier = SemanticsModifierKt.`semantics$default`(
            weatherModifier, false, semanticsValue as Function1<SemanticsPropertyReceiver, Unit>, 1, null
        )
        // MultiMeasureLayout measures the nested content with the remembered policy. The content
        // lambda receives the nested scope, remeasure state and change callback, together with the
        // card's icon, temperature, wind, sizes, flags, POI type and click handler.
        LayoutKt.MultiMeasureLayout(
            weatherLayoutModifier,
            ComposableLambdaKt.rememberComposableLambda(
                1200550679, true,
                PoiCardInfoWeatherContent(
                    remeasureState, layoutScope, onConstraintsChanged, icon, temperature, isCompact, minHeight,
                    isHighlighted, onClick, startPadding, endPadding, poiType, isSelected, wind
                ),
                composer, 54
            ) as Function2<Composer, Int, Unit>,
            measurePolicy, composer, 48, 0
        )
        composer.endReplaceGroup()

        // Detail row below the subtitle depends on the POI type
        val type = poiType
        val height = minHeight
        // Each POI type opens a replace group with its own key. Switching type therefore replaces
        // the branch's slots instead of reading the remembered values of another branch.
        if (type is WeatherPoiTypeDisplayModel.Ski) {
            composer.startReplaceGroup(815114217)
            // The row fills the width and is at least minHeight tall. With minHeight 48, the row
            // is laid out 48 dp or taller, growing if its content needs more.
            val detailModifier = SizeKt.`defaultMinSize_VpY3zN4$default`(
                SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), 0.0f, height, 1, null
            )
            // The detail constraints capture the subtitle reference and the height, so a change to
            // either rebuilds them.
            val detailChanged = composer.changed(height) or composer.changed(subtitleRef)
            var detailConstraints = composer.rememberedValue()
            if (detailChanged || detailConstraints === Composer.Empty) {
                detailConstraints = PoiCardInfoSkiDetailConstraints(subtitleRef, height)
                composer.updateRememberedValue(detailConstraints)
            }
            val constrainedDetail = scope.constrainAs(detailModifier, detailRef, detailConstraints as Function1<ConstrainScope, Unit>)
            // The Ski row builds a second nested constraint layout with slots of its own,
            // independent of the weather block's measurer, scope and states.
            val detailDensity = a_2.g(-1003410150, composer, 212064437) as Density
            val detailMeasurerValue = composer.rememberedValue()
            val detailMeasurer = (if (detailMeasurerValue === Composer.Empty) g.h(detailDensity, composer) else detailMeasurerValue) as Measurer2
            val detailScopeValue = composer.rememberedValue()
            val detailLayoutScope = (if (detailScopeValue === Composer.Empty) g.f(composer) else detailScopeValue) as ConstraintLayoutScope
            var detailInvalidationValue = composer.rememberedValue()
            if (detailInvalidationValue === Composer.Empty) {
                detailInvalidationValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(detailInvalidationValue)
            }
            val detailInvalidation = detailInvalidationValue as MutableState<Boolean>
            val detailDslValue = composer.rememberedValue()
            val detailConstraintSet = (if (detailDslValue === Composer.Empty) g.g(composer, detailLayoutScope) else detailDslValue) as ConstraintSetForInlineDsl
            val detailRemeasureValue = composer.rememberedValue()
            val detailRemeasure = (if (detailRemeasureValue === Composer.Empty) g.e(Unit, composer) else detailRemeasureValue) as MutableState<Unit>
            val detailPolicyChanged = composer.changedInstance(detailMeasurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
            var detailPolicyValue = composer.rememberedValue()
            if (detailPolicyChanged || detailPolicyValue === Composer.Empty) {
                // Uses the same keying as the weather policy: the policy is rebuilt when this
                // row's measurer or the optimization key changes.
                detailPolicyValue = PoiCardInfoConstraintPolicy7(detailRemeasure, detailMeasurer, detailConstraintSet, detailInvalidation)
                composer.updateRememberedValue(detailPolicyValue)
            }
            val detailMeasurePolicy = detailPolicyValue as MeasurePolicy
            var detailOnChangeValue = composer.rememberedValue()
            if (detailOnChangeValue === Composer.Empty) {
                detailOnChangeValue = PoiCardInfoConstraintState8(detailInvalidation, detailConstraintSet)
                composer.updateRememberedValue(detailOnChangeValue)
            }
            val detailOnConstraintsChanged = detailOnChangeValue as Function0<Unit>
            val detailMeasurerChanged = composer.changedInstance(detailMeasurer)
            var detailSemanticsValue = composer.rememberedValue()
            if (detailMeasurerChanged || detailSemanticsValue === Composer.Empty) {
                detailSemanticsValue = PoiCardInfoConstraintSemantics9(detailMeasurer)
                composer.updateRememberedValue(detailSemanticsValue)
            }
            LayoutKt.MultiMeasureLayout(
                SemanticsModifierKt.`semantics$default`(
                    constrainedDetail, false, detailSemanticsValue as Function1<SemanticsPropertyReceiver, Unit>, 1, null
                ),
                ComposableLambdaKt.rememberComposableLambda(
                    1200550679, true,
                    PoiCardInfoConstraintContent10(detailRemeasure, detailLayoutScope, detailOnConstraintsChanged, type),
                    composer, 54
                ) as Function2<Composer, Int, Unit>,
                detailMeasurePolicy, composer, 48, 0
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else if (type is WeatherPoiTypeDisplayModel.Beach) {
            // The Beach row follows the Ski row step for step. It differs only in its group key
            // and in its constraint, policy, callback, semantics and content classes.
            composer.startReplaceGroup(821456848)
            val detailModifier = SizeKt.`defaultMinSize_VpY3zN4$default`(
                SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), 0.0f, height, 1, null
            )
            val detailChanged = composer.changed(height) or composer.changed(subtitleRef)
            var detailConstraints = composer.rememberedValue()
            if (detailChanged || detailConstraints === Composer.Empty) {
                detailConstraints = PoiCardInfoBeachDetailConstraints(subtitleRef, height)
                composer.updateRememberedValue(detailConstraints)
            }
            val constrainedDetail = scope.constrainAs(detailModifier, detailRef, detailConstraints as Function1<ConstrainScope, Unit>)
            val detailDensity = a_2.g(-1003410150, composer, 212064437) as Density
            val detailMeasurerValue = composer.rememberedValue()
            val detailMeasurer = (if (detailMeasurerValue === Composer.Empty) g.h(detailDensity, composer) else detailMeasurerValue) as Measurer2
            val detailScopeValue = composer.rememberedValue()
            val detailLayoutScope = (if (detailScopeValue === Composer.Empty) g.f(composer) else detailScopeValue) as ConstraintLayoutScope
            var detailInvalidationValue = composer.rememberedValue()
            if (detailInvalidationValue === Composer.Empty) {
                detailInvalidationValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(detailInvalidationValue)
            }
            val detailInvalidation = detailInvalidationValue as MutableState<Boolean>
            val detailDslValue = composer.rememberedValue()
            val detailConstraintSet = (if (detailDslValue === Composer.Empty) g.g(composer, detailLayoutScope) else detailDslValue) as ConstraintSetForInlineDsl
            val detailRemeasureValue = composer.rememberedValue()
            val detailRemeasure = (if (detailRemeasureValue === Composer.Empty) g.e(Unit, composer) else detailRemeasureValue) as MutableState<Unit>
            val detailPolicyChanged = composer.changedInstance(detailMeasurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
            var detailPolicyValue = composer.rememberedValue()
            if (detailPolicyChanged || detailPolicyValue === Composer.Empty) {
                detailPolicyValue = PoiCardInfoConstraintPolicy12(detailRemeasure, detailMeasurer, detailConstraintSet, detailInvalidation)
                composer.updateRememberedValue(detailPolicyValue)
            }
            val detailMeasurePolicy = detailPolicyValue as MeasurePolicy
            var detailOnChangeValue = composer.rememberedValue()
            if (detailOnChangeValue === Composer.Empty) {
                detailOnChangeValue = PoiCardInfoConstraintState13(detailInvalidation, detailConstraintSet)
                composer.updateRememberedValue(detailOnChangeValue)
            }
            val detailOnConstraintsChanged = detailOnChangeValue as Function0<Unit>
            val detailMeasurerChanged = composer.changedInstance(detailMeasurer)
            var detailSemanticsValue = composer.rememberedValue()
            if (detailMeasurerChanged || detailSemanticsValue === Composer.Empty) {
                detailSemanticsValue = PoiCardInfoConstraintSemantics14(detailMeasurer)
                composer.updateRememberedValue(detailSemanticsValue)
            }
            LayoutKt.MultiMeasureLayout(
                SemanticsModifierKt.`semantics$default`(
                    constrainedDetail, false, detailSemanticsValue as Function1<SemanticsPropertyReceiver, Unit>, 1, null
                ),
                ComposableLambdaKt.rememberComposableLambda(
                    1200550679, true,
                    PoiCardInfoConstraintContent15(detailRemeasure, detailLayoutScope, detailOnConstraintsChanged, type),
                    composer, 54
                ) as Function2<Composer, Int, Unit>,
                detailMeasurePolicy, composer, 48, 0
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else if (type is WeatherPoiTypeDisplayModel.Spot) {
            composer.startReplaceGroup(823607349)
            // The Spot row also reads the padding_xs dimension resource, which is a remember key
            // here, so a different resolved value rebuilds the constraints.
            val dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_xs, composer, 0)
            val detailModifier = SizeKt.`defaultMinSize_VpY3zN4$default`(
                SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), 0.0f, height, 1, null
            )
            // Three keys are joined with non-short-circuit or: height, subtitle reference and
            // padding all feed the constraint lambda.
            val detailChanged = composer.changed(height) or composer.changed(subtitleRef) or composer.changed(dimensionResource)
            var detailConstraints = composer.rememberedValue()
            if (detailChanged || detailConstraints === Composer.Empty) {
                detailConstraints = PoiCardInfoConstraintRef16(subtitleRef, height, dimensionResource)
                composer.updateRememberedValue(detailConstraints)
            }
            val constrainedDetail = scope.constrainAs(detailModifier, detailRef, detailConstraints as Function1<ConstrainScope, Unit>)
            val detailDensity = a_2.g(-1003410150, composer, 212064437) as Density
            val detailMeasurerValue = composer.rememberedValue()
            val detailMeasurer = (if (detailMeasurerValue === Composer.Empty) g.h(detailDensity, composer) else detailMeasurerValue) as Measurer2
            val detailScopeValue = composer.rememberedValue()
            val detailLayoutScope = (if (detailScopeValue === Composer.Empty) g.f(composer) else detailScopeValue) as ConstraintLayoutScope
            var detailInvalidationValue = composer.rememberedValue()
            if (detailInvalidationValue === Composer.Empty) {
                detailInvalidationValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(detailInvalidationValue)
            }
            val detailInvalidation = detailInvalidationValue as MutableState<Boolean>
            val detailDslValue = composer.rememberedValue()
            val detailConstraintSet = (if (detailDslValue === Composer.Empty) g.g(composer, detailLayoutScope) else detailDslValue) as ConstraintSetForInlineDsl
            val detailRemeasureValue = composer.rememberedValue()
            val detailRemeasure = (if (detailRemeasureValue === Composer.Empty) g.e(Unit, composer) else detailRemeasureValue) as MutableState<Unit>
            val detailPolicyChanged = composer.changedInstance(detailMeasurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
            var detailPolicyValue = composer.rememberedValue()
            if (detailPolicyChanged || detailPolicyValue === Composer.Empty) {
                detailPolicyValue = PoiCardInfoConstraintPolicy17(detailRemeasure, detailMeasurer, detailConstraintSet, detailInvalidation)
                composer.updateRememberedValue(detailPolicyValue)
            }
            val detailMeasurePolicy = detailPolicyValue as MeasurePolicy
            var detailOnChangeValue = composer.rememberedValue()
            if (detailOnChangeValue === Composer.Empty) {
                detailOnChangeValue = PoiCardInfoConstraintState18(detailInvalidation, detailConstraintSet)
                composer.updateRememberedValue(detailOnChangeValue)
            }
            val detailOnConstraintsChanged = detailOnChangeValue as Function0<Unit>
            val detailMeasurerChanged = composer.changedInstance(detailMeasurer)
            var detailSemanticsValue = composer.rememberedValue()
            if (detailMeasurerChanged || detailSemanticsValue === Composer.Empty) {
                detailSemanticsValue = PoiCardInfoConstraintSemantics19(detailMeasurer)
                composer.updateRememberedValue(detailSemanticsValue)
            }
            val detailLayoutModifier = SemanticsModifierKt.`semantics$default`(
                constrainedDetail, false, detailSemanticsValue as Function1<SemanticsPropertyReceiver, Unit>, 1, null
            )
            // Spot content takes more card data than the other rows: wind, POI type, start padding
            // and min height are copied to locals and passed in.
            val spotStartPadding = startPadding
            val spotMinHeight = minHeight
            val spotWind = wind
            val spotType = poiType
            LayoutKt.MultiMeasureLayout(
                detailLayoutModifier,
                ComposableLambdaKt.rememberComposableLambda(
                    1200550679, true,
                    PoiCardInfoConstraintContent20(
                        detailRemeasure, detailLayoutScope, detailOnConstraintsChanged, spotWind, spotType,
                        spotStartPadding, spotMinHeight
                    ),
                    composer, 54
                ) as Function2<Composer, Int, Unit>,
                detailMeasurePolicy, composer, 48, 0
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // Any other POI type gets a full-width spacer exactly minHeight tall. The card still
            // reserves that height under the subtitle, with no nested layout.
            composer.startReplaceGroup(833004379)
            val spacerModifier = SizeKt.height_3ABfNKs(SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), height)
            val subtitleRefChanged = composer.changed(subtitleRef)
            var spacerConstraints = composer.rememberedValue()
            // Spacer constraints capture only the subtitle reference.
            if (subtitleRefChanged || spacerConstraints === Composer.Empty) {
                spacerConstraints = PoiCardInfoConstraintRef21(subtitleRef)
                composer.updateRememberedValue(spacerConstraints)
            }
            SpacerKt.Spacer(scope.constrainAs(spacerModifier, detailRef, spacerConstraints as Function1<ConstrainScope, Unit>), composer, 0)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // Helpers changed while composing: constraints have to be applied again
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs onSideEffect after this composition is applied, not during it, so
            // the callback acts on the finished set of children.
            EffectsKt.SideEffect(onSideEffect, composer, 6)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
