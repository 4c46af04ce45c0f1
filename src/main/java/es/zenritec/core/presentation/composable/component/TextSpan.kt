/*
 * Hosts an Android text view inside Compose. A remembered factory builds the view from layout
 * inputs, and a remembered update setter applies the text with highlighted spans, sending
 * highlight clicks to the caller.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.StyleRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TextSpan(
    modifier: Modifier = Modifier,
    // Text appearance style resource id
    @StyleRes textStyle: Int = 2132148530,
    textInput: String,
    textSize: Float,
    highlights: List<String>,
    centered: Boolean = false,
    bold: Boolean = false,
    enabled: Boolean = true,
    color: Color? = null,
    highlightColor: Color = MaterialTheme.colors.primary,
    onHighlightClick: (key: String) -> Unit
) {
    AndroidView(
        factory = remember(centered, textStyle, textSize, color) {
            // Remembered on the four construction inputs, so recomposition keeps the same factory
            // object unless centering, style, size or color changes.
            MaterialTextViewFactory(
                centered = centered,
                textAppearance = textStyle,
                textSizeSp = textSize,
                textColor = color
            )
        },
        modifier = modifier,
        update = remember(textInput, highlights, bold, enabled, highlightColor, onHighlightClick) {
            // Keyed on everything it applies, including the click callback, so a new lambda from
            // the caller produces a new setter; enabled is passed on as clickable.
            HighlightTextSetter(
                text = textInput,
                highlights = highlights,
                bold = bold,
                clickable = enabled,
                highlightColor = highlightColor,
                onHighlightClick = onHighlightClick
            )
        }
    )
}
