/*
 * Turns an HTML string into styled Compose text. HtmlCompat parses it into a Spanned, and its
 * plain characters are copied into an AnnotatedString. Each supported Android span is then
 * re-created as a SpanStyle or string annotation over the same character range. Links get a
 * "url_tag" annotation plus linkStyle. When any link exists, a BasicText with a tap detector maps
 * the tap position, through the layout result kept in state, to a character offset and opens that
 * URL; otherwise a plain material Text is drawn.
 */
package es.zenritec.core.presentation.composable.component

import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import java.io.File

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    style: TextStyle,
    enabled: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: (TextLayoutResult) -> Unit = {},
    htmlFlags: Int = android.text.Html.FROM_HTML_MODE_COMPACT,
    linkStyle: SpanStyle = SpanStyle(
        color = Color(TextView(LocalContext.current).linkTextColors.defaultColor),
        textDecoration = TextDecoration.Underline,
    ),
) {
    // Convierte el texto HTML a AnnotatedString
    val spanned = HtmlCompat.fromHtml(text, htmlFlags)
    // The plain text is appended once before any style, so the start and end offsets read from the
    // Spanned index the same characters in the AnnotatedString; BulletSpan and any span type not
    // matched below add nothing.
    val annotatedString = buildAnnotatedString {
        val spans = spanned
            .getSpans(0, spanned.length, Any::class.java)
            .filterNot { it is BulletSpan }

        // Añade el texto al AnnotatedString
        append(spanned.toString())

        spans.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is RelativeSizeSpan -> {
                    // The factor scales the base style size, so a factor of 1.25 on a 16 sp style
                    // gives 20 sp.
                    val sizeSpanStyle = SpanStyle(
                        fontSize = (style.fontSize.value * span.sizeChange).sp,
                    )
                    addStyle(sizeSpanStyle, start, end)
                }

                is StyleSpan -> {
                    val spanStyle = when (span.style) {
                        // Only the bold case carries the fontFamily parameter; italic and
                        // bold-italic keep the surrounding family.
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold, fontFamily = fontFamily)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        )

                        else -> null
                    }
                    // Any other Typeface style value, such as NORMAL, maps to null and leaves the
                    // range unstyled.
                    if (spanStyle != null) {
                        addStyle(spanStyle, start, end)
                    }
                }

                is UnderlineSpan -> {
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                }

                is ForegroundColorSpan -> {
                    // The span holds an ARGB int, which Color(Int) reads directly.
                    addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }

                is TypefaceSpan -> {
                    // Leer el archivo fonts.xml
                    val fontsXml = File("/system/etc/fonts.xml").readText()
                    // The file is searched as text, not parsed as XML: the block runs from the
                    // first family whose name starts with fontName up to the next closing family
                    // tag, so a shorter name can match a longer one listed first.
                    val family: String
                    val familyFont: String
                    val fontName = span.family
                    if (fontsXml.contains("<family name=\"$fontName")) {
                        family = fontsXml.substringAfter("<family name=\"$fontName").substringBefore("</family>")
                        // Takes the file name of the weight-400 normal font in that family block.
                        // If that tag is absent, the name is empty and the span adds no style.
                        familyFont = family.substringAfter("<font weight=\"400\" style=\"normal\">", "")
                            .substringBefore("</font>")

                        if (familyFont.isNotEmpty()) {
                            // The file name found in fonts.xml is resolved under /system/fonts;
                            // this local fontFamily shadows the parameter only inside this branch.
                            val typeface = Typeface.createFromFile("/system/fonts/$familyFont")
                            val fontFamily = FontFamily(typeface)

                            addStyle(
                                SpanStyle(fontFamily = fontFamily),
                                start,
                                end
                            )
                        }
                    }
                }

                is StrikethroughSpan -> {
                    addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                }

                is SuperscriptSpan -> {
                    addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                }

                is SubscriptSpan -> {
                    addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                }

                is URLSpan -> {
                    // The hasInteractions check and the tap handler both look up this tag to find
                    // links.
                    addStringAnnotation(
                        tag = "url_tag",
                        annotation = span.url,
                        start = start,
                        end = end
                    )
                    // By default linkStyle uses the default link colour of a TextView built from
                    // the current Context, underlined.
                    addStyle(linkStyle, start, end)
                }
            }
        }
    }

    // Renderiza el AnnotatedString con BasicText o Text
    // A text with links takes taps: a tap on a link opens its URL through the UriHandler.
    val uriHandler = LocalUriHandler.current
    // Stays null until the first layout, so a tap before that does nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Scans the whole text for at least one link annotation, which decides between the clickable
    // BasicText and the plain Text.
    val hasInteractions = annotatedString.hasStringAnnotations("url_tag", 0, annotatedString.length)
    // Keyed on annotatedString, so the detector restarts with the new annotations whenever the
    // text changes; getStringAnnotations(position, position) returns the links covering the tapped
    // character, and only the first is opened.
    val clickableModifier = if (hasInteractions) modifier.pointerInput(annotatedString) {
        detectTapGestures(
            onTap = { offsetTap ->
                layoutResult?.getOffsetForPosition(offsetTap)?.let { position ->
                    annotatedString.getStringAnnotations("url_tag", position, position).firstOrNull()
                        ?.let { uriHandler.openUri(it.item) }
                }
            }
        )
    } else modifier

    // In both branches enabled is passed as softWrap, so false keeps lines unwrapped, and
    // onLinkClick receives every layout result, not taps.
    if (hasInteractions) {
        BasicText(
            text = annotatedString,
            modifier = clickableModifier,
            style = if (color != Color.Unspecified) style.copy(color = color) else style,
            onTextLayout = {
                layoutResult = it
                onLinkClick(it)
            },
            overflow = overflow,
            softWrap = enabled,
            maxLines = maxLines
        )
    } else {
        // Receives the caller's modifier without pointer input, so taps are not handled here.
        Text(
            text = annotatedString,
            modifier = modifier,
            overflow = overflow,
            softWrap = enabled,
            maxLines = maxLines,
            onTextLayout = onLinkClick,
            style = if (color != Color.Unspecified) style.copy(color = color) else style
        )
    }
}
