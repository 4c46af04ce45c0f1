/*
 * Fills the given ConstraintLayout scope with three horizontal guidelines and three spacers. Each
 * spacer carries a splashBackground modifier for the first, second or third gradient constraint
 * type of the current UiState splash type. Each spacer's constraint block captures one or two
 * guidelines and is cached in the composer, so it is rebuilt only when a captured guideline
 * changes. The three blocks are remembered in a fixed order, which the slot positions depend on.
 * When the pass ends, a change in the scope's helpers hash since the start schedules
 * sideEffectCallback.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import kotlin.jvm.functions.Function2

class SplashGradientsLambda(
   val toggleState: MutableState<Boolean>,
   val constraintScope: ConstraintLayoutScope,
   val sideEffectCallback: () -> Unit,
   val uiState: State<SplashViewModel.UiState>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        A_COMPOSER: Composer?,
        A_CHANGED: Int
    ) {
        // The body runs unless the low two bits of A_CHANGED equal 2 and the composer is skipping.
        if ((A_CHANGED and 3) != 2 || !A_COMPOSER!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679, A_CHANGED, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Opens the content group and returns the helpers hash compared at the end
            val A_HELPER = a_2.f(toggleState, Unit, constraintScope, A_COMPOSER!!, -40994701)
            val A_TYPE = constraintScope
            val (mutable, mutable2, mutable3) = A_TYPE.createRefs()
            // createGuidelineFromTop takes a fraction of the layout height, so on a 1000 px tall
            // layout these guidelines sit at 165, 330 and 665 px.
            val ANCHOR_FIRST = A_TYPE.createGuidelineFromTop(0.165f)
            val ANCHOR_SECOND = A_TYPE.createGuidelineFromTop(0.33f)
            val ANCHOR_THIRD = A_TYPE.createGuidelineFromTop(0.665f)
            // Reading uiState.value during composition subscribes this lambda, so a new UiState
            // recomposes all three backgrounds.
            val content = splashBackground(uiState.value.splashType, SplashConstraintType.FirstGradient)
            // The non-short-circuit or runs both changed calls so both guidelines are recorded;
            // this first block captures the second and first guidelines.
            val DUMMY_UPDATE = A_COMPOSER.changed(ANCHOR_SECOND) or A_COMPOSER.changed(ANCHOR_FIRST)
            var DUMMY_UPDATE2 = A_COMPOSER.rememberedValue()
            val DUMMY_UPDATE3 = 0
            if (DUMMY_UPDATE || DUMMY_UPDATE2 === Composer.Empty) {
                DUMMY_UPDATE2 = `SplashScreenKt$SplashScreenContent$1$4$4$2$4$1$1`(
                    ANCHOR_SECOND,
                    ANCHOR_FIRST
                )
                A_COMPOSER.updateRememberedValue(DUMMY_UPDATE2)
            }
            SpacerKt.Spacer(
                with(A_TYPE) {
                    content.constrainAs(mutable, DUMMY_UPDATE2 as ConstrainScope.() -> Unit)
                }, A_COMPOSER, DUMMY_UPDATE3
            )
            // The second spacer uses the SecondGradient background and a block built from the
            // third and second guidelines.
            val content1 = splashBackground(uiState.value.splashType, SplashConstraintType.SecondGradient)
            val DUMMY_UPDATE5 = A_COMPOSER.changed(ANCHOR_THIRD) or A_COMPOSER.changed(ANCHOR_SECOND)
            var DUMMY_UPDATE6 =
                A_COMPOSER.rememberedValue()
            if (DUMMY_UPDATE5 || DUMMY_UPDATE6 === Composer.Empty) {
                DUMMY_UPDATE6 = `SplashScreenKt$SplashScreenContent$1$4$4$2$4$2$1`(
                    ANCHOR_THIRD,
                    ANCHOR_SECOND
                )
                A_COMPOSER.updateRememberedValue(DUMMY_UPDATE6)
            }
            SpacerKt.Spacer(
                with(A_TYPE) {
                    content1.constrainAs(mutable2, DUMMY_UPDATE6 as ConstrainScope.() -> Unit)
                }, A_COMPOSER, DUMMY_UPDATE3
            )
            val content2 = splashBackground(uiState.value.splashType, SplashConstraintType.ThirdGradient)
            // The third block captures only the third guideline, so a single changed check decides
            // whether to rebuild it.
            val DUMMY_UPDATE7 = A_COMPOSER.changed(ANCHOR_THIRD)
            var DUMMY_UPDATE8 =
                A_COMPOSER.rememberedValue()
            if (DUMMY_UPDATE7 || DUMMY_UPDATE8 === Composer.Empty) {
                DUMMY_UPDATE8 = `SplashScreenKt$SplashScreenContent$1$4$4$2$4$3$1`(
                    ANCHOR_THIRD
                )
                A_COMPOSER.updateRememberedValue(DUMMY_UPDATE8)
            }
            SpacerKt.Spacer(
                with(A_TYPE) {
                    content2.constrainAs(mutable3, DUMMY_UPDATE8 as ConstrainScope.() -> Unit)
                }, A_COMPOSER, DUMMY_UPDATE3
            )
            // This ends the outer content group; with no conditional branches, no other group is
            // open at this point.
            A_COMPOSER.endReplaceGroup()
            // If the helpers hash moved during this pass, SideEffect runs sideEffectCallback once
            // the composition is applied.
            if (A_TYPE.helpersHashCode != A_HELPER) {
                EffectsKt.SideEffect(sideEffectCallback, A_COMPOSER, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            A_COMPOSER.skipToGroupEnd()
        }
    }
}
