/*
 * Waits 500 ms before showing its content, then slides it up from one full height below over 500
 * ms with a decelerating easing. Hiding slides it back down with an accelerating easing.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay

// Shows the content with a vertical slide once a short delay has passed
@Composable
fun VerticalAnimation(content: @Composable () -> Any?) {
    val mutableBooleanState = remember { mutableStateOf(false) }
    // Keyed on Unit, so the delay runs once each time this enters composition and is cancelled if
    // the composable leaves first.
    LaunchedEffect(Unit) {
        delay(500L)
        mutableBooleanState.value = true
    }
    val value = mutableBooleanState.value
    val intOffsetTweenSpec = tween<IntOffset>(500, easing = LinearOutSlowInEasing)
    // The offset lambdas return fullHeight. For example, content 200 px tall starts at y = 200 and
    // ends at 0.
    AnimatedVisibility(visible = value, enter = slideInVertically(intOffsetTweenSpec) { fullHeight -> fullHeight }, exit = slideOutVertically(tween(500, easing = FastOutLinearInEasing)) { fullHeight -> fullHeight }, content = { content() })
}
