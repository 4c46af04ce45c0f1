/*
 * Composes a weather box inside an outer constraint layout: a warning CTA or a spacer at the top,
 * a secondary CTA or a spacer below it, and a nested constraint layout for the weather details
 * below both. Each invocation writes the outer content tracker, resets the shared
 * ConstraintLayoutScope and creates the references again. The nested layout's measure policy,
 * expand toggle and content share one tracker, one remeasure flag and one inline constraint set.
 * If the outer scope's helpers hash changes during composition, composeInstance is scheduled as a
 * side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.coretemp.presentation.compose.component.TopCta
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.weatherapp.R

/**
 * Invokable composable that holds every input the box needs, so the outer constraint layout can
 * call it as its content; the star-projected callbacks go unchanged to the CTA click holders and
 * the nested content.
 */
@Suppress("UNCHECKED_CAST")
class HomeWeatherBoxContentLayout(
    private val _contentState: MutableState<Unit>,
    private val constraintSetScope: ConstraintLayoutScope,
    private val composeInstance: () -> Unit,
    private val weatherModel: WeatherHomeBoxDisplayModel,
    private val onCtaClick: Function1<*, *>,
    private val onCtaAction: Function1<*, *>,
    private val screenWidthType: ScreenWidthType,
    private val isCompact: Boolean,
    private val wrapModel: WrapDisplayModel<*>,
    private val onWrapAction: Function1<*, *>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reassigning the tracker makes the measure policy re-read in the same pass as the content
        _contentState.value = Unit
        // The hash is captured before reset clears the scope, so it can be compared with the hash
        // this composition produces at the end of invoke.
        val previousHelpersHashCode = constraintSetScope.helpersHashCode
        constraintSetScope.reset()
        val horizontalMargin = dimensionResource(R.dimen.weather_map_legend_margin)
        val detailPadding = dimensionResource(R.dimen.weather_map_legend_element_space)
        val smallPadding = dimensionResource(2131165627)
        with(constraintSetScope) {
            // createRefs hands out references in call order, so reset must run first for the same
            // three names to get the same slots on every recomposition.
            val (
                constraintLayoutParent,
                top,
                bottom,
            ) = createRefs()
            // With a warning, a full-width TopCta takes the top reference; without one, a Spacer
            // takes it, so the second CTA always has an anchor.
            weatherModel.warningInfo?.let { cta ->
                val constraints = remember(smallPadding, horizontalMargin) {
                    HomeWeatherBoxTopCtaConstraints(smallPadding, horizontalMargin)
                }
                // The click holder is rebuilt when either callback or the CTA model changes, so
                // the current callbacks are used.
                val onClick = remember(onCtaClick, onCtaAction, cta) {
                    HomeWeatherBoxTopCtaClick(cta, onCtaClick, onCtaAction)
                }
                TopCta(Modifier.fillMaxWidth().constrainAs(top, constraints), cta, true, onClick)
            } ?: Spacer(Modifier.constrainAs(top, remember { HomeWeatherBoxTopSpacerConstraints }))
            weatherModel.secondaryCtaInfo?.let { cta ->
                // Leave a gap only when there is a first CTA above
                val ctaSpacing = if (weatherModel.warningInfo == null) 0.dp else 8.dp
                // ctaSpacing is a key, so these constraints are rebuilt when the warning appears
                // or disappears: spacing goes from 0.dp to 8.dp once warningInfo becomes non-null.
                val constraints = remember(top, ctaSpacing, smallPadding, horizontalMargin) {
                    HomeWeatherBoxBottomCtaConstraints(ctaSpacing, smallPadding, horizontalMargin, top)
                }
                val onClick = remember(onCtaClick, onCtaAction, cta) {
                    HomeWeatherBoxBottomCtaClick(cta, onCtaClick, onCtaAction)
                }
                TopCta(Modifier.fillMaxWidth().constrainAs(bottom, constraints), cta, true, onClick)
            } ?: Spacer(Modifier.constrainAs(bottom, remember(top) { HomeWeatherBoxBottomSpacerConstraints(top) }))
            // Anchored to bottom, which a CTA or a Spacer fills in either branch, so the weather
            // content sits below the CTA section.
            val weatherConstraints = remember(bottom, horizontalMargin) {
                HomeWeatherBoxWeatherConstraints(bottom, horizontalMargin)
            }
            val weatherModifier = Modifier.constrainAs(constraintLayoutParent, weatherConstraints)

            // Nested constraint layout holding the weather content
            val density = LocalDensity.current
            // Remembered without keys, these objects live as long as this call site stays in
            // composition; the measurer keeps the density read on first composition.
            val measurer = remember { Measurer2(density) }
            val nestedScope = remember { ConstraintLayoutScope() }
            val remeasureRequester = remember { mutableStateOf(false) }
            val nestedConstraintSet = remember { ConstraintSetForInlineDsl(nestedScope) }
            // neverEqualPolicy makes each write of Unit notify readers; under the default
            // structural policy, writing the same Unit would be ignored.
            val nestedContentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // Optimizer.OPTIMIZATION_STANDARD is a constant key, so the policy is rebuilt only
            // when the measurer changes.
            val measurePolicy: MeasurePolicy = remember(measurer, Optimizer.OPTIMIZATION_STANDARD) {
                HomeWeatherBoxNestedMeasurePolicy(nestedContentTracker, measurer, nestedConstraintSet, remeasureRequester)
            }
            // Passed to the nested content; each call flips remeasureRequester and marks the
            // nested constraint set dirty, which the measure policy observes.
            val onHelpersChanged = remember {
                HomeWeatherBoxNestedExpandToggle(remeasureRequester, nestedConstraintSet)
            }
            val designInfo: (SemanticsPropertyReceiver) -> Unit = remember(measurer) {
                { receiver -> receiver.designInfoProvider = measurer }
            }
            // MultiMeasureLayout lets a child be measured more than once in one pass.
            MultiMeasureLayout(
                modifier = weatherModifier.semantics(properties = designInfo),
                content = rememberComposableLambda(
                    1200550679,
                    true,
                    HomeWeatherBoxNestedContentLayout(
                        nestedContentTracker,
                        nestedScope,
                        onHelpersChanged,
                        weatherModel,
                        detailPadding,
                        onCtaClick,
                        smallPadding,
                        screenWidthType,
                        onCtaAction,
                        isCompact,
                        wrapModel,
                        onWrapAction,
                    ),
                ) as @Composable () -> Unit,
                measurePolicy = measurePolicy,
            )
        }
        // Helpers changed during composition, so the constraints must be recomputed
        if (constraintSetScope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs composeInstance only after this composition is applied, not during
            // it.
            SideEffect(composeInstance)
        }
    }
}
