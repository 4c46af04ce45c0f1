/*
 * Composes one ConstraintLayout body by hand. It remembers a measurer, a scope, a toggle state, a
 * constraint set and a recompose state. It builds a ConstraintLayoutMeasurePolicy and a toggle
 * callback over them, then hands everything to MultiMeasureLayout with ConstraintLayoutWrapContent
 * as the children. Because the policy reads toggleState and forceRecompose, writes to either lead
 * to a new measure pass. After layout, a value is compared with the key taken at the start, and
 * sideEffect is scheduled when they differ.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.g
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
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

import com.google.android.gms.ads.nonagon.signalgeneration.a_2

import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

/**
 * Content of the MoonContent ConstraintLayout.
 */
class ConstraintLayoutBodyContent(
    private val state: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val spacing: Float,
    private val enabled: Boolean,
    private val displayModel: WrapDisplayModel,
    private val scrollCallback: BoxActionCallback,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits are compared with 2. When changed is 2 and the composer is skipping,
        // the body is skipped. When changed is 0 or 1, or the composer cannot skip, the body runs.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Opened only while tracing is active, and closed by traceEventEnd at the end of
                // this branch.
                traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
            }
            // Key taken before the body runs, and compared after the layout to decide whether
            // sideEffect runs.
            val contentKey = a_2.f(state, Unit, scope, composer, 1241608361)
            // Resolved in Dp from resources and passed to ConstraintLayoutWrapContent.
            val marginDimen = dimensionResource(id = R.dimen.MaterialSpace100, composer, 0)
            val layoutModifier = Modifier.fillMaxSize()

            // ConstraintLayout inline start
            val density = a_2.g(-1003410150, composer, 212064437) as Density
            // Each rememberedValue call reads the next remembered slot. These blocks must
            // therefore run in the same order on every composition, or later casts read the wrong
            // object. Composer.Empty marks a slot read for the first time.
            val measurer = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    g.h(density, composer)
                } else {
                    it
                }
            } as Measurer2
            val constraintLayoutScope = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    g.f(composer)
                } else {
                    it
                }
            } as ConstraintLayoutScope
            val toggleState = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    // Flipped by ToggleStateLambda and read during measure. Storing it keeps the
                    // same instance across compositions.
                    mutableStateOf(false).also { noName -> composer.updateRememberedValue(noName) }
                } else {
                    it
                }
            } as MutableState<Boolean>
            val constraintSet = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    g.g(composer, constraintLayoutScope)
                } else {
                    it
                }
            } as ConstraintSetForInlineDsl
            val forceRecompose = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    g.e(Unit, composer)
                } else {
                    it
                }
            } as MutableState<Unit>
            // The non-short-circuit or runs both checks every time, which keeps the number of
            // slots used stable. With ||, the second changed call would be skipped whenever the
            // measurer changed.
            val toPlaceable = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
            val measurePolicy = composer.rememberedValue().let {
                // Rebuilt when the measurer instance or the optimization level changes, so the
                // policy does not keep a replaced measurer.
                if (toPlaceable || it == Composer.Empty) {
                    ConstraintLayoutMeasurePolicy(forceRecompose, measurer, constraintSet, toggleState).also { noName -> composer.updateRememberedValue(noName) }
                } else {
                    it
                }
            } as MeasurePolicy
            val toggleCallback = composer.rememberedValue().let {
                if (it == Composer.Empty) {
                    // Created once. It captures toggleState and constraintSet, which both keep
                    // their identity across compositions.
                    ToggleStateLambda(toggleState, constraintSet).also { noName -> composer.updateRememberedValue(noName) }
                } else {
                    it
                }
            } as Function0<Unit>
            // A separate check is needed because the semantics block uses its own slot.
            val measurerChanged = composer.changedInstance(measurer)
            val designInfoLambda = composer.rememberedValue().let {
                if (measurerChanged || it == Composer.Empty) {
                    DesignInfoLambda(measurer).also { noName -> composer.updateRememberedValue(noName) }
                } else {
                    it
                }
            } as Function1<SemanticsPropertyReceiver, Unit>
            val measuredModifier = layoutModifier.semantics(properties = designInfoLambda)
            // MultiMeasureLayout allows a child to be measured more than once in a pass. The
            // content lambda is remembered under a fixed key and receives the shared scope and the
            // toggle callback.
            MultiMeasureLayout(
                modifier = measuredModifier,
                content = rememberComposableLambda(1200550679, true,
                    ConstraintLayoutWrapContent(forceRecompose, constraintLayoutScope, toggleCallback, spacing, marginDimen, enabled, displayModel, scrollCallback), composer, 54
                ) as Function2<Composer, Int, Unit>,
                measurePolicy = measurePolicy,
                composer,
                48,
                0
            )
            // ConstraintLayout inline end

            if (AirQualityViewUtils.endGroupsAndGetHelperHash(composer, scope) != contentKey) {
                // SideEffect runs sideEffect after this composition is applied. This happens only
                // when the value returned after the layout differs from contentKey.
                SideEffect(sideEffect, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output and the remembered slots untouched.
            composer.skipToGroupEnd()
        }
    }
}
