/*
 * Joins a list of pieces into one run of text and turns taps on the tagged pieces into callbacks.
 * The pieces are assembled into an annotated string, which BasicText draws. The latest layout
 * result is kept in state. The tap handler uses that layout to map a touch point to a character
 * offset, then to the annotation under it.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import es.zenritec.core.presentation.model.LinkTextData
import es.zenritec.core.presentation.theme.primaryFontFamily

@Composable
fun LinkText(
    modifier: Modifier = Modifier,
    items: List<LinkTextData>,
    textStyle: TextStyle
) {
    // Null until BasicText reports its first layout, so taps that arrive before then do nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val linkColor = MaterialTheme.colors.onPrimary
    // Base look for links. Each link piece may replace the color, and the 8sp size overrides the
    // size in textStyle for that piece.
    val linkSpanStyle = SpanStyle(
        color = linkColor,
        fontSize = 8.sp,
        fontFamily = primaryFontFamily,
        textDecoration = TextDecoration.Underline
    )
    val annotatedString = buildAnnotatedString {
        items.forEach { item ->
            val tag = item.tag
            val text = item.text
            // A piece is styled and clickable only when it has both a tag and an annotation;
            // otherwise its text is appended unstyled.
            if (tag != null && item.annotation != null) {
                pushStringAnnotation(
                    tag = tag,
                    annotation = item.annotation
                )
                withStyle(
                    style = linkSpanStyle.copy(
                        color = item.color ?: linkSpanStyle.color,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal
                    )
                ) {
                    append(text)
                }
                // Closes the string annotation so it covers only this piece's text.
                pop()
            } else {
                append(text)
            }
        }
    }

    // Keying on items and annotatedString restarts the gesture handler when either changes, so
    // taps never use an old list or string.
    val modifierWithPointer = modifier.pointerInput(items, annotatedString) {
        detectTapGestures(
            onTap = { offsetTap ->
                layoutResult?.let { textLayoutResult ->
                    val position = textLayoutResult.getOffsetForPosition(offsetTap)
                    // Every item is checked with its own tag, or an empty tag when it has none.
                    // Example: plain "Accept the " (11 characters) followed by a link tagged
                    // "terms" with annotation "t". A tap at offset 12 finds "t" and calls that
                    // item's onClick("t"). If several items share a tag, all of them fire.
                    items.forEach {
                        annotatedString.getStringAnnotations(
                            tag = it.tag ?: "",
                            start = position,
                            end = position
                        ).firstOrNull()
                            ?.let { annotation ->
                                it.onClick?.invoke(annotation.item)
                            }
                    }
                }
            }
        )
    }
    BasicText(
        modifier = modifierWithPointer,
        text = annotatedString,
        style = textStyle,
        onTextLayout = { layoutResult = it }
    )
}
