/*
 * Builds click modifiers. One turns itself off after each click and hands its enabled flag to
 * clickableSingleDelay inside an effect. The other clicks with no ripple or indication.
 */
package es.zenritec.core.presentation.extensions

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import es.zenritec.core.presentation.helpers.NoRippleInteractionSource

@Composable
fun clickableSingle(enable: Boolean = true, onClick: () -> Unit) = Modifier.composed {
    // enable only sets the starting value on first composition; remember keeps the state after
    // that.
    val isClickable = remember { mutableStateOf(enable) }

    // Keyed on the flag, so the effect restarts whenever the flag changes, such as when a click
    // sets it to false.
    LaunchedEffect(key1 = isClickable.value) {
        clickableSingleDelay(isClickable)
    }

    return@composed Modifier.clickable(
        indication = LocalIndication.current,
        interactionSource = remember { MutableInteractionSource() },
        enabled = isClickable.value
    ) {
        onClick.invoke()
        isClickable.value = false
    }
}

fun Modifier.clickableWithoutRipple(enable: Boolean = true, onClick: () -> Unit): Modifier = composed {
    return@composed clickable(
        interactionSource = NoRippleInteractionSource(),
        indication = null,
        onClick = onClick,
        enabled = enable
    )
}
