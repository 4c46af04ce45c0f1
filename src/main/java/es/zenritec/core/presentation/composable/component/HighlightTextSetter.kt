/*
 * Styles a MaterialTextView's text. Invoking it wraps the text in a SpannableString, marks the
 * first occurrence of each listed phrase, and then assigns the result to the view. The bold and
 * clickable options act independently for each phrase.
 */
package es.zenritec.core.presentation.composable.component

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.google.android.material.textview.MaterialTextView

import es.zenritec.core.presentation.extensions.SpanClickableSpan

class HighlightTextSetter(
    private val text: String,
    private val highlights: List<String>?,
    private val bold: Boolean,
    private val clickable: Boolean,
    private val highlightColor: Color,
    private val onHighlightClick: (String) -> Unit
) : (MaterialTextView) -> Unit {

    override fun invoke(view: MaterialTextView) {
        val spannable = SpannableString(text)

        highlights?.forEach { highlight ->
            val start = text.indexOf(highlight)
            val end = start + highlight.length
            if (start == -1) return@forEach

            if (bold) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The highlight colour is applied only together with the click span, so non-clickable
            // phrases keep the view's own text colour.
            if (clickable) {
                spannable.setSpan(
                    SpanClickableSpan(highlight, onHighlightClick),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        highlightColor.toArgb()
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Link movement lets the click spans receive taps. It is set only once a clickable
                // phrase is found; otherwise the view keeps its current movement method.
                view.movementMethod = LinkMovementMethod.getInstance()
                view.isClickable = true
            }
        }

        view.text = spannable
    }
}
