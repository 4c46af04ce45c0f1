/*
 * Draws one of four small composable contents chosen by a numeric kind, so one Function2<Composer,
 * Int, Unit> class can act as the content lambda for several screens. Each secondary constructor
 * fixes kind and stores its two arguments as untyped firstValue and secondValue. invoke casts them
 * back to the types that constructor took. Every branch follows the same order: decide whether to
 * run or skip, open an optional trace section, emit content inside replace groups, then close the
 * trace. loadSafeBlock works as a per-branch switch: it picks icons and tints, content versus an
 * empty box, or the exit animation.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import es.zenritec.personalization.presentation.composable.NoDataBox
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.ShimmerVisibilityContent

// One lambda class shared by several screens; kind selects which content is drawn
class ComponentContentLambda private constructor(val kind: Int, val firstValue: Any?, val secondValue: Any?, val loadSafeBlock: Boolean) : Function2<Composer, Int, Unit> {

    /**
     * Sets kind 3, an animated shimmer: state drives visibility and activity is handed on to the
     * shimmer content.
     */
    constructor(state: MutableTransitionState<Boolean>, activity: MainActivity, loadSafeBlock: Boolean) : this(3, state, activity, loadSafeBlock)

    /**
     * Sets kind 1, a row holding an optional icon followed by a text label.
     */
    constructor(iconRes: Int?, text: String, loadSafeBlock: Boolean) : this(1, iconRes, text, loadSafeBlock)

    /**
     * Sets kind 0, a single icon tinted with the selected or the unselected colour.
     */
    constructor(loadSafeBlock: Boolean, selectedColor: Color?, unselectedColor: Color?) : this(0, selectedColor, unselectedColor, loadSafeBlock)

    /**
     * Sets kind 2, which calls content with value or shows NoDataBox instead.
     */
    constructor(loadSafeBlock: Boolean, content: Function3<Any?, Composer, Int, Unit>, value: Any?) : this(2, content, value, loadSafeBlock)

    /**
     * Any kind other than 0, 1 or 2 falls to the last branch; the constructors only produce 3
     * there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var color = firstValue as Color?
                val unselectedColor = secondValue as Color?
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1547020482, changed, -1, "es.zenritec.core.presentation.composable.component.FavoriteButton.<anonymous>.<anonymous>.<anonymous> (FavoriteButton.kt:47)")
                    }
                    // loadSafeBlock picks one of two drawable resources and also decides which of
                    // the two colours applies below.
                    val painter = painterResource(if (loadSafeBlock) 2131231389 else 2131231388)
                    if (!loadSafeBlock) {
                        color = unselectedColor
                    }
                    val tint: Color
                    // Example: loadSafeBlock false with unselectedColor null gives the tint
                    // MaterialTheme.colors.primary, even when a selectedColor was given.
                    if (color == null) {
                        // Each branch uses its own replace-group key, so the composer can tell the
                        // two shapes apart when the chosen branch changes between recompositions.
                        composer.startReplaceGroup(628015273)
                        tint = MaterialTheme.colors.primary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(628010313)
                        composer.endReplaceGroup()
                        tint = color
                    }
                    Icon(painter, null, Modifier.size(dimensionResource(R.dimen.weather_map_legend_small_space)), tint)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val iconRes = firstValue as Int?
                val text = secondValue as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-412438747, changed, -1, "es.zenritec.coretemp.presentation.compose.component.FilterButton.<anonymous> (FilterButton.kt:89)")
                    }
                    val arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.weather_map_legend_element_space))
                    val centerVertically = Alignment.CenterVertically
                    val rowModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.weather_map_legend_small_space))
                    Row(modifier = rowModifier, horizontalArrangement = arrangement, verticalAlignment = centerVertically) {
                        // Both branches open a replace group, and the single endReplaceGroup after
                        // them closes whichever one was opened. The null case is an empty group,
                        // so only the text shows.
                        if (iconRes == null) {
                            composer.startReplaceGroup(1551802452)
                        } else {
                            composer.startReplaceGroup(1551802453)
                            val painter = painterResource(iconRes)
                            val iconTint: Color
                            // The icon tint is surface when loadSafeBlock is true and onPrimary
                            // otherwise.
                            if (loadSafeBlock) {
                                composer.startReplaceGroup(789662207)
                                iconTint = MaterialTheme.colors.surface
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(789743613)
                                iconTint = MaterialTheme.colors.onPrimary
                                composer.endReplaceGroup()
                            }
                            // The label text also serves as the icon's content description.
                            Icon(painter, text, Modifier.size(dimensionResource(2131165375)), iconTint)
                        }
                        composer.endReplaceGroup()
                        // The text is always drawn, after the icon when there is one.
                        Text(text, style = MaterialTheme.typography.body1)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val content = firstValue as Function3<Any?, Composer, Int, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1056784134, changed, -1, "es.zenritec.personalization.presentation.composable.PersonalizationBaseContent.<anonymous>.<anonymous>.<anonymous> (PersonalizationBox.kt:247)")
                    }
                    // secondValue is passed through without a cast, so content receives exactly
                    // the value given to the constructor.
                    if (loadSafeBlock) {
                        composer.startReplaceGroup(545902351)
                        content.invoke(secondValue, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(545984377)
                        NoDataBox()
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val state = firstValue as MutableTransitionState<Boolean>
                val activity = secondValue as MainActivity
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1108779256, changed, -1, "es.zenritec.weatherapp.presentation.view.MainActivity.showHomeShimmer.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:374)")
                    }
                    // Nothing animates on entry. On exit the content fades over 500 ms only when
                    // loadSafeBlock is true; otherwise it disappears at once. The inner lambda is
                    // remembered under a fixed key and receives the same state, activity and flag.
                    AnimatedVisibility(
                        visibleState = state,
                        enter = EnterTransition.None,
                        exit = if (loadSafeBlock) fadeOut(tween(500)) else ExitTransition.None,
                        content = rememberComposableLambda(541170640, true, ShimmerVisibilityContent(state, activity, loadSafeBlock))
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
