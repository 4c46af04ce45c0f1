/*
 * Composes a child inside the outer ConstraintLayoutScope, placed there with
 * HomeShimmerTitleConstraint, and fills that child with an inner constraint layout built on
 * MultiMeasureLayout. The inner layout uses a Measurer2, its own ConstraintLayoutScope, a
 * ConstraintSetForInlineDsl and two states. These are shared by HomeShimmerInnerMeasurePolicy,
 * HomeShimmerInnerToggleLambda and HomeShimmerInnerLayoutContent. The toggle flips
 * postMeasureState, which the policy reads, so the inner content can force a remeasure. Whether
 * sideEffect is scheduled depends on comparing helperHash with the value returned at the end.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.g
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.core.presentation.extensions.ScreenWidthType

internal class HomeShimmerLayoutContent(
    private val state: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val topMargin: Dp,
    private val endMargin: Dp,
    private val isCompact: Boolean,
    private val startMargin: Dp,
    private val screenWidthType: ScreenWidthType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composer = currentComposer
        val helperHash = a_2.f(state, Unit, scope, composer, 1760589517)
        val reference = scope.createRef()
        // The constraint is rebuilt only when either margin changes, so recompositions with the
        // same margins reuse one instance.
        val titleConstraint = remember(topMargin, endMargin) {
            HomeShimmerTitleConstraint(
                topMargin = topMargin,
                endMargin = endMargin,
            )
        }
        val modifier = with(scope) { Modifier.constrainAs(reference, titleConstraint) }

        val density = a_2.g(-1003410150, composer, 212064437) as Density
        // Each value below is reused from the slot table, or created when the slot is still empty
        val measurer = composer.rememberedValue().let {
            if (it == Composer.Empty) g.h(density, composer) else it
        } as Measurer2
        val layoutScope = composer.rememberedValue().let {
            if (it == Composer.Empty) g.f(composer) else it
        } as ConstraintLayoutScope
        val postMeasureState = remember { mutableStateOf(false) }

        val constraintSet = composer.rememberedValue().let {
            if (it == Composer.Empty) g.g(composer, layoutScope) else it
        } as ConstraintSetForInlineDsl
        @Suppress("UNCHECKED_CAST")
        val preMeasureState = composer.rememberedValue().let {
            if (it == Composer.Empty) g.e(Unit, composer) else it
        } as MutableState<Unit>
        // Keyed on measurer and a constant, so the policy is recreated only when the measurer
        // instance changes. Until then, the states and constraint set it captured stay those from
        // its first creation.
        val measurePolicy = remember(measurer, Optimizer.OPTIMIZATION_STANDARD) {
            HomeShimmerInnerMeasurePolicy(
                preMeasureState,
                measurer,
                constraintSet,
                postMeasureState,
            )
        }
        // Remembered without keys, so it keeps the first postMeasureState and constraintSet for as
        // long as this call stays in composition.
        val toggle = remember { HomeShimmerInnerToggleLambda(postMeasureState, constraintSet) }
        val semanticsModifier = modifier.semantics(
            mergeDescendants = false,
            properties = remember(measurer) {
                HomeShimmerSemanticsLambda(measurer)
            },
        )

        // MultiMeasureLayout allows a child to be measured more than once in one pass, which the
        // constraint solver in performMeasure may do.
        MultiMeasureLayout(
            modifier = semanticsModifier,
            content = HomeShimmerInnerLayoutContent(
                preMeasureState,
                layoutScope,
                toggle,
                isCompact,
                topMargin,
                startMargin,
                screenWidthType
            ),
            measurePolicy = measurePolicy,
        )

        // SideEffect runs sideEffect after this composition is applied, and only when the returned
        // value differs from helperHash.
        if (AirQualityViewUtils.endGroupsAndGetHelperHash(composer, scope) != helperHash) {
            SideEffect(sideEffect)
        }
    }
}
