/*
 * Draws a gradient bar with a round white knob placed along it by a fraction, as content for a box
 * that knows its width limits. The bar fills the width at a height taken from a resource. The
 * knob's pixel offset comes from maxWidth, fraction and barWidth, and it is clamped to the bar. A
 * remembered flag and a remembered float state go to a GradientBarEffect, which is launched keyed
 * on that offset. The same float state feeds the knob's offset lambda, so the knob can move
 * without this content being recomposed.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import es.zenritec.coretemp.R
import kotlinx.coroutines.CoroutineScope
import app.format.ActionDispatcher

/**
 * Each invocation draws the bar with the given brush, plus a square knob of barWidth centred at
 * fraction of the width.
 */
class GradientBarContent(
    val brush: Brush,
    val fraction: Float,
    val barWidth: Dp
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the scope bits (mask 6) unset, the composer is asked whether the
        // scope changed, and 4 (changed) or 2 (same) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18, meaning the scope is the same
        // and no bit forces a run; otherwise skipToGroupEnd keeps the last output.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    295754149,
                    dirty,
                    -1,
                    "es.zenritec.coretemp.presentation.compose.component.GradientBar.<anonymous> (GradientBar.kt:56)"
                )
            }
            // align is a member of the box scope, so it must be called inside with(scope).
            val background = with(scope) { Modifier.fillMaxWidth().align(Alignment.Center) }
                .height(dimensionResource(R.dimen.tab_indicator_height))
                .clip(RoundedCornerShape(6.dp))
                .background(brush)
            // The bar is emitted before the knob, and the knob also gets zIndex 1, so the knob
            // draws on top.
            Box(background)
            val density = LocalDensity.current
            // Example: maxWidth 300 px, knob 20 px, fraction 0.5 gives 150 - 10 = 140; fraction
            // 1.0 gives 290, which is clamped to 280. maxWidth must be at least barWidth, or
            // coerceIn throws on the empty range.
            val availableWidth = with(density) { scope.maxWidth.toPx() }
            val indicatorWidthPx = with(density) { barWidth.toPx() }
            // Center the indicator on the fraction while keeping it inside the bar
            val targetOffset = (fraction * availableWidth - indicatorWidthPx / 2).coerceIn(
                0.0f,
                availableWidth - indicatorWidthPx
            )
            // Each rememberedValue call reads the next slot, so these three blocks must keep this
            // order across compositions or the casts receive the wrong object.
            var positionedValue = composer.rememberedValue()
            if (positionedValue === Composer.Empty) {
                positionedValue = mutableStateOf(false)
                composer.updateRememberedValue(positionedValue)
            }
            val isPositioned = positionedValue as MutableState<Boolean>
            var offsetValue = composer.rememberedValue()
            if (offsetValue === Composer.Empty) {
                offsetValue = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(offsetValue)
            }
            val mutableFloatState = offsetValue as MutableFloatState
            // The effect object is rebuilt only when the target changes, so it captures the new
            // target; the keyed LaunchedEffect then cancels the old coroutine and starts this one.
            val offsetChanged = composer.changed(targetOffset)
            var effectValue = composer.rememberedValue()
            if (offsetChanged || effectValue === Composer.Empty) {
                effectValue = GradientBarEffect(targetOffset, isPositioned, mutableFloatState, null)
                composer.updateRememberedValue(effectValue)
            }
            // Keyed on targetOffset, the effect relaunches whenever the target position changes.
            LaunchedEffect(targetOffset, effectValue as suspend CoroutineScope.() -> Unit)
            // Remembered once; Modifier.offset calls this lambda at placement, so changes to the
            // float state move the knob without rebuilding the lambda.
            var offsetLambda = composer.rememberedValue()
            if (offsetLambda === Composer.Empty) {
                offsetLambda = ActionDispatcher(mutableFloatState, 20)
                composer.updateRememberedValue(offsetLambda)
            }
            // CenterStart alignment makes offset 0 put the knob's left edge on the bar's left
            // edge.
            val indicator = with(scope) {
                Modifier
                    .offset(offsetLambda as Density.() -> IntOffset)
                    .size(barWidth)
                    .align(Alignment.CenterStart)
            }
                .zIndex(1.0f)
                .clip(CircleShape)
            Spacer(
                indicator
                    .background(Color.White)
                    .border(0.2f.dp, Color.Black, CircleShape)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
