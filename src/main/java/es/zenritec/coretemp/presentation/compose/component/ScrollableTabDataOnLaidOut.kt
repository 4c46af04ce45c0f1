/*
 * Animates the tab ScrollState to an absolute pixel offset over 250 ms with FastOutSlowInEasing,
 * and suspends until the animation finishes or is cancelled.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scrollToTarget(
    tabData: ScrollableTabData,
    scrollTarget: Int
) {
    tabData.scrollState.animateScrollTo(
        value = scrollTarget,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        )
    )
}
