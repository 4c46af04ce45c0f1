/*
 * Captures every argument of one HtmlText call so that Compose can rerun it. invoke casts the
 * first argument to Composer, checks that the second is an Integer without using its value, then
 * calls HtmlText with the stored arguments. Only the two changed masks are adjusted, so the rerun
 * sees the same text, styles, click callback and defaults as the first call.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final FontFamily fontFamily;
    public final TextStyle style;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final Function1 onClick;
    public final int textAlign;
    public final SpanStyle linkStyle;
    /**
     * First changed mask; invoke sets its bit 0 before the call so the rerun is forced.
     */
    public final int changed;
    /**
     * Second changed mask, passed through updateChangedFlags without the force bit, which belongs
     * only to the first mask.
     */
    public final int changed1;
    /**
     * Default-argument mask, passed on unchanged so parameters omitted at the original call still
     * take their defaults.
     */
    public final int defaults;

    public HtmlTextLambda(final String text, final Modifier modifier, final long color, final FontFamily fontFamily, final TextStyle style, final boolean softWrap, final int maxLines, final int overflow, final Function1 onClick, final int textAlign, final SpanStyle linkStyle, final int changed, final int changed1, final int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.onClick = onClick;
        this.textAlign = textAlign;
        this.linkStyle = linkStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The argument order must match HtmlText exactly because many neighbours share a type:
        // maxLines, overflow and textAlign are all ints, so a swap would compile and only show as
        // wrong text layout.
        HtmlTextKt.HtmlText(this.text, this.modifier, this.color, this.fontFamily, this.style, this.softWrap, this.maxLines, this.overflow, this.onClick, this.textAlign, this.linkStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
