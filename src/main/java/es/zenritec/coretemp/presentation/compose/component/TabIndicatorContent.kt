/*
 * Draws the animated underline for a tab from its TabPosition. Width and left edge each animate
 * with a 250 ms FastOutSlowIn tween toward the tab's values, so the line slides and resizes when
 * the selection moves. The left edge reaches layout through an OffsetLambda given to
 * Modifier.offset, while the width is read during composition. The two index branches differ only
 * in their trace key and in the first argument passed to OffsetLambda.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Each invocation draws one underline in indicatorColor at tabPosition; index selects the branch.
 */
class TabIndicatorContent(
    val tabPosition: TabPosition,
    val indicatorColor: Color,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // index 0 is the scrollable tab bar's indicator, any other value the fixed tab bar's
        when (index) {
            0 -> {
                // The body is skipped only when changed and 3 equals 2, meaning the caller reports
                // no change.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            115325964,
                            changed,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimatedTabBar.kt:344)"
                        )
                    }
                    // Example: moving from left 0.dp, width 80.dp to left 80.dp, width 120.dp
                    // interpolates both values over the same 250 ms.
                    val widthState: State<Dp> = animateDpAsState(
                        tabPosition.width,
                        tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                    val leftState: State<Dp> = animateDpAsState(
                        tabPosition.left,
                        tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                    // BottomStart alignment inside a full-width box makes the offset measure from
                    // the left edge, at the bottom.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.BottomStart)
                    // The lambda is rebuilt only if the state instance changes. Modifier.offset
                    // calls it at placement, so it can follow the animation without being rebuilt.
                    val leftChanged = composer.changed(leftState)
                    var offsetValue = composer.rememberedValue()
                    if (leftChanged || offsetValue === Composer.Empty) {
                        offsetValue = OffsetLambda(1, leftState)
                        composer.updateRememberedValue(offsetValue)
                    }
                    Spacer(
                        modifier
                            .offset(offsetValue as Density.() -> IntOffset)
                            .width(widthState.value)
                            .height(dimensionResource(2131165386))
                            .background(indicatorColor)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1981225787,
                            changed,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.AnimatedTabBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnimatedTabBar.kt:166)"
                        )
                    }
                    // Same layout as the index 0 branch, with its own animation states.
                    val widthState: State<Dp> = animateDpAsState(
                        tabPosition.width,
                        tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                    val leftState: State<Dp> = animateDpAsState(
                        tabPosition.left,
                        tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                    val modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.BottomStart)
                    val leftChanged = composer.changed(leftState)
                    var offsetValue = composer.rememberedValue()
                    if (leftChanged || offsetValue === Composer.Empty) {
                        // This branch passes 0 where the index 0 branch passes 1.
                        offsetValue = OffsetLambda(0, leftState)
                        composer.updateRememberedValue(offsetValue)
                    }
                    Spacer(
                        modifier
                            .offset(offsetValue as Density.() -> IntOffset)
                            .width(widthState.value)
                            .height(dimensionResource(2131165386))
                            .background(indicatorColor)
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
