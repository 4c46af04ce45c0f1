/*
 * Bundles many small Compose lambdas behind one three-argument function object, with the branch
 * picked by the kind value fixed at construction. Each call passes its three arguments straight
 * into the chosen branch. Kind 0 casts them to an applier, a slot writer and a remember manager.
 * Every other kind, including the fallback, hands them to runComposable, which uses the first as
 * the lambda receiver and the other two as composer and changed flags. Branches emit UI, build a
 * modifier or return an animation spec, so the result's type depends on kind. The class holds no
 * state besides kind, so one instance can be invoked any number of times.
 */
package androidx.compose.runtime.changelist

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.SingleTextInfoCta
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.shimmerDarkCenterColor
import es.zenritec.core.presentation.theme.shimmerDarkEdgeColor
import es.zenritec.core.presentation.theme.shimmerLightCenterColor
import es.zenritec.core.presentation.theme.shimmerLightEdgeColor
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.maps.presentation.feature.type.MapStateMapper
import es.zenritec.personalization.presentation.composable.AtmosphericPressureContent
import es.zenritec.personalization.presentation.composable.CeilingContent
import es.zenritec.personalization.presentation.composable.CloudinessContent
import es.zenritec.personalization.presentation.composable.DewPointContent
import es.zenritec.personalization.presentation.composable.FeelsLikeContent
import es.zenritec.personalization.presentation.composable.HumidityContent
import es.zenritec.personalization.presentation.composable.MoonContent
import es.zenritec.personalization.presentation.composable.PrecipitationsContent
import es.zenritec.personalization.presentation.composable.SunriseSunsetContent
import es.zenritec.personalization.presentation.composable.TemperatureMaxMinYesterdayContent
import es.zenritec.personalization.presentation.composable.UVContent
import es.zenritec.personalization.presentation.composable.VisibilityContent
import es.zenritec.personalization.presentation.composable.windContent
import es.zenritec.personalization.presentation.model.CeilingDisplayModel
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel
import es.zenritec.personalization.presentation.model.DewPointDisplayModel
import es.zenritec.personalization.presentation.model.FeelsLikeDisplayModel
import es.zenritec.personalization.presentation.model.HumidityDisplayModel
import es.zenritec.personalization.presentation.model.MoonDisplayModel
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel
import es.zenritec.personalization.presentation.model.TemperatureMaxMinYesterdayDisplayModel
import es.zenritec.personalization.presentation.model.UvDisplayModel
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import es.zenritec.reservoir.presentation.composable.ReservoirCommunityContent
import es.zenritec.reservoir.presentation.composable.ReservoirContent
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel

/**
 * Several small lambdas of the app behind one [Function3], chosen by [kind].
 */
