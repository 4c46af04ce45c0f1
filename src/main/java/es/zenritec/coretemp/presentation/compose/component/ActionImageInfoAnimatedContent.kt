/*
 * Returns a composable lambda with an AnimatedVisibilityScope receiver, so it can be passed as the
 * content of an animated visibility block. A full-size column centres a constraint layout
 * horizontally; that layout is capped at maxWidth, painted with the theme surface colour and
 * scrolled by the caller's ScrollState. Inside it, ActionImageInfoLayout receives the display
 * model, the four paddings, the spacing and the dismiss callback unchanged. The caller supplies
 * the ScrollState, so the caller decides where the scroll position lives.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel

/**
 * Content shown while the action image info panel is visible: a scrollable,
 * width-limited constraint layout centred in a full-size column.
 */
fun ActionImageInfoAnimatedContent(
    maxWidth: Dp,
    scrollState: ScrollState,
    displayModel: ActionImageInfoDisplayModel,
    topPadding: Float,
    bottomPadding: Float,
    startPadding: Float,
    endPadding: Float,
    spacing: Float,
    onDismiss: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // widthIn lets the panel shrink on narrow screens but never grow past maxWidth; with
        // maxWidth 600.dp in a 900dp window it is 600dp wide with 150dp free on each side. Because
        // background comes before verticalScroll, the surface colour covers the visible frame
        // rather than moving with the content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(min = 0.dp, max = maxWidth)
                .background(MaterialTheme.colors.surface)
                .verticalScroll(scrollState)
        ) {
            // Paddings and spacing are passed as plain Float values, not Dp; converting them is
            // left to ActionImageInfoLayout.
            ActionImageInfoLayout(
                displayModel,
                topPadding,
                bottomPadding,
                startPadding,
                endPadding,
                spacing,
                onDismiss
            )
        }
    }
}
