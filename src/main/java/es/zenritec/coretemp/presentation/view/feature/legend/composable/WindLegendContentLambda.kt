/*
 * Builds the wind legend's inner ConstraintLayout while the parent ConstraintLayoutScope is
 * composing. invoke reserves a reference in the parent scope and remembers a constraint block
 * built from two spacings and a dimension resource. It then remembers, in a fixed slot order, a
 * measurer, an inner scope, a Boolean tracker, an inline constraint set and a Unit state. These
 * feed a measure policy, a toggle action and a semantics block, which drive MultiMeasureLayout. A
 * helper hash taken before and after the layout decides whether sideEffect runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.R
import kotlin.jvm.internal.Lambda

/**
 * Content lambda of the wind legend's constraint layout.
 */
class WindLegendContentLambda constructor(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val sideEffect: () -> Unit,
    val startSpacing: Float,
    val topSpacing: Float,
    val endSpacing: Float,
    val bottomSpacing: Float
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The composer calls this with its changed flags in int; the unchecked casts below restore the
     * types of values read back from untyped remembered slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        // For int = 6, 6 and 3 = 2, so a skipping composer jumps to the group end and nothing
        // below runs; low bits of 1 or 3 force a full pass.
        if ((int and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Paired with traceEventEnd at the end of invoke, and both sit behind the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                int,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        // Taken before any child is emitted, so it can be compared with endGroupsAndGetHelperHash
        // afterwards.
        val helpersHash = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(
            state,
            Unit,
            scope,
            composer,
            -1873493957
        )
        val remember2 = scope.createRef()
        // Used as a plain Float of the Dp value, so changed can compare it and the constraint
        // block receives it beside the spacings.
        val dimension = dimensionResource(R.dimen.space_xxs).value
        // A non-short-circuit or makes all three changed calls run on every composition. Each call
        // uses its own slot, and with || a true first result would skip the rest and shift the
        // slot reads that follow.
        val changed = composer.changed(startSpacing) or composer.changed(dimension) or
            composer.changed(topSpacing)
        var constrainScope = composer.rememberedValue()
        // Rebuilt on the first pass or when any input differs; for example, a change in topSpacing
        // alone from 8 to 12 still recreates the block.
        if (changed || constrainScope === Composer.Empty) {
            constrainScope = WindLegendConstraintBlock(startSpacing, dimension, topSpacing)
            composer.updateRememberedValue(constrainScope)
        }
        val constrainBlock = constrainScope as ConstrainScope.() -> Unit
        val next = with(scope) {
            Modifier.constrainAs(remember2, constrainBlock)
        }
        val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(
            -1003410150,
            composer,
            212064437
        ) as Density
        // Remembered slots are read strictly in call order, so these blocks must keep their order
        // down to the semantics lambda, or later casts receive the wrong stored object.
        val rememberedValue1 = composer.rememberedValue()
        val measurer = (
            if (rememberedValue1 === Composer.Empty) {
                androidx.compose.runtime.g.h(density, composer)
            } else {
                rememberedValue1
            }
            ) as Measurer2
        val rememberedValue2 = composer.rememberedValue()
        val rememberConstraintLayoutScope = (
            if (rememberedValue2 === Composer.Empty) {
                androidx.compose.runtime.g.f(composer)
            } else {
                rememberedValue2
            }
            ) as ConstraintLayoutScope
        // Starts as false. The toggle action flips it, and the measure policy reads it, so each
        // flip asks for a new measurement.
        var rememberedValue3 = composer.rememberedValue()
        if (rememberedValue3 === Composer.Empty) {
            rememberedValue3 = mutableStateOf(false)
            composer.updateRememberedValue(rememberedValue3)
        }
        val contentTracker = rememberedValue3 as MutableState<Boolean>
        val rememberedValue4 = composer.rememberedValue()
        val remember5 = (
            if (rememberedValue4 === Composer.Empty) {
                androidx.compose.runtime.g.g(composer, rememberConstraintLayoutScope)
            } else {
                rememberedValue4
            }
            ) as ConstraintSetForInlineDsl
        val rememberedValue5 = composer.rememberedValue()
        val rememberNeverEqualState = (
            if (rememberedValue5 === Composer.Empty) {
                androidx.compose.runtime.g.e(Unit, composer)
            } else {
                rememberedValue5
            }
            ) as MutableState<Unit>
        val changedInstance =
            composer.changedInstance(measurer)
        // The constant optimization level compares equal after the first composition, so in practice the policy
        // is rebuilt only when the measurer instance changes.
        val changed1 = composer.changed(Optimizer.OPTIMIZATION_STANDARD) or changedInstance
        // The policy's measure reads both the Unit state and the tracker, so a write to either one
        // reruns the measurement.
        var rememberedValue6 = composer.rememberedValue()
        if (changed1 || rememberedValue6 === Composer.Empty) {
            rememberedValue6 = WindLegendNestedMeasurePolicy(
                rememberNeverEqualState,
                measurer,
                remember5,
                contentTracker
            )
            composer.updateRememberedValue(rememberedValue6)
        }
        val remember7 = rememberedValue6 as MeasurePolicy
        // Built only once, because the tracker and the constraint set it captures are each
        // remembered once and stay the same instances.
        var rememberedValue7 = composer.rememberedValue()
        if (rememberedValue7 === Composer.Empty) {
            rememberedValue7 = WindLegendNestedToggleAction(contentTracker, remember5)
            composer.updateRememberedValue(rememberedValue7)
        }
        val toggleAction = rememberedValue7 as () -> Unit
        val changedInstance1 =
            composer.changedInstance(measurer)
        // Rebuilt with the measurer, so the semantics always carry the current measurer.
        var rememberedValue8 = composer.rememberedValue()
        if (changedInstance1 || rememberedValue8 === Composer.Empty) {
            rememberedValue8 = WindLegendNestedSemanticsLambda(measurer)
            composer.updateRememberedValue(rememberedValue8)
        }
        val semantics = next.semantics(
            properties = rememberedValue8 as SemanticsPropertyReceiver.() -> Unit
        )
        // Children come from WindLegendContentLambdaInstance, which gets the inner scope, the Unit
        // state, the toggle action and the end, start and bottom spacings; remember7 measures and
        // places them.
        MultiMeasureLayout(
            semantics,
            rememberComposableLambda(
                1200550679,
                true,
                WindLegendContentLambdaInstance(
                    rememberNeverEqualState,
                    rememberConstraintLayoutScope,
                    toggleAction,
                    endSpacing,
                    startSpacing,
                    bottomSpacing
                )
            ) as @Composable () -> Unit,
            remember7
        )
        // A hash that differs from helpersHash schedules sideEffect, which Compose runs after this
        // composition is applied; equal hashes schedule nothing.
        if (AirQualityViewUtils.endGroupsAndGetHelperHash(composer, scope) !=
            helpersHash
        ) {
            SideEffect(sideEffect)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