class a_2(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind each time it is called, covering 0 to 28 plus a fallback for any other
     * value. Callers must pass arguments of the types the chosen branch expects, because the casts
     * are unchecked until the lambda uses them.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // The casts throw ClassCastException if the arguments are not an Applier, a SlotWriter
            // and a RememberManager in that order.
            0 -> Operation.TestOperation.a(arg0 as Applier<*>, arg1 as SlotWriter, arg2 as RememberManager)

            // Divider item of the beach more-info list
            1 -> runComposable<LazyItemScope, Unit>(arg0, arg1, arg2) { HorizontalDivider() }

            // Shimmer loading effect modifier
            2 -> runComposable<Modifier, Modifier>(arg0, arg1, arg2) {
                // Despite its name, this holds the animated Float state, not the transition. It
                // runs from 0 to 2500 over 2000 ms with tween's default easing, then restarts from
                // 0, since infiniteRepeatable defaults to restart mode.
                val infiniteTransition = rememberInfiniteTransition(label = "").animateFloat(
                    initialValue = 0f,
                    targetValue = 2500f,
                    animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000)),
                    label = "Shimmer loading animation"
                )
                // The dark or light palette is chosen from the current context, so this modifier
                // follows the theme of the hosting context.
                val colors = if (LocalContext.current.isDarkMode) {
                    listOf(
                        shimmerDarkEdgeColor,
                        shimmerDarkCenterColor,
                        shimmerDarkEdgeColor
                    )
                } else {
                    // Only the light centre colour is softened to 80% alpha; both edges keep their
                    // full colour.
                    listOf(
                        shimmerLightEdgeColor,
                        shimmerLightCenterColor.copy(alpha = 0.8f),
                        shimmerLightEdgeColor
                    )
                }
                // Called on the incoming modifier, so the result is that modifier chained with the
                // gradient, and it is what this branch returns. The gradient band is 500 px wide
                // and slides right: at value 0 it spans x from -500 to 0, and at value 1000 it
                // spans 500 to 1000. Outside the band, the default clamp tile mode fills with the
                // edge colour. Reading value here makes the brush follow each frame.
                background(
                    brush = Brush.linearGradient(
                        colors = colors,
                        start = Offset(
                            x = infiniteTransition.value - 500,
                            y = 0f
                        ),
                        end = Offset(x = infiniteTransition.value, y = 0f)
                    )
                )
            }

            // Shadow modifier
            3 -> runComposable<Modifier, Modifier>(arg0, arg1, arg2) {
                // Ambient and spot shadow use the same colour resource, and elevation comes from a
                // dimension resource, so both follow the app resources. The result is the receiver
                // with the shadow appended.
                shadow(
                    ambientColor = colorResource(2131101010),
                    spotColor = colorResource(2131101010),
                    elevation = dimensionResource(2131165357)
                )
            }

            // Color animation spec of a tab transition
            4 -> runComposable<Transition.Segment<Boolean>, FiniteAnimationSpec<Color>>(arg0, arg1, arg2) {
                // isTransitioningTo is evaluated on the segment receiver, so it is true only when
                // this segment goes from false to true. That direction gets a 150 ms linear tween
                // after a 100 ms delay. Any other segment, including true to false, gets an
                // immediate 100 ms linear tween.
                if (false.isTransitioningTo(
                        true
                    )
                ) tween(durationMillis = 150, delayMillis = 100, easing = LinearEasing) else tween(
                    durationMillis = 100, easing = LinearEasing
                )
            }

            // Kinds 5 to 17 each render the display model received as receiver with its matching
            // content composable and return Unit.
            5 -> runComposable<PressureDisplayModel, Unit>(arg0, arg1, arg2) { AtmosphericPressureContent(this) }

            6 -> runComposable<CeilingDisplayModel, Unit>(arg0, arg1, arg2) { CeilingContent(this) }

            7 -> runComposable<CloudinessDisplayModel, Unit>(arg0, arg1, arg2) { CloudinessContent(this) }

            8 -> runComposable<DewPointDisplayModel, Unit>(arg0, arg1, arg2) { DewPointContent(this) }

            9 -> runComposable<FeelsLikeDisplayModel, Unit>(arg0, arg1, arg2) { FeelsLikeContent(this) }

            10 -> runComposable<HumidityDisplayModel, Unit>(arg0, arg1, arg2) { HumidityContent(this) }

            11 -> runComposable<UvDisplayModel, Unit>(arg0, arg1, arg2) { UVContent(this) }

            12 -> runComposable<MoonDisplayModel, Unit>(arg0, arg1, arg2) { MoonContent(this) }

            13 -> runComposable<PrecipitationsDisplayModel, Unit>(arg0, arg1, arg2) { PrecipitationsContent(this) }

            14 -> runComposable<SunriseSunsetDisplayModel, Unit>(arg0, arg1, arg2) { SunriseSunsetContent(this) }

            // The receiver is passed on as is, so the content composable decides how missing
            // values are shown.
            15 -> runComposable<TemperatureMaxMinYesterdayDisplayModel, Unit>(arg0, arg1, arg2) {
                TemperatureMaxMinYesterdayContent(this)
            }

            16 -> runComposable<VisibilityDisplayModel, Unit>(arg0, arg1, arg2) { VisibilityContent(this) }

            // The wind branch calls a lowercase-named composable, but it is used the same way as
            // the others.
            17 -> runComposable<WindPersonalizationDisplayModel, Unit>(arg0, arg1, arg2) { windContent(this) }

            // Items of the personalization settings list
            18 -> runComposable<LazyItemScope, Unit>(arg0, arg1, arg2) {
                // The CTA model is built from a fixed string resource id and a null second field
                // on every recomposition.
                SingleTextInfoCta(
                    element = SimpleTextCtaDisplayModel(2132084172, null)
                )
            }

            19 -> runComposable<LazyItemScope, Unit>(arg0, arg1, arg2) {
                // Kinds 19 and 20 share the same style, h3 from the secondary typography with
                // normal weight, in the theme's onPrimary colour. They differ only in the string
                // resource.
                Text(
                    text = stringResource(2132084171),
                    color = MaterialTheme.colors.onPrimary,
                    style = secondaryTypography.h3.copy(fontWeight = FontWeight.Normal)
                )
            }

            20 -> runComposable<LazyItemScope, Unit>(arg0, arg1, arg2) {
                // Keep this style in step with kind 19 if either changes, so the two list items
                // match.
                Text(
                    text = stringResource(2132084173),
                    color = MaterialTheme.colors.onPrimary,
                    style = secondaryTypography.h3.copy(fontWeight = FontWeight.Normal)
                )
            }

            // Error state of the reservoir box
            21 -> runComposable<ErrorDisplayModel, Unit>(arg0, arg1, arg2) {
                // The retry action comes from the error model, so the callback stays with the data
                // that failed. The view fills the width, and its height comes from a dimension
                // resource.
                ErrorView(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(2131166928)),
                    onRetry,
                    false,
                    0
                )
            }

            // Kinds 22 and 24 render the same reservoir content from the model.
            22 -> runComposable<ReservoirDisplayModel, Unit>(arg0, arg1, arg2) { ReservoirContent(this) }

            23 -> runComposable<ErrorDisplayModel, Unit>(arg0, arg1, arg2) {}

            24 -> runComposable<ReservoirDisplayModel, Unit>(arg0, arg1, arg2) { ReservoirContent(this) }

            // Error state of the reservoir community box
            25 -> runComposable<ErrorDisplayModel, Unit>(arg0, arg1, arg2) {
                // Same error view as kind 21 except for the height resource, so the two boxes can
                // be sized independently.
                ErrorView(
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(2131166929)),
                    onRetry,
                    false,
                    0
                )
            }

            26 -> runComposable<ErrorDisplayModel, Unit>(arg0, arg1, arg2) {}

            27 -> runComposable<ReservoirDisplayModel, Unit>(arg0, arg1, arg2) {
                // remember keeps one MapStateMapper per call site across recompositions instead of
                // building a new one each time. The second argument is passed as null.
                ReservoirCommunityContent(this, null, remember { MapStateMapper(27) })
            }

            28 -> runComposable<ErrorDisplayModel, Unit>(arg0, arg1, arg2) {}

            else -> runComposable<ReservoirDisplayModel, Unit>(arg0, arg1, arg2) {}
        }
    }

    // A composable lambda compiles to a function of its receiver, the composer and the changed flags,
    // so it is called with the arguments this function was given.
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> runComposable(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
        block: @Composable T.() -> R
    ): Any? = (block as (Any?, Any?, Any?) -> Any?).invoke(receiver, composer, changed)
}
