/*
 * Gathers Compose helpers for theme colors, gradients, dimming and click handling. The
 * single-click modifiers keep a remembered flag that each accepted click clears. A LaunchedEffect
 * keyed on that flag runs clickableSingleDelay, which sets the flag back to true after 500 ms, so
 * clicks in that window are dropped. The ripple helpers make an element clickable with no visual
 * indication.
 */
package es.zenritec.core.presentation.extensions

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import android.app.Activity
import androidx.compose.ui.res.colorResource

@Composable
fun getIDrawableByIdentifier(name: String): Int = LocalContext.current.getDrawableResId(name)

@Composable
fun getColorFromAttr(@AttrRes attrColor: Int): Color {
    val typedValue = TypedValue()
    val context = LocalContext.current
    // With resolveRefs true, attribute references are followed down to a final resource id, which
    // colorResource then loads.
    context.theme.resolveAttribute(attrColor, typedValue, true)
    return colorResource(typedValue.resourceId)
}

fun Modifier.Companion.setGradient(from: Float, to: Float, primaryColor: ULong): Modifier = composed {
    // Both stops use primaryColor, so the gradient from `from` to `to` paints one solid color.
    val colors = listOf(
        Color(primaryColor),
        Color(primaryColor)
    )

    this.background(brush = Brush.verticalGradient(
        colors = colors,
        startY = from,
        endY = to
    ))
}

@Composable
fun getGradientBackgroundBrush(primaryColor: ULong, secondaryColor: ULong): Brush {
    // The gradient runs top to bottom over the full drawing height, from primaryColor to
    // secondaryColor.
    val colors = listOf(
        Color(primaryColor),
        Color(secondaryColor)
    )
    return Brush.verticalGradient(colors = colors)
}

fun Modifier.withEnabled(enabled: Boolean): Modifier = composed {
    if (enabled) {
        Modifier
    } else {
        // Half opacity only dims the content; it does not block input.
        Modifier.alpha(0.5f)
    }
}

// Clickable that ignores further clicks until the previous one has cooled down.
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        ClickableSingleInspectorInfo(
            enabled = enabled,
            onClick = onClick
        )
    } else {
        NoInspectorInfo
    },
    factory = {
        val singleState = remember {
            // The flag lives across recompositions; true means the next click may go through.
            mutableStateOf(true)
        }
        if (enabled) {
            // Keyed on the flag, the effect restarts on every change. A click at 0 ms sets it
            // false, a click at 300 ms is ignored, and clicks work again from 500 ms. While
            // enabled is false no effect runs, so a false flag stays false until enabled returns.
            LaunchedEffect(key1 = singleState.value) {
                clickableSingleDelay(singleState)
            }
        }

        Modifier.clickable(singleState.value && enabled) {
            // The clickable is already disabled during cool-down; this check also drops a second
            // click that arrives before recomposition applies that.
            if (enabled && singleState.value) {
                singleState.value = false
                onClick()
            }
        }
    }
)

/**
 * Uses the same cool-down as clickableSingle, but it is always enabled and adds no inspector info.
 */
fun Modifier.clickableSingleDefault(
    onClick: () -> Unit
): Modifier = composed {
    val singleState = remember {
        mutableStateOf(true)
    }

    LaunchedEffect(key1 = singleState.value) {
        clickableSingleDelay(singleState)
    }

    Modifier.clickable(singleState.value) {
        if (singleState.value) {
            singleState.value = false
            onClick()
        }
    }
}

@Composable
fun isTablet(): Boolean = LocalContext.current.isTablet()

fun Modifier.clearRipple(): Modifier = composed {
    // Consumes clicks with a no-op handler and no indication, so taps do nothing visible.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {}
    )
}

fun Modifier.removeRipple(): Modifier = composed {
    this.clickable (
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ){}
}

@Composable
fun findActivity(): Activity? = LocalContext.current.findActivity()
