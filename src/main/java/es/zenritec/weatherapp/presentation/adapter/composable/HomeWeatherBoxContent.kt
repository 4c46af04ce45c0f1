/*
 * Composes the home weather box inside an outer ConstraintLayout scope: a header at the top,
 * either a placeholder or an empty spacer, with a gradient content block linked under it. The
 * content block is a nested constraint layout built from a remembered Measurer, inner scope and
 * remeasure flag, and HomeWeatherBoxLayoutContent supplies its children. Values are cached in the
 * composer's remembered slots, so every start and end group call must stay balanced and in the
 * same order. The file-wide suppression lets the code reach members not normally visible from this
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.core.presentation.extensions.gradientBrush
import es.zenritec.core.presentation.theme.placeholderBackground
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

/**
 * scope is the outer layout scope that creates the header and content references; changedBits is
 * forwarded unchanged to the inner content, and onRecomposed is called only from the check at the
 * end of invoke.
 */
class HomeWeatherBoxContent(
    private val scope: ConstraintLayoutScope,
    private val onRecomposed: () -> Unit,
    private val weather: BoxDisplayModel.HomeWeather,
    private val onEvent: ((EventTrackDisplayModel) -> Unit)?,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The casts to a function type, Measurer and MutableState<Boolean> cannot be checked at run
     * time, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only the bits selected by 0xb are tested: changed 0x2 gives 0x2 and the group is skipped
        // when the composer allows it, while 0x3 gives 0x3 and forces a full recomposition.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The returned value is held until after the layout is emitted and then compared with
            // the result of b.d; a difference triggers onRecomposed.
            val previousHelpersHashCode = com.google.android.exoplayer2.b.e(scope, composer, -1462935319)
            scope.apply {
                // Both references exist in every branch, so content can always link below header.
                val (header, content) = createRefs()
                // weatherMargin later becomes the top padding of the content block.
                val weatherMargin = dimensionResource(2131165534, composer, 0)
                // A current value of exactly "-" selects a 100dp placeholder header; each branch
                // opens its own replaceable group with a distinct key so switching branches
                // replaces the slots cleanly.
                if (weather.model.current.value == "-") {
                    composer.startReplaceableGroup(-1462905653)
                    HomeWeatherBoxPlaceholder(
                        0,
                        0,
                        composer,
                        Modifier.fillMaxWidth().height(100.dp).background(placeholderBackground).constrainAs(
                            header,
                            HomeWeatherTopToParent,
                        ),
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1462586787)
                    // The spacer has no height modifier, so its header reference serves only as
                    // the anchor for content.
                    Spacer(
                        Modifier.constrainAs(header, HomeWeatherSpacerTopToParent).fillMaxWidth(),
                        composer,
                        0,
                    )
                    composer.endReplaceableGroup()
                }
                val homeBox = weather.model
                // The content paints a gradient from the model's start colour to its end colour,
                // is padded by weatherMargin at the top and has a minimum height from a second
                // dimension resource.
                val modifier = Modifier.fillMaxWidth()
                    .background(
                        brush = gradientBrush(
                            colorResource(homeBox.backgroundColors.start, composer, 0),
                            colorResource(homeBox.backgroundColors.end, composer, 0),
                        ),
                    )
                    .padding(top = weatherMargin)
                    .defaultMinSize(minHeight = dimensionResource(2131165533, composer, 0))
                composer.startReplaceableGroup(-47150560)
                val headerChanged = composer.changed(header)
                var rememberedParameters: Any? = composer.rememberedValue()
                // A new HomeWeatherBelowAnchor is built only on the first composition or when
                // header changes; otherwise the stored instance is reused so constrainAs sees the
                // same lambda.
                if (headerChanged || rememberedParameters == Composer.Empty) {
                    rememberedParameters = HomeWeatherBelowAnchor(header)
                    composer.updateRememberedValue(rememberedParameters)
                }
                val parameters = rememberedParameters as (ConstrainScope) -> Unit
                composer.endReplaceableGroup()
                val contentModifier = modifier.constrainAs(content, parameters)

                val storedMeasurer = androidx.compose.animation.a_2.o(composer, -270267587, -3687241)
                val measurerValue = if (storedMeasurer == Composer.Empty) {
                    androidx.compose.runtime.snapshots.a_2.f(composer)
                } else {
                    storedMeasurer
                }
                composer.endReplaceableGroup()
                val measurer = measurerValue as Measurer

                composer.startReplaceableGroup(-3687241)
                val storedScope = composer.rememberedValue()
                // The inner scope is cached the same way, so nested references stay stable across
                // recompositions.
                val scopeValue = if (storedScope == Composer.Empty) {
                    androidx.compose.runtime.snapshots.a_2.e(composer)
                } else {
                    storedScope
                }
                composer.endReplaceableGroup()
                val innerScope = scopeValue as ConstraintLayoutScope

                composer.startReplaceableGroup(-3687241)
                var remeasureState: Any? = composer.rememberedValue()
                // The remeasure flag starts as false and is created once; the measure policy below
                // reads and flips it.
                if (remeasureState == Composer.Empty) {
                    remeasureState = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureState)
                }
                composer.endReplaceableGroup()

                // The policy is rebuilt from the remembered inner scope, flag and measurer, and
                // onHelpersChanged is handed to the inner content as its onRecomposed.
                val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                    Optimizer.OPTIMIZATION_STANDARD,
                    innerScope,
                    remeasureState as MutableState<Boolean>,
                    measurer,
                    composer,
                    4544,
                )
                // The nested layout carries the content constraints plus the measurer as
                // designInfoProvider, and its children come from HomeWeatherBoxLayoutContent,
                // which mirrors this class on the inner scope.
                MultiMeasureLayout(
                    contentModifier.semantics { designInfoProvider = measurer },
                    composableLambda(
                        composer,
                        -819894182,
                        true,
                        HomeWeatherBoxLayoutContent(
                            scope = innerScope,
                            onRecomposed = onHelpersChanged,
                            weather = weather,
                            onEvent = onEvent,
                            changed = changedBits,
                        ),
                    ) as Function2<Composer, Int, Unit>,
                    measurePolicy,
                    composer,
                    0x30,
                    0x0,
                )
            }
            // Equal values before and after leave the caller untouched; only a difference calls
            // onRecomposed.
            if (com.google.android.exoplayer2.b.d(composer, scope) != previousHelpersHashCode) {
                onRecomposed()
            }
        }
    }
}
